/*
 * Builds a table from GeneratedMessageLite.MethodToInvoke ordinals to dense switch case labels,
 * filled once in the static initializer.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * Maps enum ordinals to switch case labels.
 */
final class EnumSwitchMap {
    static final int[] ORDINAL_TO_CASE;

    static {
        // Calling values() first makes the enum initialize before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        ORDINAL_TO_CASE = new int[7];
        try {
            // The index is the ordinal and the value is the label, e.g. ordinal 3 maps to case 1
            // and ordinal 0 maps to case 6.
            ORDINAL_TO_CASE[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_TO_CASE[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
