/*
 * Stores and reads a per-pack version tag, kept in a Properties file under the key
 * moduleVersionTag at a path PackFileLocator derives from pack name, version code and timestamp.
 * writeVersionTag writes the tag for a given version and timestamp. getVersionTag reads the file
 * for the app's current version code from AppVersionCache and the pack's timestamp from the
 * locator.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class PackMetadataManager {
  private static final PackLogger LOG = new PackLogger("PackMetadataManager");
  private final AppVersionCache appVersionCache;
  private final FeatureFlags featureFlags;
  private final PackFileLocator packFileLocator;

  final void writeVersionTag(String str, int i, long j, String str2) throws IOException {
    // A null or empty tag falls back to the version code as text, so i = 42 stores "42", the same
    // fallback getVersionTag uses.
    if (str2 == null || str2.isEmpty()) {
      str2 = String.valueOf(i);
    }
    Properties properties = new Properties();
    properties.put("moduleVersionTag", str2);
    File packFile = this.packFileLocator.getPackFile(str, i, j);
    // Parent directories are created first so the stream can open the file, and an existing file
    // is truncated and overwritten.
    packFile.getParentFile().mkdirs();
    packFile.createNewFile();
    OutputStream fileOutputStream = new FileOutputStream(packFile);
    try {
      properties.store(fileOutputStream, null);
    } catch (Throwable th) {
      try {
        fileOutputStream.close();
      } catch (Throwable ignored) {
      }
      throw th;
    }
    fileOutputStream.close();
  }

  public final String getVersionTag(String str) {
    // Returns an empty string when the assetOnlyUpdates flag is off or the locator reports no pack
    // for this name.
    if (!this.featureFlags.isEnabled("assetOnlyUpdates") || !this.packFileLocator.hasPackFor(str)) {
      return "";
    }
    int versionCode = this.appVersionCache.getVersionCode();
    PackFileLocator packFileLocator = this.packFileLocator;
    File packFile = packFileLocator.getPackFile(str, versionCode, packFileLocator.getPackTimestamp(str));
    try {
      // A missing file, or one without the key, yields the current version code as text. An
      // IOException while reading is logged and yields an empty string.
      if (!packFile.exists()) {
        return String.valueOf(versionCode);
      }
      InputStream fileInputStream = new FileInputStream(packFile);
      Properties properties;
      try {
        properties = new Properties();
        properties.load(fileInputStream);
      } catch (Throwable th) {
        try {
          fileInputStream.close();
        } catch (Throwable ignored) {
        }
        throw th;
      }
      fileInputStream.close();
      String property = properties.getProperty("moduleVersionTag");
      return property == null ? String.valueOf(versionCode) : property;
    } catch (IOException e) {
      LOG.warn("Failed to read pack version tag for pack %s", str);
      return "";
    }
  }

  PackMetadataManager(PackFileLocator packFileLocator, AppVersionCache appVersionCache, FeatureFlags featureFlags) {
    this.packFileLocator = packFileLocator;
    this.appVersionCache = appVersionCache;
    this.featureFlags = featureFlags;
  }
}
