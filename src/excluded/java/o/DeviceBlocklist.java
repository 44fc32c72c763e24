/*
 * Matches the running device's manufacturer and model against a fixed set of pairs.
 */
package o;

import android.os.Build;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the manufacturer and model pairs of blocked devices.
 */
public class DeviceBlocklist implements DeviceCheck {
    private static final Set<Pair<String,String>> blockedDevices;
    static {
        blockedDevices = new HashSet<>(
                Arrays.asList(
                        Pair.create("sprd","lemp")
                )
        );
    }

    static boolean isBlockedDevice() {
        // Both values are lowercased with Locale.US, so matching ignores case regardless of device
        // locale; stored entries must therefore be lowercase, and Pair equality compares both
        // members.
        return blockedDevices.contains(Pair.create(Build.MANUFACTURER.toLowerCase(Locale.US),Build.MODEL.toLowerCase(Locale.US)));
    }
}
