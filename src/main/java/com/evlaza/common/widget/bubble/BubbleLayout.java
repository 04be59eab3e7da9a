/*
 * Paints a speech-bubble background behind its children as one filled path, rebuilt whenever the
 * size changes, made of a rounded body plus a triangle pointing out of the side chosen by
 * arrowDirection. The constructor reads the colour and sizes from attributes, then widens the
 * padding on the arrow side by the arrow height so the children sit inside the body. onDraw fills
 * the path before the children are drawn over it.
 */
package com.evlaza.common.widget.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * A frame layout drawn as a speech bubble: a rounded body around the children and a triangular
 * arrow on one side (at the bottom by default), centred on that side. The arrow's room is added
 * to the padding on its side.
 */
public class BubbleLayout extends FrameLayout {

    /**
     * Values of bubble_arrow_direction; any other value takes the default branches below and puts
     * the arrow at the bottom.
     */
    public static final int ARROW_LEFT = 0;
    public static final int ARROW_TOP = 1;
    public static final int ARROW_RIGHT = 2;
    public static final int ARROW_BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private float cornerRadius;
    private float arrowWidth;
    private float arrowHeight;
    private int arrowDirection;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translucent black, used when bubble_color is not set.
        int color = Color.parseColor("#99000000");
        cornerRadius = dp(8);
        arrowWidth = dp(10);
        arrowHeight = dp(5);
        arrowDirection = ARROW_BOTTOM;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout, defStyleAttr, 0);
            color = a.getColor(R.styleable.BubbleLayout_bubble_color, color);
            cornerRadius = a.getDimension(R.styleable.BubbleLayout_bubble_corner_radius, cornerRadius);
            arrowWidth = a.getDimension(R.styleable.BubbleLayout_bubble_arrow_width, arrowWidth);
            arrowHeight = a.getDimension(R.styleable.BubbleLayout_bubble_arrow_height, arrowHeight);
            arrowDirection = a.getInt(R.styleable.BubbleLayout_bubble_arrow_direction, arrowDirection);
            a.recycle();
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // A frame layout skips onDraw unless this is cleared, and then the bubble would never be
        // painted.
        setWillNotDraw(false);
        // Adds to the padding already read from XML; it runs once here, so a later setPadding call
        // drops the arrow's room.
        addArrowPadding();
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void addArrowPadding() {
        // Rounded up so a fractional arrow never overlaps the children: 5dp at a density of 2.625
        // is 13.125 px, which becomes 14.
        int extra = (int) Math.ceil(arrowHeight);
        setPadding(getPaddingLeft() + (arrowDirection == ARROW_LEFT ? extra : 0),
                getPaddingTop() + (arrowDirection == ARROW_TOP ? extra : 0),
                getPaddingRight() + (arrowDirection == ARROW_RIGHT ? extra : 0),
                getPaddingBottom() + (arrowDirection == ARROW_BOTTOM ? extra : 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    private void buildPath(int w, int h) {
        // The body starts as the whole view, and the arrow height is then cut off the side the
        // arrow points from.
        body.set(0, 0, w, h);
        switch (arrowDirection) {
            case ARROW_LEFT:
                body.left += arrowHeight;
                break;
            case ARROW_TOP:
                body.top += arrowHeight;
                break;
            case ARROW_RIGHT:
                body.right -= arrowHeight;
                break;
            default:
                body.bottom -= arrowHeight;
                break;
        }

        path.reset();
        // The radius is capped at half the shorter side so the corners cannot overlap: a 40 px
        // tall body with an 8dp corner at density 3 (24 px) is drawn with a radius of 20.
        float radius = Math.min(cornerRadius, Math.min(body.width(), body.height()) / 2);
        path.addRoundRect(body, radius, radius, Path.Direction.CW);

        // The arrow's base is centred on the body's edge and its tip touches the view's outer
        // edge.
        float half = arrowWidth / 2;
        Path arrow = new Path();
        switch (arrowDirection) {
            case ARROW_LEFT:
                arrow.moveTo(body.left, h / 2f - half);
                arrow.lineTo(0, h / 2f);
                arrow.lineTo(body.left, h / 2f + half);
                break;
            case ARROW_TOP:
                arrow.moveTo(w / 2f - half, body.top);
                arrow.lineTo(w / 2f, 0);
                arrow.lineTo(w / 2f + half, body.top);
                break;
            case ARROW_RIGHT:
                arrow.moveTo(body.right, h / 2f - half);
                arrow.lineTo(w, h / 2f);
                arrow.lineTo(body.right, h / 2f + half);
                break;
            default:
                arrow.moveTo(w / 2f - half, body.bottom);
                arrow.lineTo(w / 2f, h);
                arrow.lineTo(w / 2f + half, body.bottom);
                break;
        }
        arrow.close();
        // The union merges body and arrow into a single outline, so the filled shape has no seam
        // where they meet.
        path.op(arrow, Path.Op.UNION);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Painted before super.onDraw, and the children are drawn after onDraw, so they always
        // appear on top of the bubble.
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
