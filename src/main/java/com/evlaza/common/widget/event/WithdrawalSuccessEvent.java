package com.evlaza.common.widget.event;

/**
 * Posted when a cash withdrawal (made in a web page) succeeded.
 */
public class WithdrawalSuccessEvent {
}
