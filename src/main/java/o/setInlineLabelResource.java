/*
 * Builds the same seven-slot table as setInlineLabel in its own static array, after calling
 * values() to initialize the GeneratedMessageLite.MethodToInvoke enum.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class setInlineLabelResource {
    static final int[] onNavigationEvent;

    static {
        GeneratedMessageLite.MethodToInvoke.values();
        int[] map = new int[7];
        onNavigationEvent = map;
        try {
            // The mapping is slot 3 to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7. A
            // NoSuchFieldError caught on one assignment leaves the rest in place.
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            onNavigationEvent[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            onNavigationEvent[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            onNavigationEvent[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            onNavigationEvent[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            onNavigationEvent[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            onNavigationEvent[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
