/*
 * Builds a rectangular GradientDrawable background for a view from ShapeView styled attributes and
 * keeps every shape setting in fields. The constructor reads the attributes, always recycles the
 * TypedArray, and installs a generated drawable only when the view has no background or a plain
 * ColorDrawable. Each public setter first updates its field, then either patches the view's
 * current GradientDrawable in place or, when the background is another kind of drawable, builds a
 * new one from all fields through updateBackground. Colors use 0 and gradient settings use -1 to
 * mean "not set", so a color value of exactly 0 can never be applied through the fields.
 */
package com.evlaza.common.widget.customview;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.evlaza.common.R;

public final class ShapeHelper {

    private Drawable background;
    private float cornerRadius;
    private float cornerTopStart;
    private float cornerTopEnd;
    private float cornerBottomStart;
    private float cornerBottomEnd;
    private int strokeColor;
    private int strokeWidth;
    private int solidColor;
    private int gradientStartColor;
    private int gradientCenterColor;
    private int gradientEndColor;
    private int gradientOrientation;
    private int gradientType;
    private boolean gradientUseLevel;
    private float gradientCenterX;
    private float gradientCenterY;
    private float gradientRadius;

    private View view;

    /**
     * If reading an attribute throws, the stack trace is printed and the fields keep whatever was
     * read before the failure, with the rest left at Java defaults.
     */
    private ShapeHelper(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray
                a = null;
        try {
            a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView, defStyleAttr, defStyleRes);
            cornerRadius = a.getDimension(R.styleable.ShapeView_corner_radius, 0);
            solidColor = a.getColor(R.styleable.ShapeView_solid_color, 0);
            strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_stroke_width, 0);
            strokeColor = a.getColor(R.styleable.ShapeView_stroke_color, 0);
            // Each corner falls back to corner_radius, so with only corner_radius set to 8px all
            // four corners also read as 8px.
            cornerBottomStart = a.getDimension(R.styleable.ShapeView_corner_bottom_start, cornerRadius);
            cornerBottomEnd = a.getDimension(R.styleable.ShapeView_corner_bottom_end, cornerRadius);
            cornerTopStart = a.getDimension(R.styleable.ShapeView_corner_top_start, cornerRadius);
            cornerTopEnd = a.getDimension(R.styleable.ShapeView_corner_top_end, cornerRadius);

            gradientStartColor = a.getColor(R.styleable.ShapeView_gradient_start_color, 0);
            gradientCenterColor = a.getColor(R.styleable.ShapeView_gradient_center_color, 0);
            gradientEndColor = a.getColor(R.styleable.ShapeView_gradient_end_color, 0);
            // The -1 defaults mark gradient settings absent from the XML; updateBackground skips
            // every one still at -1.
            gradientType = a.getInteger(R.styleable.ShapeView_gradient_type, -1);
            gradientOrientation = a.getInteger(R.styleable.ShapeView_gradient_orientation, -1);
            gradientCenterX = a.getDimension(R.styleable.ShapeView_gradient_center_x, -1);
            gradientCenterY = a.getDimension(R.styleable.ShapeView_gradient_center_y, -1);
            gradientRadius = a.getDimension(R.styleable.ShapeView_gradient_radius, -1);
            gradientUseLevel = a.getBoolean(R.styleable.ShapeView_gradient_use_level, false);

