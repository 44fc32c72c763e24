/*
 * Disk cache factory whose directory is resolved each time the provider is asked, by default a
 * named subdirectory of the app cache directory.
 */
package o;

import android.content.Context;

import java.io.File;

/**
 * Disk cache factory that keeps its entries in a directory under the app's cache dir.
 */
public final class DynamiteApi extends CacheFactory {
  /**
   * 250 × 1024 × 1024 = 262,144,000 bytes, which fits in an int.
   */
  private static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
  private static final String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

  public DynamiteApi(final Context context) {
    this(context, DEFAULT_DISK_CACHE_DIR, DEFAULT_DISK_CACHE_SIZE);
  }

  public DynamiteApi(final Context context, final String cacheName, long diskCacheSize) {
    super(
        new CacheFactory.DirectoryProvider() {
          @Override
          public File getDirectory() {
            final File cacheDirectory = context.getCacheDir();
            // With no cache directory available, the provider returns null.
            if (cacheDirectory == null) {
              return null;
            }
            // A null cacheName puts entries directly in the cache directory.
            if (cacheName != null) {
              return new File(cacheDirectory, cacheName);
            }
            return cacheDirectory;
          }
        }, diskCacheSize);
  }
}
