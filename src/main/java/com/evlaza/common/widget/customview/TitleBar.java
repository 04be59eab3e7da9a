/*
 * Assembles a title bar in code from three children of a RelativeLayout: a navigation icon pinned
 * to the start, an icon view pinned to the end, and a bold single-line title centred in the bar.
 * Attributes supply the title, its colour and both icons. A missing navigation icon falls back to
 * AppCompat's back arrow, and a missing title falls back to the title of the activity found by
 * unwrapping the context. The title colour also tints the navigation icon. Callers wire the
 * navigation click, change the title and reach the end view through the public methods.
 */
package com.evlaza.common.widget.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evlaza.common.R;

/**
 * A title bar: a navigation (back) icon at the start, a centred title and an optional icon at the
 * end. Without {@code title_text} the title is the hosting activity's title.
 */
public class TitleBar extends RelativeLayout {

    private final ImageView navigationView;
    private final TextView titleView;
    private final ImageView endView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        CharSequence title = null;
        // Default colour, used both for the title text and for the navigation icon's tint.
        int titleColor = Color.parseColor("#333333");
        Drawable navIcon = null;
        Drawable endIcon = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
            title = a.getText(R.styleable.TitleBar_title_text);
            titleColor = a.getColor(R.styleable.TitleBar_title_text_color, titleColor);
            navIcon = a.getDrawable(R.styleable.TitleBar_nav_icon);
            endIcon = a.getDrawable(R.styleable.TitleBar_end_icon);
            a.recycle();
        }
        if (navIcon == null) {
            navIcon = context.getDrawable(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        }
        // Without an activity in the context chain the title stays null and the bar shows no text
        // until setTitle is called.
        if (title == null) {
            Activity activity = findActivity(context);
            if (activity != null) {
                title = activity.getTitle();
            }
        }

        // Each icon sits in a 48dp square, and the 12dp padding on every side leaves 24dp for the
        // image.
        int iconSize = dp(48);
        int iconPadding = dp(12);

        navigationView = new ImageView(context);
        navigationView.setId(generateViewId());
        navigationView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        if (navIcon != null) {
            // Mutating first keeps the tint from changing the drawable state shared with other
            // users of the same resource.
            navIcon = navIcon.mutate();
            navIcon.setTint(titleColor);
        }
        navigationView.setImageDrawable(navIcon);
        LayoutParams navParams = new LayoutParams(iconSize, iconSize);
        navParams.addRule(ALIGN_PARENT_START);
        navParams.addRule(CENTER_VERTICAL);
        addView(navigationView, navParams);

        Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wordPaint.setColor(Color.WHITE);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        // White 9sp text centred horizontally, drawn over the end icon.
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
        endView = new AppCompatImageView(context) {
            // an icon button shows its word (its content description) over the icon
            @Override
            protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                CharSequence word = getContentDescription();
                if (getDrawable() != null && !TextUtils.isEmpty(word)) {
                    // The baseline is set so the text is vertically centred: ascent is negative,
                    // so with a height of 144, ascent -24 and descent 6 the baseline is (144 + 24
                    // - 6) / 2 = 81.
                    canvas.drawText(word.toString(), getWidth() / 2f,
                        (getHeight() - wordPaint.ascent() - wordPaint.descent()) / 2f, wordPaint);
                }
            }
        };
        endView.setId(generateViewId());
        endView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        endView.setImageDrawable(endIcon);
        LayoutParams endParams = new LayoutParams(iconSize, iconSize);
        endParams.addRule(ALIGN_PARENT_END);
        endParams.addRule(CENTER_VERTICAL);
        addView(endView, endParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(titleColor);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Margins equal to the icon size on both sides keep the centred title clear of either
        // icon, even when the end view has no image.
        titleParams.setMarginStart(iconSize);
        titleParams.setMarginEnd(iconSize);
        addView(titleView, titleParams);
        titleView.setText(title);
    }

    @Nullable
    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a chain that ends without one
        // returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The pixel value is truncated to an int.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setNavigationOnClickListener(@Nullable OnClickListener listener) {
        // Only the navigation icon is clickable through this; the end view's listener is set on
        // the view returned by getEndView.
        navigationView.setOnClickListener(listener);
    }

    public void setTitle(@Nullable CharSequence title) {
        titleView.setText(title);
    }

    /**
     * The icon at the end of the bar; empty until the caller gives it an image. Its content
     * description, if any, shows over the image.
     */
    public ImageView getEndView() {
        return endView;
    }
}
