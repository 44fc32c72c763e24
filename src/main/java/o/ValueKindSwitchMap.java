package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class ValueKindSwitchMap {
    // Maps enum ordinals to the case labels used in switch statements.
    static final int[] switchMap;

    static {
        // Forces MethodToInvoke to initialize before the map is filled.
        GeneratedMessageLite.MethodToInvoke.values();
        switchMap = new int[7];
        // Each assignment is guarded separately, so a missing constant skips only its own entry.
        try {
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
