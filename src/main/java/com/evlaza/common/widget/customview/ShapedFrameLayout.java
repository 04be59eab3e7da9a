package com.evlaza.common.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * A frame layout whose background is drawn from the ShapeView attributes (corners, solid, stroke, gradient).
 */
public class ShapedFrameLayout extends FrameLayout {

    public ShapedFrameLayout(Context context) {
        this(context, null);
    }

    public ShapedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ShapeHelper.create(this, attrs, defStyleAttr, 0);
    }
}
