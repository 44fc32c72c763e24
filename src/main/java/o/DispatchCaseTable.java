/*
 * Builds a table once, at class load, that turns GeneratedMessageLite.MethodToInvoke ordinals into
 * case numbers 1 to 7.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Lookup table from constant ordinals to switch case numbers.
final class DispatchCaseTable {
    static final int[] caseByOrdinal;

    static {
        // Calling values() makes the enum class initialize before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        caseByOrdinal = new int[7];
        try {
            // Ordinals 3, 4, 2, 5, 6, 0 and 1 get cases 1 to 7 in that order, so none of the seven
            // slots stays 0.
            caseByOrdinal[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
