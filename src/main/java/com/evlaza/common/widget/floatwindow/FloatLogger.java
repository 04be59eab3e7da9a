package com.evlaza.common.widget.floatwindow;

import h.a.a_2;

class FloatLogger {
    static void log(String msg) {
        a_2.b(msg);
    }
}
