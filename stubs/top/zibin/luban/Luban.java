// Stand-in for Luban (top.zibin.luban, not served by the registry): only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image compression: each image larger than the threshold is decoded with a power-of-two sample
 * size that brings its long side near 1280 px and written as a JPEG into the app's cache dir;
 * smaller files and files that are not images are returned as they are.
 */
public final class Luban {
  private static final int TARGET_LONG_SIDE = 1280;
  private static final int JPEG_QUALITY = 60;

  private Luban() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int ignoreKb = 100;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder load(File file) {
      files.add(file);
      return this;
    }

    public <T> Builder load(List<T> paths) {
      for (T path : paths) {
        files.add(path instanceof File ? (File) path : new File(String.valueOf(path)));
      }
      return this;
    }

    /** Files up to this size in KB are not compressed. */
    public Builder ignoreBy(int sizeKb) {
      ignoreKb = sizeKb;
      return this;
    }

    public List<File> get() throws IOException {
      List<File> results = new ArrayList<>(files.size());
      for (File file : files) {
        results.add(compress(file));
      }
      return results;
    }

    private File compress(File source) throws IOException {
      if (!source.exists()) {
        throw new IOException("no such file: " + source);
      }
      if (source.length() <= ignoreKb * 1024L) {
        return source;
      }
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(source.getPath(), bounds);
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
        return source;
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      int longSide = Math.max(bounds.outWidth, bounds.outHeight);
      options.inSampleSize = 1;
      while (longSide / (options.inSampleSize * 2) >= TARGET_LONG_SIDE) {
        options.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
      if (bitmap == null) {
        return source;
      }
      File dir = new File(context.getCacheDir(), "luban_disk_cache");
      if (!dir.exists() && !dir.mkdirs()) {
        throw new IOException("cannot create " + dir);
      }
      File target = new File(dir, System.nanoTime() + ".jpg");
      try (OutputStream out = new FileOutputStream(target)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
      } finally {
        bitmap.recycle();
      }
      return target;
    }
  }
}
