/*
 * Lookup table from GeneratedMessageLite.MethodToInvoke slots to case numbers 1 to 7, used to
 * switch on that enum. The values() call forces the enum to load before the table is filled.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class CheckableImageButton {
    static final int[] extraCallback;

    static {
        GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, one per listed constant. For example, slot 3 holds 1 and slot 0 holds 6.
        extraCallback = new int[7];
        try {
            // Each assignment is guarded separately, so a failure on one slot leaves the others
            // filled.
            extraCallback[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            extraCallback[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            extraCallback[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            extraCallback[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            extraCallback[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            extraCallback[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            extraCallback[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
