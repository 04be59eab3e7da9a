package com.evlaza.common.utils.live_data;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that only delivers values set after subscription, through an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set on every setValue and cleared by the first wrapper observer that runs, so each value is
     * delivered at most once.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override public void onChanged(@Nullable T t) {
                // compareAndSet clears the flag, so a redelivery of the same value after a
                // lifecycle restart is dropped. With several observers, only the first to run sees
                // the value.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Must be set before super.setValue, which dispatches to active observers at once.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Sets a null value, for events that carry no data.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

}
