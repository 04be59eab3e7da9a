package com.evlaza.common.widget;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A progress dialog bound to the lifecycle of the activity it is shown in: it is not shown once
 * the activity is destroyed and dismisses itself when the activity goes.
 */
public class LifecycleProgressDialog extends ProgressDialog implements LifecycleEventObserver {

    @Nullable
    private final Lifecycle lifecycle;

    public LifecycleProgressDialog(@NonNull Context context) {
        super(context);
        lifecycle = LifecycleDialog.lifecycleOf(context);
    }

    @Override
    public void show() {
        if (lifecycle != null) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            lifecycle.addObserver(this);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        super.dismiss();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    }
}
