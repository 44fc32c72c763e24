/*
 * Builds a seven-slot int table in a static initializer, filling every slot from 0 to 6 exactly
 * once with a constant. Each store sits in its own try that catches NoSuchFieldError, so a failure
 * in one store does not stop the others.
 */
package app;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class OrdinalSwitchMap {

    static final int[] ordinals;

    static {
        // The returned array is discarded; the call only makes sure the MethodToInvoke enum is
        // loaded and initialized before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
