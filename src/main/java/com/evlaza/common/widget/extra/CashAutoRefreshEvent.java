package com.evlaza.common.widget.extra;

/**
 * Asks the holders of the cash balance to fetch it again.
 */
public class CashAutoRefreshEvent {
}
