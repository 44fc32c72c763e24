/*
 * Seven-slot table filled once in the static initializer, where slot i holds the case number for
 * ordinal i. For example, ordinal 3 gives case 1 and ordinal 0 gives case 6.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Maps method kind ordinals to switch case numbers.
final class MethodKindSwitchMap {
    static final int[] CASES;

    static {
        // Calling values() loads and initialises the enum class before the table is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        CASES = new int[7];
        // Each write sits in its own try block, and a slot that is never written stays 0.
        try {
            CASES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
