/*
 * Draws a pull-to-refresh indicator as an arc centred in the header, driven by
 * SmartRefreshLayout's callbacks. While the user drags, onMoving sets the arc's sweep and rotation
 * from the pull percent. Once refreshing starts, onStartAnimator fixes a 270-degree arc and spins
 * it with an endless ValueAnimator. onFinish stops the spin, shows the fullest arc and asks the
 * layout to wait briefly before closing. The sweep and rotation fields are shared by these
 * callbacks and onDraw, and a non-null spinAnimator marks the spinning phase, during which drag
 * updates are ignored.
 */
package com.evlaza.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header for SmartRefreshLayout: an arc that grows with the pull and spins while
 * refreshing.
 */
public class LoadingRefreshHeader extends SimpleComponent implements RefreshHeader {

    /**
     * Largest arc in degrees, used both while dragging and after finishing, so the ring never
     * closes into a full circle.
     */
    private static final float MAX_SWEEP = 300f;
    /**
     * Returned from onFinish as the milliseconds the layout waits before it hides the header,
     * leaving the finished arc on screen.
     */
    private static final int FINISH_DELAY_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final float radius;
    private float sweep;
    private float rotation;
    @Nullable
    private ValueAnimator spinAnimator;

    public LoadingRefreshHeader(Context context) {
        this(context, null);
    }

    public LoadingRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // The component is a view group, and without this its onDraw is skipped and the arc never
        // appears.
        setWillNotDraw(false);
        mSpinnerStyle = SpinnerStyle.Translate;
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#FF9800"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At rest and before any pull the sweep is 0, so nothing is drawn.
        if (sweep <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        // The arc always starts at 12 o'clock (-90 degrees), and the canvas rotation about the
        // centre turns it.
        canvas.rotate(rotation, cx, cy);
        canvas.drawArc(arcBounds, -90, sweep, false, paint);
        canvas.restore();
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // SmartRefreshLayout passes the background first and the accent second
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            paint.setColor(colors[1]);
        }
        invalidate();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // While spinning, drag callbacks must not overwrite the animator's rotation or the
        // 270-degree sweep.
        if (spinAnimator == null) {
            // The sweep stops growing at a full pull but the rotation keeps going: percent 0.5
            // gives 150 degrees of arc turned by 90, and an overpull of 1.5 gives 300 degrees
            // turned by 270.
            sweep = Math.min(1f, percent) * MAX_SWEEP;
            rotation = percent * 180f;
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Cancels any earlier animator so that two animators never write rotation at the same
        // time.
        stopSpinning();
        sweep = 270f;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        // One full turn every 800 ms at a constant speed, repeating until cancelled.
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        spinAnimator = animator;
        animator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopSpinning();
        sweep = MAX_SWEEP;
        invalidate();
        return FINISH_DELAY_MS;
    }

    private void stopSpinning() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the endless animator from invalidating a view that is no longer
        // attached.
        stopSpinning();
        super.onDetachedFromWindow();
    }
}
