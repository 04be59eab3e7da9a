// Stand-in for Matisse (com.zhihu.matisse, not served by the registry): only the members this app calls.
package com.zhihu.matisse;

/**
 * The media types the picker can be limited to.
 */
public enum MimeType {
  JPEG("image/jpeg"),
  PNG("image/png"),
  GIF("image/gif"),
  BMP("image/x-ms-bmp"),
  WEBP("image/webp"),
  MPEG("video/mpeg"),
  MP4("video/mp4"),
  QUICKTIME("video/quicktime"),
  THREEGPP("video/3gpp"),
  THREEGPP2("video/3gpp2"),
  MKV("video/x-matroska"),
  WEBM("video/webm"),
  TS("video/mp2ts"),
  AVI("video/avi");

  private final String mimeTypeName;

  MimeType(String mimeTypeName) {
    this.mimeTypeName = mimeTypeName;
  }

  @Override
  public String toString() {
    return mimeTypeName;
  }
}
