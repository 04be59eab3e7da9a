package com.evlaza.common.widget.animation;

import android.view.animation.Animation;

import h.a.a_2;

public class SimpleAnimationListener implements Animation.AnimationListener {


    @Override
    public void onAnimationStart(Animation animation) {
        a_2.a("SimpleAnimationListener -- onAnimationStart");

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        a_2.a("SimpleAnimationListener -- onAnimationEnd");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        a_2.a("SimpleAnimationListener -- onAnimationRepeat");
    }
}
