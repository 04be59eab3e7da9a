package com.evlaza.common.widget.broadcast_view;

import androidx.annotation.Nullable;

/**
 * Hands a {@link BroadcastView} its next message whenever there is room for one.
 *
 * @param <T> the item type
 */
public interface BroadcastAcquireListener<T extends BroadcastItem> {

    /**
     * @return the next item, or null to leave the room empty for now
     */
    @Nullable
    T acquire();
}