            background = a.getDrawable(R.styleable.ShapeView_android_background);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        // view must be assigned before updateBackground, which calls view.setBackground.
        this.view = view;
        // Any other background drawable, such as a bitmap or a selector, is left untouched; a
        // ColorDrawable is replaced, and its color is not copied into the new drawable.
        if (background == null || background instanceof ColorDrawable) {
            updateBackground();
        }
    }

    public static ShapeHelper create(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return new ShapeHelper(view, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always creates a new drawable, so any change made earlier directly on the old drawable is
     * lost unless it is also stored in a field.
     */
    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        if (solidColor != 0) drawable.setColor(solidColor);

        // A positive cornerRadius wins over the per-corner values: with corner_radius 8 and
        // corner_top_start 0, all corners still get 8.
        if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        } else if (cornerTopStart != 0 || cornerTopEnd != 0 || cornerBottomEnd != 0 || cornerBottomStart != 0) {
            // GradientDrawable expects eight floats, an x and y radius for top-left, top-right,
            // bottom-right and bottom-left; start is used as left and end as right whatever the
            // layout direction.
            drawable.setCornerRadii(new float[]{
                    cornerTopStart, cornerTopStart,
                    cornerTopEnd, cornerTopEnd,
                    cornerBottomEnd, cornerBottomEnd,
                    cornerBottomStart, cornerBottomStart});
        }

        // A stroke is drawn only when both the width is above 0 and the color is non-zero.
        if (strokeWidth > 0 && strokeColor != 0) drawable.setStroke(strokeWidth, strokeColor);

        drawable.setUseLevel(gradientUseLevel);
        if (gradientRadius != -1) drawable.setGradientRadius(gradientRadius);
        if (gradientCenterX != -1 && gradientCenterY != -1) drawable.setGradientCenter(gradientCenterX, gradientCenterY);
        if (gradientOrientation != -1) drawable.setOrientation(toOrientation(gradientOrientation));
        if (gradientType != -1) drawable.setGradientType(gradientType);
        // Gradient colors apply only when both start and end are set; a non-zero center color
        // gives three stops, otherwise two.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            if (gradientCenterColor != 0) {
                drawable.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
            } else {
                drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
            }
        }

        view.setBackground(drawable);
    }

    /**
     * Clears the gradient color fields so that a later rebuild produces a solid fill instead of
     * the old gradient.
     */
    public void setSolidColor(@ColorInt int solidColor) {
        this.solidColor = solidColor;
        gradientStartColor = gradientCenterColor = gradientEndColor = 0;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(this.solidColor);
        } else {
            updateBackground();
        }
    }

    /**
     * Only the first three entries are stored in fields, but the in-place path passes the whole
     * array: for {A, B, C, D} the current drawable gets four stops, while a rebuild keeps only A,
     * B and C.
     */
    public void setGradientColors(@ColorInt int[] colors) {
        if (colors.length < 2) throw new RuntimeException("colors length < 2");

        gradientStartColor = colors[0];
        if (colors.length == 2) {
            gradientCenterColor = 0;
            gradientEndColor = colors[1];
        } else {
            gradientCenterColor = colors[1];
            gradientEndColor = colors[2];
        }

        // Zeroed so that a rebuild does not also apply the old solid color.
        solidColor = 0;

        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(0);
            ((GradientDrawable) view.getBackground()).setColors(colors);
        } else {
            updateBackground();
        }
    }

    /**
     * Arguments are ordered top-start, top-end, bottom-end, bottom-start, and missing trailing
     * ones keep their current values, so setCornerRadii(4, 8) changes only the top corners;
     * cornerRadius is not changed, and updateBackground still prefers it when it is above 0.
     */
    public void setCornerRadii(int... radii) {
        cornerTopStart = radii.length > 0 ? radii[0] : cornerTopStart;
        cornerTopEnd = radii.length > 1 ? radii[1] : cornerTopEnd;
        cornerBottomEnd = radii.length > 2 ? radii[2] : cornerBottomEnd;
        cornerBottomStart = radii.length > 3 ? radii[3] : cornerBottomStart;

        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            drawable.setCornerRadii(new float[]{
                    cornerTopStart, cornerTopStart,
                    cornerTopEnd, cornerTopEnd,
                    cornerBottomEnd, cornerBottomEnd,
                    cornerBottomStart, cornerBottomStart});
        } else {
            updateBackground();
        }
    }

    /**
     * Sets all four corners to the same value through setCornerRadii.
     */
    public void setCornerRadius(int radius)    {
        setCornerRadii(radius, radius, radius, radius);
    }

    /**
     * Stores the enum as the integer code that toOrientation reads back, for example LEFT_RIGHT
     * becomes 6 and 6 maps back to LEFT_RIGHT; a null argument throws when the switch runs.
     */
    public void setOrientation(GradientDrawable.Orientation orientation) {
        switch (orientation) {
            case BL_TR:
                gradientOrientation = 5;
                break;
            case BR_TL:
                gradientOrientation = 3;
                break;
            case TL_BR:
                gradientOrientation = 7;
                break;
            case TR_BL:
                gradientOrientation = 1;
                break;
            case BOTTOM_TOP:
                gradientOrientation = 4;
                break;
            case LEFT_RIGHT:
                gradientOrientation = 6;
                break;
            case RIGHT_LEFT:
                gradientOrientation = 2;
                break;
            case TOP_BOTTOM:
                gradientOrientation = 0;
                break;
            default:
                gradientOrientation = 0;
                break;
        }

        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setOrientation(orientation);
        } else {
            updateBackground();
        }
    }

    /**
     * Reverses the mapping used in setOrientation; any code outside 0 to 7, including -1, gives
     * TOP_BOTTOM.
     */
    private GradientDrawable.Orientation toOrientation(int gradientOrientation) {
        switch (gradientOrientation) {
            case 0:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 1:
                return GradientDrawable.Orientation.TR_BL;
            case 2:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 3:
                return GradientDrawable.Orientation.BR_TL;
            case 4:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 5:
                return GradientDrawable.Orientation.BL_TR;
            case 6:
                return GradientDrawable.Orientation.LEFT_RIGHT;
            case 7:
                return GradientDrawable.Orientation.TL_BR;
        }

        return GradientDrawable.Orientation.TOP_BOTTOM;
    }

    /**
     * The in-place path applies the stroke even for width 0 or color 0, while a rebuild leaves the
     * stroke out in either case.
     */
    public void setStroke(int width, @ColorInt int color) {
        strokeColor = color;
        strokeWidth = width;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setStroke(strokeWidth, strokeColor);
        } else {
            updateBackground();
        }
    }

    /**
     * Keeps the current strokeWidth, so the color shows only if a width was set before, in the XML
     * or through setStroke.
     */
    public void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setStroke(strokeWidth, color);
        } else {
            updateBackground();
        }
    }
}
