/*
 * Builds alert dialogs that follow the lifecycle of the component behind their context. Showing is
 * skipped once that lifecycle is destroyed; otherwise showing registers the dialog as an observer,
 * and the destroy event dismisses it, which also unregisters it. The Builder collects the title,
 * message, button texts, a positive callback and two flags, then creates and shows the dialog. It
 * binds the positive button's click in the on-show listener, because the button view exists only
 * once the dialog is shown.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An alert dialog bound to the lifecycle of the activity it is shown in: it is not shown once the
 * activity is destroyed and dismisses itself when the activity goes, so it never leaks a window.
 */
public class LifecycleDialog extends AlertDialog implements LifecycleEventObserver {

    /**
     * Null when no LifecycleOwner is found in the context chain; the dialog then acts like a plain
     * AlertDialog.
     */
    @Nullable
    private final Lifecycle lifecycle;

    protected LifecycleDialog(@NonNull Context context) {
        super(context);
        lifecycle = lifecycleOf(context);
    }

    /**
     * The lifecycle of the activity (or other owner) behind the context, if there is one.
     */
    @Nullable
    static Lifecycle lifecycleOf(Context context) {
        // Unwraps ContextWrapper layers until one is a LifecycleOwner, so a themed wrapper around
        // an activity still finds the activity. A context that is not a wrapper ends the loop with
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return ((LifecycleOwner) context).getLifecycle();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void show() {
        if (lifecycle != null) {
            // A destroyed owner sends no more events, so a dialog shown now would never be
            // dismissed by the lifecycle.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            lifecycle.addObserver(this);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Unregisters on every dismissal, including the one ON_DESTROY triggers, so the owner
        // keeps no reference to a closed dialog.
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        super.dismiss();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY matters; pausing or stopping the owner leaves the dialog showing.
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveCallback;
        /**
         * Both flags are true by default: the dialog can be cancelled, and the positive button
         * closes it.
         */
        private boolean dismissible = true;
        private boolean autoDismiss = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleRes(@StringRes int title) {
            return setTitle(context.getText(title));
        }

        public Builder setContentText(@Nullable CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setContentRes(@StringRes int content) {
            return setContentText(context.getText(content));
        }

        public Builder setPositiveRes(@StringRes int positiveText) {
            this.positiveText = context.getText(positiveText);
            return this;
        }

        /**
         * @param negativeText a button that closes the dialog
         */
        public Builder setNegativeRes(@StringRes int negativeText) {
            this.negativeText = context.getText(negativeText);
            return this;
        }

        public Builder setPositiveCallback(@Nullable DialogInterface.OnClickListener positiveCallback) {
            this.positiveCallback = positiveCallback;
            return this;
        }

        /**
         * @param dismissible false: back key and touches outside do not close the dialog
         */
        public Builder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        /**
         * @param autoDismiss false: the positive button runs its callback and leaves the dialog open
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        private LifecycleDialog create() {
            final LifecycleDialog dialog = new LifecycleDialog(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (content != null) {
                dialog.setMessage(content);
            }
            // One flag controls both the back key and touches outside the dialog.
            dialog.setCancelable(dismissible);
            dialog.setCanceledOnTouchOutside(dismissible);
            if (positiveText != null) {
                // A button exists only if its text was set. The negative button keeps
                // AlertDialog's default click, which closes the dialog.
                dialog.setButton(BUTTON_POSITIVE, positiveText, (DialogInterface.OnClickListener) null);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, (DialogInterface.OnClickListener) null);
            }
            // the button gets its own listener once shown, so that autoDismiss decides on closing
            dialog.setOnShowListener(d -> bindButton(dialog, BUTTON_POSITIVE, positiveCallback));
            return dialog;
        }

        private void bindButton(LifecycleDialog dialog, int which, @Nullable DialogInterface.OnClickListener callback) {
            Button button = dialog.getButton(which);
            // Null when no positive text was set, so there is no button to bind.
            if (button == null) {
                return;
            }
            // Setting the button's own click listener replaces AlertDialog's automatic dismissal,
            // so autoDismiss alone decides whether the dialog closes, after the callback runs.
            button.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onClick(dialog, which);
                }
                if (autoDismiss) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Callers always get a dialog that has been asked to show. The show itself is skipped if
         * the owner is already destroyed, and the dialog is returned either way.
         */
        public LifecycleDialog createAndShow() {
            LifecycleDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
