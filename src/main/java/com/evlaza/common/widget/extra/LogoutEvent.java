package com.evlaza.common.widget.extra;

/**
 * Posted once the user has logged out.
 */
public class LogoutEvent {
}
