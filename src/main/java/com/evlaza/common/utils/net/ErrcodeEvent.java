/*
 * Event ApiErrorProcessor posts on the bus for codes 10011 and 10013.
 */
package com.evlaza.common.utils.net;

public class ErrcodeEvent {
    public ErrcodeEvent(int errcode) {

    }
}
