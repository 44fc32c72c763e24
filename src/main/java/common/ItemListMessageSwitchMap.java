/*
 * Builds a lookup table once, when the class is loaded, for a switch over
 * GeneratedMessageLite.MethodToInvoke values. ItemListMessageBuilder takes this class as a
 * constructor parameter type.
 */
package common;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to the case labels of a switch over them.
final class ItemListMessageSwitchMap {
    static final int[] switchMap;

    static {
        // Calling values() makes the enum class load before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        switchMap = new int[7];
        try {
            // For example, ordinal 3 maps to case 1 and ordinal 0 to case 6; each store has its
            // own try, so an error in one leaves the others set.
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
