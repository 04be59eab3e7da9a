// Stand-in for DoraemonKit (dokitx 3.5.0, served but its resources do not compile with this build's aapt): only the members this app calls.
package com.didichuxing.doraemonkit.kit;

/**
 * Base of a tool shown in DoraemonKit's tool panel.
 */
public abstract class AbstractKit {

    /**
     * @return the name the tool panel lists the kit under
     */
    public String getName() {
        return getClass().getSimpleName();
    }
}
