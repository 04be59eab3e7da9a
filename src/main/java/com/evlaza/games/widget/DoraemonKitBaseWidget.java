/*
 * Subclass of the DoraemonKit AbstractKit base that declares no members of its own.
 */
package com.evlaza.games.widget;

public class DoraemonKitBaseWidget extends com.didichuxing.doraemonkit.kit.AbstractKit {
}
