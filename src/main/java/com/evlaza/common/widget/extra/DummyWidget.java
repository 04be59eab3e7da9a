/*
 * Declares an empty public class with no fields or methods.
 */
package com.evlaza.common.widget.extra;

public class DummyWidget {
}
