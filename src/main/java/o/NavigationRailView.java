/*
 * Builds a lookup from GeneratedMessageLite.MethodToInvoke ordinals to switch case numbers 1 to 7.
 * Each assignment is wrapped in a separate NoSuchFieldError catch.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class NavigationRailView {
    // Switch table indexed by message method ordinal
    static final int[] ordinalMap;

    static {
        // The values() result is ignored; the call only forces the enum to load.
        GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, each given a distinct value. For example, ordinal 4 maps to 2 and ordinal 6
        // maps to 5.
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
