/*
 * Holds a ViewModel and data binding for an Android lifecycle owner and collects RxJava
 * subscriptions that are disposed when the owner is destroyed. Subclasses pass each subscription
 * to addDisposable, which lazily creates the shared composite. After onDestroy clears it, the next
 * addDisposable starts a fresh composite. The resume and pause hooks only log.
 */
package com.evlaza.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * 基本生命周期感知类
 *
 * @param <V> ViewModel
 * @param <D> ViewDataBinding
 */
public class BaseLifecycleObserver<V extends ViewModel, D extends ViewDataBinding>
        implements LifecycleObserver {

    protected D mDataBinding;
    protected V mViewModel;
    private CompositeDisposable mCompositeDisposable;

    public BaseLifecycleObserver(V viewModel, D binding) {
        mViewModel = viewModel;
        mDataBinding = binding;
    }

    private void clearDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        // Dropping the reference makes the next addDisposable build a new composite rather than
        // reuse a disposed one.
        mCompositeDisposable = null;
    }

    /**
     * Disposable 添加进 CompositeDisposable 中
     */
    protected void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // needed here.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        clearDisposable();
        Timber.d("LifecycleObserver - onDestroy");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Timber.d("LifecycleObserver - onResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Timber.d("LifecycleObserver - onPause");
    }
}
