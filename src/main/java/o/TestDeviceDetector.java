package o;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app runs on a test lab's device: Firebase Test Lab marks its devices with the
 * system setting "firebase.test.lab" set to "true".
 */
public final class TestDeviceDetector {
    private TestDeviceDetector() {
    }

    public static boolean isTestDevice(Context context) {
        return "true".equals(Settings.System.getString(context.getContentResolver(), "firebase.test.lab"));
    }
}
