/*
 * Draws a dashed line as a row of filled rectangles inside the padded area. The line runs along
 * the area's longer side and fills its whole thickness. The color, dash length and gap come from
 * XML attributes, with defaults given in dp. Each rectangle starts one dash length plus one gap
 * after the previous one.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * A dashed line across the view: horizontal when the view is wider than high, vertical otherwise.
 * The line is as thick as the view's smaller side.
 */
public class DashLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dashLength;
    private float dashGap;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults stay in place when attrs is null or an attribute is absent: a fixed gray,
        // 4dp dashes and 3dp gaps.
        int color = Color.parseColor("#DDDDDD");
        dashLength = dp(4);
        dashGap = dp(3);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, defStyleAttr, 0);
            color = a.getColor(R.styleable.DashLineView_dash_color, color);
            dashLength = a.getDimension(R.styleable.DashLineView_dash_length, dashLength);
            dashGap = a.getDimension(R.styleable.DashLineView_dash_gap, dashGap);
            // Hands the styled array back to the system, so it must not be read after this line.
            a.recycle();
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private float dp(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        // Draws nothing when the padding leaves no area. Also draws nothing for a dash length of
        // zero or less, since a zero dash with a zero gap would make the step 0 and the loop below
        // would never end.
        if (right <= left || bottom <= top || dashLength <= 0) {
            return;
        }

        // A negative gap counts as zero, so the step is never shorter than a dash. For example,
        // 4px dashes with 3px gaps start every 7px.
        float step = dashLength + Math.max(0, dashGap);
        // When width equals height, the line is horizontal. The last dash is cut off at the edge:
        // a 16px wide area with a step of 7 gets dashes at 0, 7 and 14, and the last one is only
        // 2px long.
        if (right - left >= bottom - top) {
            for (float x = left; x < right; x += step) {
                canvas.drawRect(x, top, Math.min(x + dashLength, right), bottom, paint);
            }
        } else {
            for (float y = top; y < bottom; y += step) {
                canvas.drawRect(left, y, right, Math.min(y + dashLength, bottom), paint);
            }
        }
    }
}
