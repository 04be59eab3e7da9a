package com.evlaza.common.widget.broadcast_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

/**
 * A horizontal marquee of messages: items enter at the right edge and scroll to the left, one
 * after the other with {@link #setItemSpace item space} between them. Whenever the last item has
 * moved far enough in, the {@link BroadcastAcquireListener} is asked for the next one and the
 * {@link Adapter} makes its view. Views that have left on the left are reused.
 */
public class BroadcastView extends FrameLayout {

    /**
     * Makes the views of the items.
     */
    public abstract static class Adapter {
        /**
         * @param item        the item to show
         * @param convertView a view this adapter made earlier that has scrolled out, or null
         * @param parent      the broadcast view
         * @return the view showing the item
         */
        @NonNull
        public abstract View getView(@NonNull BroadcastItem item, @Nullable View convertView, @NonNull ViewGroup parent);
    }

    private static final long FRAME_MS = 16;
    private static final int MAX_RECYCLED = 4;

    private final ArrayDeque<View> recycled = new ArrayDeque<>();
    @Nullable
    private Adapter adapter;
    @Nullable
    private BroadcastAcquireListener<? extends BroadcastItem> acquireListener;
    private int itemSpace;
    /** Pixels moved per 16 ms frame. */
    private int speed = 2;
    private boolean running;
    private long lastFrameTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            float dx = lastFrameTime == 0 ? 0 : speed * (now - lastFrameTime) / (float) FRAME_MS;
            lastFrameTime = now;
            scrollItems(dx);
            fillRoom();
            postOnAnimation(this);
        }
    };

    public BroadcastView(Context context) {
        this(context, null);
    }

    public BroadcastView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param itemSpace pixels between two items
     */
    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    /**
     * @param speed pixels the items move every 16 ms
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setAdapter(@Nullable Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        recycled.clear();
    }

    public void setAcquireListener(@Nullable BroadcastAcquireListener<? extends BroadcastItem> acquireListener) {
        this.acquireListener = acquireListener;
    }

    /**
     * Starts (or resumes) scrolling.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        lastFrameTime = 0;
        removeCallbacks(frame);
        postOnAnimation(frame);
    }

    /**
     * Pauses scrolling; the items stay where they are.
     */
    public void stop() {
        running = false;
        removeCallbacks(frame);
    }

    /**
     * Stops and lets go of the items, the adapter and the listener.
     */
    public void release() {
        stop();
        removeAllViews();
        recycled.clear();
        adapter = null;
        acquireListener = null;
    }

    private void scrollItems(float dx) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            child.setTranslationX(child.getTranslationX() - dx);
            if (child.getTranslationX() + child.getMeasuredWidth() < 0) {
                removeViewAt(i);
                if (recycled.size() < MAX_RECYCLED) {
                    recycled.push(child);
                }
            }
        }
    }

    private void fillRoom() {
        int width = getWidth();
        if (width == 0 || adapter == null || acquireListener == null) {
            return;
        }
        View last = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
        if (last != null && last.getTranslationX() + last.getMeasuredWidth() + itemSpace > width) {
            return;
        }
        BroadcastItem item = acquireListener.acquire();
        if (item == null) {
            return;
        }
        View view = adapter.getView(item, recycled.poll(), this);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL);
        addView(view, params);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        view.setTranslationX(last == null ? width : Math.max(width, last.getTranslationX() + last.getMeasuredWidth() + itemSpace));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the items keep their natural width, however long the text
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            lastFrameTime = 0;
            postOnAnimation(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
