package com.evlaza.common.widget.extra;

/**
 * Asks the report (web) page to close.
 */
public class CloseReportEvent {
}
