// Stand-in for Umeng Share (com.umeng.socialize, not served by the registry): only the members this app calls.
package com.umeng.socialize.bean;

/**
 * The platforms a share can go to.
 */
public enum SHARE_MEDIA {
  WEIXIN,
  WEIXIN_CIRCLE,
  QQ,
  QZONE,
  SINA
}
