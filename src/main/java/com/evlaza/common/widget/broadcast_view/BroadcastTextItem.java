package com.evlaza.common.widget.broadcast_view;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * A broadcast message made of a text and an optional icon (0 for none).
 */
public class BroadcastTextItem extends BroadcastItem {

    @NonNull
    private final CharSequence text;

    public BroadcastTextItem(@DrawableRes int iconRes, @NonNull CharSequence text) {
        super(iconRes);
        this.text = text;
    }

    @NonNull
    public CharSequence getText() {
        return text;
    }
}
