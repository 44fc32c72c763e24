/*
 * Reads the app's versionCode from PackageManager on first use and caches it. getVersionCode
 * synchronizes on the instance, so concurrent callers share one lookup.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

final class AppVersionCache {
  private static final PlayCoreLogger LOG = new PlayCoreLogger("PackageStateCache");
  private final Context context;
  private int cachedVersionCode = -1;

  public final int getVersionCode() {
    int i;
    synchronized (this) {
      // -1 means not yet loaded. If the lookup fails the value stays -1, so -1 is returned and the
      // lookup runs again on the next call.
      if (this.cachedVersionCode == -1) {
        try {
          String packageName = this.context.getPackageName();
          this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
          LOG.warn("The current version of the app could not be retrieved");
        }
      }
      i = this.cachedVersionCode;
    }
    return i;
  }

  AppVersionCache(Context context) {
    this.context = context;
  }
}
