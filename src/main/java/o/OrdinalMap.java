/*
 * Lookup table used by a switch over GeneratedMessageLite.MethodToInvoke, mapping each index 0 to
 * 6 to a case number from 1 to 7.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Switch table from constant positions to case labels
final class OrdinalMap {
    static final int[] ordinals;

    static {
        // Calling values() makes sure the enum class is initialized before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        // Seven slots, one per index; a slot left at 0 matches no case.
        ordinals = new int[7];
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
