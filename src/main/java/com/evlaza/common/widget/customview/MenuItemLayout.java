/*
 * Builds a horizontal menu row in code. It first applies row defaults (minimum height, side
 * padding, a selectable background) only where XML left them unset. It then adds a title, a
 * content text that takes the remaining width, and an arrow icon, in that order. The attributes
 * are read last, and callers change the right-hand text later through setContentText.
 */
package com.evlaza.common.widget.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evlaza.common.R;

/**
 * One row of a settings-like menu: a title at the start, an optional content text at the end and
 * an arrow. The title comes from {@code menu_title}, or else from the view's content description.
 */
public class MenuItemLayout extends LinearLayout {

    private final TextView titleView;
    private final TextView contentView;
    private final ImageView arrowView;

    public MenuItemLayout(Context context) {
        this(context, null);
    }

    public MenuItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(52));
        // Defaults apply only when neither side padding is set, so padding on one side in XML
        // keeps both XML values.
        if (getPaddingStart() == 0 && getPaddingEnd() == 0) {
            setPaddingRelative(dp(16), getPaddingTop(), dp(16), getPaddingBottom());
        }
        if (getBackground() == null) {
            TypedValue outValue = new TypedValue();
            // Uses the theme's selectable background for touch feedback; if the theme does not
            // resolve it, the row stays without a background.
            if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                setBackgroundResource(outValue.resourceId);
            }
        }
        // Clickable even without a listener, so the background shows its pressed state.
        setClickable(true);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setTextColor(Color.parseColor("#999999"));
        contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        contentView.setSingleLine();
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        // Zero width with weight 1 gives the content text whatever space the title and arrow
        // leave, so the title keeps its natural width and a long content text is cut with an
        // ellipsis.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        contentParams.setMarginStart(dp(12));
        addView(contentView, contentParams);

        arrowView = new ImageView(context);
        arrowView.setImageResource(androidx.appcompat.R.drawable.abc_ic_arrow_drop_right_black_24dp);
        arrowView.setAlpha(0.4f);
        addView(arrowView, new LayoutParams(dp(20), dp(20)));

        CharSequence title = null;
        CharSequence content = null;
        boolean showArrow = true;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout, defStyleAttr, 0);
            title = a.getText(R.styleable.MenuItemLayout_menu_title);
            content = a.getText(R.styleable.MenuItemLayout_menu_content);
            showArrow = a.getBoolean(R.styleable.MenuItemLayout_menu_show_arrow, true);
            a.recycle();
        }
        // Falls back to the content description, which may itself be null and leave the title
        // empty.
        titleView.setText(title != null ? title : getContentDescription());
        setContentText(content);
        arrowView.setVisibility(showArrow ? VISIBLE : GONE);
    }

    /**
     * The pixel value is truncated to an int, so fractional pixels are dropped.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setContentText(@Nullable CharSequence content) {
        contentView.setText(content);
        // INVISIBLE rather than GONE keeps the weighted space, so the arrow stays at the end when
        // the content is null or empty.
        contentView.setVisibility(TextUtils.isEmpty(content) ? INVISIBLE : VISIBLE);
    }
}
