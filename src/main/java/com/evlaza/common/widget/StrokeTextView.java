/*
 * Outlines text by letting TextView draw it twice per frame: first with the paint in stroke mode
 * and the stroke colour, then as a normal fill in the original colours on top. The drawingStroke
 * flag covers the first pass, so the colour swaps, which invalidate the view, do not schedule yet
 * another frame.
 */
package com.evlaza.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evlaza.common.R;

/**
 * A text view that outlines its text: the text is drawn once as a stroke in {@code stroke_color}
 * and {@code stroke_width}, then filled with the normal text color on top.
 */
public class StrokeTextView extends AppCompatTextView {

    private final int strokeColor;
    private final float strokeWidth;
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults apply when the view is built in code or the attributes are absent.
        int color = Color.parseColor("#7A3A00");
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, defStyleAttr, 0);
            color = a.getColor(R.styleable.StrokeTextView_stroke_color, color);
            width = a.getDimension(R.styleable.StrokeTextView_stroke_width, width);
            a.recycle();
        }
        strokeColor = color;
        strokeWidth = width;
    }

    @Override
    public void invalidate() {
        // switching the text color for the stroke pass must not schedule another draw
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero or negative width skips the outline, leaving only the normal pass.
        if (strokeWidth > 0) {
            TextPaint paint = getPaint();
            // Saved before setTextColor replaces it, so that the whole state list, including any
            // pressed or disabled colours, comes back afterwards.
            ColorStateList textColors = getTextColors();

            drawingStroke = true;
            paint.setStyle(Paint.Style.STROKE);
            // Round joins keep sharp glyph corners from spiking outward in the wider stroke.
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);

            setTextColor(textColors);
            // Both the style and the width are reset, since the same TextPaint is used by the fill
            // pass below and by later frames.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            drawingStroke = false;
        }
        // This always runs, as the fill pass after an outline or as the only pass when the width
        // is not positive.
        super.onDraw(canvas);
    }
}
