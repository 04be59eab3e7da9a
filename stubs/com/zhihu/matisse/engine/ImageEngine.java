// Stand-in for Matisse (com.zhihu.matisse, not served by the registry): only the members this app calls.
package com.zhihu.matisse.engine;

/**
 * Loads the thumbnails and previews of Matisse's own picker screen. The stand-in opens the system
 * picker, which loads its own images, so no loading member is called here.
 */
public interface ImageEngine {
}
