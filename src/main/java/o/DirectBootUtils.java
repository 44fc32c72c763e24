package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

/** Utility class for checking whether the device is in direct boot mode. */
public final class DirectBootUtils {

  /**
   * Cached between calls and cleared on failure or once the user is unlocked.
   */
  private static UserManager userManager;

  /**
   * Set once the direct boot check is known to be unnecessary. Always {@code true} on devices prior
   * to API 24.
   */
  private static volatile boolean sNotNeeded = !isAtLeastNougat();

  /** Returns {@code true} if the device is in direct boot mode and should be as restricted as possible. */
  public static boolean isInDirectBoot(Context context) {
    // The unsynchronised read of the volatile flag skips the lock once the check is no longer
    // needed.
    if (isAtLeastNougat() && !sNotNeeded) {
      synchronized (DirectBootUtils.class) {
        // Checked again under the lock because another thread may have set the flag while this one
        // waited.
        if (!sNotNeeded) {
          boolean userUnlocked = false;
          // The check is tried a second time if the user manager throws.
          for (int attempt = 1; attempt <= 2; attempt++) {
            if (userManager == null) {
              userManager = context.getSystemService(UserManager.class);
            }
            UserManager manager = userManager;
            // Without a user manager the device is treated as unlocked.
            if (manager == null) {
              userUnlocked = true;
              break;
            }
            try {
              userUnlocked = manager.isUserUnlocked()
                      || !manager.isUserRunning(android.os.Process.myUserHandle());
              break;
            } catch (NullPointerException e) {
              Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
              // Clearing the cache makes the next attempt fetch the user manager again.
              userManager = null;
            }
          }
          if (userUnlocked) {
            userManager = null;
            // Once unlocked, later calls return false at once without querying the system.
            sNotNeeded = true;
          }
          // If both attempts throw, userUnlocked stays false and the device is reported as in
          // direct boot.
          return !userUnlocked;
        }
      }
    }
    // Devices before API 24, and any call after unlock, never report direct boot.
    return false;
  }

  private DirectBootUtils() {}

  public static boolean isAtLeastNougat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }
}
