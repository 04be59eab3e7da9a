/*
 * Declares a class whose only constructor takes a String and has an empty body.
 */
package com.evlaza.common.widget.extra;

public class NamedWidget {

    public NamedWidget(String name) {
    }
}
