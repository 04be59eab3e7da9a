package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * A linear layout that can keep touch events from its children (e.g. reels that only the code
 * scrolls). While intercepting, the events go to this layout and on to its parent.
 */
public class InterceptLinearLayout extends LinearLayout {

    private boolean interceptTouch = true;

    public InterceptLinearLayout(Context context) {
        this(context, null);
    }

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InterceptLinearLayout, defStyleAttr, 0);
            interceptTouch = a.getBoolean(R.styleable.InterceptLinearLayout_intercept_touch, true);
            a.recycle();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch || super.onInterceptTouchEvent(ev);
    }
}
