/*
 * Static table with seven slots, each set once; a slot index yields a branch label from 1 to 7.
 */
package o;

final class ThumbStrokeWidthMap {
    static final int[] SWITCH_MAP;

    // Lookup table for switching over zzsv values.
    static {
        // Runs before the table is filled.
        zzsv.extraCallbackWithResult();
        SWITCH_MAP = new int[7];
        try {
            // Each slot gets its own label: slot 3 maps to 1 and slot 0 to 6, and no slot is left
            // at zero.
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
