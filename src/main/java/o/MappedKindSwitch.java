/*
 * Holds a lookup table from GeneratedMessageLite.MethodToInvoke ordinals to case numbers, filled
 * once when the class loads.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class MappedKindSwitch {
    // maps the ordinals of MethodToInvoke to switch case numbers
    static final int[] SWITCH_MAP;

    static {
        // The values() call makes the enum load before the table is filled; its result is
        // discarded.
        GeneratedMessageLite.MethodToInvoke.values();
        SWITCH_MAP = new int[7];
        try {
            // Every slot from 0 to 6 receives a case number from 1 to 7. For example, ordinal 3
            // maps to case 1 and ordinal 0 to case 6, so no entry stays 0.
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
