// Stand-in for Matisse (com.zhihu.matisse, not served by the registry): only the members this app calls.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry of the media picker: {@code Matisse.from(fragment).choose(types)...forResult(code)}, then
 * {@link #obtainResult} / {@link #obtainPathResult} in the fragment's onActivityResult.
 *
 * <p>The stand-in has no picker screen of its own: {@link SelectionCreator#forResult} opens the
 * system's content picker (and the camera when capture is on), and the result methods read the
 * chosen items from the returned intent.
 */
public final class Matisse {
  private final WeakReference<Fragment> mFragment;

  private Matisse(Fragment fragment) {
    mFragment = new WeakReference<>(fragment);
  }

  /**
   * Starts the picker from a fragment; the result comes to the fragment's onActivityResult.
   */
  public static Matisse from(Fragment fragment) {
    return new Matisse(fragment);
  }

  /**
   * The media types the user may pick.
   */
  public SelectionCreator choose(Set<MimeType> mimeTypes) {
    return new SelectionCreator(this, mimeTypes);
  }

  @Nullable
  Fragment getFragment() {
    return mFragment.get();
  }

  /**
   * The picked items' uris; the taken photo's when capture was used; {@code null} without any.
   */
  @Nullable
  public static List<Uri> obtainResult(@Nullable Intent data) {
    List<Uri> uris = new ArrayList<>();
    if (data != null) {
      ClipData clipData = data.getClipData();
      if (clipData != null) {
        for (int i = 0; i < clipData.getItemCount(); i++) {
          if (clipData.getItemAt(i).getUri() != null) {
            uris.add(clipData.getItemAt(i).getUri());
          }
        }
      } else if (data.getData() != null) {
        uris.add(data.getData());
      }
    }
    if (uris.isEmpty()) {
      Uri captured = SelectionCreator.capturedUri();
      if (captured != null) {
        uris.add(captured);
      }
    }
    return uris.isEmpty() ? null : uris;
  }

  /**
   * The picked items as file paths (content uris are copied to readable files first);
   * {@code null} without any.
   */
  @Nullable
  public static List<String> obtainPathResult(@Nullable Intent data) {
    List<Uri> uris = obtainResult(data);
    if (uris == null) {
      return null;
    }
    List<String> paths = new ArrayList<>(uris.size());
    for (Uri uri : uris) {
      String path = SelectionCreator.toPath(uri);
      if (path != null) {
        paths.add(path);
      }
    }
    return paths;
  }
}
