/*
 * Declares a two-method callback interface, onSuccess and onFailure, neither taking arguments.
 */
package com.evlaza.common.widget.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFailure();
}
