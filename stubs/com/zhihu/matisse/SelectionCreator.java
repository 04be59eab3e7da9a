// Stand-in for Matisse (com.zhihu.matisse, not served by the registry): only the members this app calls.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Set;

/**
 * Options of one pick, then {@link #forResult} to start it.
 *
 * <p>Grid, preview, orientation and locale options set the look of Matisse's own screen; the
 * system picker that the stand-in opens keeps its own look, so they are only kept here.
 */
public final class SelectionCreator {
  // the last pick's app context and photo file, read by the result methods
  private static Context sAppContext;
  private static File sCaptureFile;
  private static Uri sCaptureUri;

  private final Matisse mMatisse;
  private final Set<MimeType> mMimeTypes;
  private boolean mCapture;
  private CaptureStrategy mCaptureStrategy;
  private ImageEngine mImageEngine;
  private int mMaxSelectable = 1;
  private int mOrientation;
  private Locale mLocale;
  private boolean mShowPreview = true;
  private boolean mShowSingleMediaType;
  private int mSpanCount = 3;
  private float mThumbnailScale = 0.5f;

  SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
    mMatisse = matisse;
    mMimeTypes = mimeTypes;
  }

  /**
   * Whether the user may take a photo instead of picking one; needs {@link #captureStrategy}.
   */
  public SelectionCreator capture(boolean enable) {
    mCapture = enable;
    return this;
  }

  /**
   * Where a taken photo is stored and the FileProvider authority that shares it with the camera.
   */
  public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
    mCaptureStrategy = captureStrategy;
    return this;
  }

  public SelectionCreator imageEngine(ImageEngine imageEngine) {
    mImageEngine = imageEngine;
    return this;
  }

  /**
   * How many items the user may pick; more than one allows several.
   */
  public SelectionCreator maxSelectable(int maxSelectable) {
    if (maxSelectable < 1) {
      throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
    }
    mMaxSelectable = maxSelectable;
    return this;
  }

  public SelectionCreator restrictOrientation(int orientation) {
    mOrientation = orientation;
    return this;
  }

  public SelectionCreator setLocale(Locale locale) {
    mLocale = locale;
    return this;
  }

  public SelectionCreator showPreview(boolean showPreview) {
    mShowPreview = showPreview;
    return this;
  }

  public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
    mShowSingleMediaType = showSingleMediaType;
    return this;
  }

  public SelectionCreator spanCount(int spanCount) {
    if (spanCount < 1) {
      throw new IllegalArgumentException("spanCount cannot be less than 1");
    }
    mSpanCount = spanCount;
    return this;
  }

  public SelectionCreator thumbnailScale(float scale) {
    if (scale <= 0f || scale > 1f) {
      throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
    }
    mThumbnailScale = scale;
    return this;
  }

  /**
   * Opens the picker; the result comes to the fragment's onActivityResult with this code.
   */
  public void forResult(int requestCode) {
    Fragment fragment = mMatisse.getFragment();
    if (fragment == null) {
      return;
    }
    Context context = fragment.requireContext();
    sAppContext = context.getApplicationContext();
    sCaptureFile = null;
    sCaptureUri = null;

    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
    pick.addCategory(Intent.CATEGORY_OPENABLE);
    pick.setType("*/*");
    String[] mimeTypes = new String[mMimeTypes.size()];
    int i = 0;
    for (MimeType mimeType : mMimeTypes) {
      mimeTypes[i++] = mimeType.toString();
    }
    pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    // The system picker takes only this allow-multiple flag, not a count, so in this stub more
    // than maxSelectable items can come back; Matisse itself stops the user at maxSelectable.
    pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);

    Intent chooser = Intent.createChooser(pick, null);
    if (mCapture) {
      Intent camera = captureIntent(context);
      if (camera != null) {
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] {camera});
      }
    }
    fragment.startActivityForResult(chooser, requestCode);
  }

  @Nullable
  private Intent captureIntent(Context context) {
    if (mCaptureStrategy == null) {
      throw new IllegalStateException("capture needs a CaptureStrategy");
    }
    File dir = mCaptureStrategy.isPublic
        ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (dir == null || (!dir.exists() && !dir.mkdirs())) {
      return null;
    }
    File file = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
    Uri uri = FileProvider.getUriForFile(context, mCaptureStrategy.authority, file);
    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    sCaptureFile = file;
    sCaptureUri = uri;
    return camera;
  }

  /**
   * The photo taken in the last pick, if the camera wrote one.
   */
  @Nullable
  static Uri capturedUri() {
    return sCaptureFile != null && sCaptureFile.length() > 0 ? sCaptureUri : null;
  }

  /**
   * A readable file path of a picked uri: file uris and the taken photo as they are, content
   * uris copied into the cache directory.
   */
  @Nullable
  static String toPath(Uri uri) {
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      return uri.getPath();
    }
    if (uri.equals(sCaptureUri) && sCaptureFile != null) {
      return sCaptureFile.getPath();
    }
    if (sAppContext == null) {
      return null;
    }
    File dir = new File(sAppContext.getCacheDir(), "matisse");
    if (!dir.exists() && !dir.mkdirs()) {
      return null;
    }
    File copy = new File(dir, "pick_" + System.nanoTime());
    try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(copy)) {
      if (in == null) {
        return null;
      }
      byte[] buffer = new byte[8192];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    } catch (IOException | SecurityException e) {
      copy.delete();
      return null;
    }
    return copy.getPath();
  }
}
