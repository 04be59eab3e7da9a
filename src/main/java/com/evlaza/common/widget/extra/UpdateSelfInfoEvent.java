package com.evlaza.common.widget.extra;

/**
 * Posted when the logged-in user's own info (App's self) was updated.
 */
public class UpdateSelfInfoEvent {
}
