package com.evlaza.common.widget.broadcast_view;

import androidx.annotation.DrawableRes;

/**
 * One message that scrolls through a {@link BroadcastView}. The view's adapter decides how an item
 * looks; every item may carry an icon (0 for none).
 */
public abstract class BroadcastItem {

    @DrawableRes
    private final int iconRes;

    protected BroadcastItem(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }
}
