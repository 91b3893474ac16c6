/*
 * Keeps one process-wide disk LRU cache in a tappx-cache folder under the app cache directory,
 * with entries keyed by hashes of caller keys. init must succeed before the other methods act:
 * until then getFilePath returns null, and contains and put return false. put streams the input
 * into the entry's first file and commits it. getFilePath returns the on-disk path of a stored
 * entry, and contains checks whether an entry can be read.
 */
package com.tappx.core;

import android.content.Context;
import android.os.StatFs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.page.core.StringHelpers;

public abstract class DiskCache2 {
  /**
   * Stays null until an init opens the cache; a failed open leaves it null, so a later init tries
   * again.
   */
  private static DiskLruCache2 diskCache;

  /**
   * 16384 bytes per read in copyStream.
   */
  private static final int bufferSize = (int) Math.pow(2.0, 14.0);

  private static File getCacheDirectory(Context context) {
    File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      return null;
    }
    return new File(StringHelpers.appendTwoStrings(new StringBuilder(cacheDir.getPath()), File.separator, "tappx-cache"));
  }

  public static boolean init(Context context) {
    if (context == null) {
      return false;
    }
    if (diskCache == null) {
      File cacheDir = getCacheDirectory(context);
      if (cacheDir == null) {
        return false;
      }
      long size = calculateMaxSize(cacheDir);
      try {
        diskCache = DiskLruCache2.open(cacheDir, 1, 1, size);
      } catch (IOException ioException) {
        return false;
      }
    }
    return true;
  }

  public static String getFilePath(String key) {
    DiskLruCache2 diskLruCache = diskCache;
    if (diskLruCache == null) {
      return null;
    }
    File file = diskLruCache.getFile(hashKey(key));
    if (file == null) {
      return null;
    }
    return file.getAbsolutePath();
  }

  /**
   * Every lookup and write goes through this hash, so the same caller key reaches the same entry
   * in each method.
   */
  private static String hashKey(String input) {
    return Hasher.hash(input);
  }

  // 2% of the volume holding the cache, kept between 25 MB and 100 MB.
  private static long calculateMaxSize(File cacheDir) {
    long size = 26214400L;
    try {
      StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
      // The block count is widened to long before multiplying, so the product cannot overflow int;
      // e.g. a 10 GB volume gives about 214 MB, which the line below caps at 104,857,600.
      size = (long) ((long) statFs.getBlockCount() * statFs.getBlockSize() * 0.02F);
    } catch (IllegalArgumentException ignored) {
      // ignore
    }
    return Math.max(Math.min(size, 104857600L), 26214400L);
  }

  public static boolean contains(String key) {
    DiskLruCache2 diskLruCache = diskCache;
    if (diskLruCache == null) {
      return false;
    }
    try {
      // A read error counts as not cached.
      if (diskLruCache.get(hashKey(key)) != null)
        return true;
    } catch (Exception ioException) {
      // ignore
    }
    return false;
  }

  public static boolean put(String key, InputStream dataStream) {
    DiskLruCache2.Editor editor = null;
    DiskLruCache2 diskLruCache = diskCache;
    if (diskLruCache == null) {
      return false;
    }
    try {
      editor = diskLruCache.edit(hashKey(key));
      if (editor == null) {
        return false;
      }
      OutputStream out = new BufferedOutputStream(editor.newOutputStream(0));
      try {
        copyStream(dataStream, out);
        out.flush();
      } finally {
        out.close();
      }
      // The cache is flushed and the entry committed only after the stream is fully written and
      // closed; any exception instead aborts the editor and returns false.
      diskCache.flush();
      editor.commit();
      return true;
    } catch (Exception ensureDiskCacheFlush) {
      if (DebugFlags.enabled) {
        ensureDiskCacheFlush.printStackTrace();
      }
      try {
        if (editor != null) {
          editor.abort();
        }
      } catch (IOException ioException) {
        // ignore
      }
      return false;
    }
  }

  private static void copyStream(InputStream input, OutputStream output) throws IOException {
    if (input == null || output == null) {
      throw new IOException();
    }
    byte[] data = new byte[bufferSize];
    int count;
    while ((count = input.read(data)) != -1) {
      output.write(data, 0, count);
    }
  }
}
