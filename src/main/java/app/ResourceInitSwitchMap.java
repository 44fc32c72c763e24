/*
 * Builds a lookup table that turns GeneratedMessageLite.MethodToInvoke ordinals into case labels 1
 * to 7 for use by a switch over that enum.
 */
package app;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class ResourceInitSwitchMap {
    // Maps MethodToInvoke ordinals to switch case labels.
    static final int[] ordinalMap;

    static {
        // Makes sure MethodToInvoke is initialized before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        // Each slot from 0 to 6 gets a label below, and a slot left at 0 would match no case.
        // Example: ordinal 3 maps to label 1.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
