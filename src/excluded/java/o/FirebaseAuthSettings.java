package o;

// Ordinal lookup tables used by switches over the field type enums.
final class FirebaseAuthSettings {
    /**
     * Indexed by ordinal, so entries follow declaration order of the enum. Slots never assigned
     * stay 0, which a switch treats as no matching case.
     */
    static final int[] $SwitchMap$o$onVerificationCompleted = new int[onVerificationCompleted.values().length];
    static final int[] $SwitchMap$o$getAssertion;

    static {
        // Each entry is guarded on its own so a constant missing at run time leaves only that slot
        // at 0 instead of failing class initialization.
        try {
            // Case numbers start at 1 because 0 is reserved for unmapped constants; the values
            // only need to match the switch that reads this table.
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[onVerificationCompleted.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Sized from the enum at class load, so adding constants to it needs no change here beyond
        // a new guarded entry if a switch must handle it.
        $SwitchMap$o$getAssertion = new int[getAssertion.values().length];
        try {
            // A separate numbering from the first table; numbers 1 to 9 here are unrelated to
            // numbers 1 to 9 above.
            $SwitchMap$o$getAssertion[getAssertion.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[getAssertion.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
