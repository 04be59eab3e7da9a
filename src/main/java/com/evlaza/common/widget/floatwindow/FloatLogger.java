/*
 * Sends this package's log messages to Timber at error priority.
 */
package com.evlaza.common.widget.floatwindow;

import timber.log.Timber;

class FloatLogger {
    static void log(String msg) {
        Timber.e(msg);
    }
}
