/*
 * Implements every AnimatorListener callback with nothing but a debug log through Timber. A
 * subclass overrides only the callbacks it needs, and the rest still leave a trace in the log.
 */
package com.evlaza.common.widget.animation;

import android.animation.Animator;

import timber.log.Timber;

/**
 * An {@link Animator.AnimatorListener} to override only the callbacks one needs.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
        Timber.d("SimpleAnimatorListener -- onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Timber.d("SimpleAnimatorListener -- onAnimationEnd");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Timber.d("SimpleAnimatorListener -- onAnimationCancel");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Timber.d("SimpleAnimatorListener -- onAnimationRepeat");
    }
}
