package com.evlaza.common.widget.extra;

/**
 * Posted after each spin of the lucky slot.
 */
public class SlotSpinEvent {
}
