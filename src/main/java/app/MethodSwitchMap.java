/*
 * Builds, at class load, a seven-slot table that maps each position to a case number from 1 to 7.
 * The values() call loads the MethodToInvoke enum first.
 */
package app;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Case lookup table indexed by constant position.
final class MethodSwitchMap {
    static final int[] switchMap;

    static {
        GeneratedMessageLite.MethodToInvoke.values();
        int[] ordinals = new int[7];
        switchMap = ordinals;
        // Each assignment has its own try, so a NoSuchFieldError leaves only that slot at 0. For
        // example, position 3 maps to case 1 and position 0 maps to case 6.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
