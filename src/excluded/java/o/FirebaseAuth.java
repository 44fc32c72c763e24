/*
 * Maps the ordinal of each FirebaseAuthWebException.Operation constant to a fixed case number from
 * 1 to 7, so switch statements work from those numbers instead of raw ordinals.
 */
package o;

// Ordinal lookup table for switches over FirebaseAuthWebException.Operation
final class FirebaseAuth {
    /**
     * The array is sized from the enum's constant count at class load, and any ordinal not
     * assigned below keeps the default 0.
     */
    static final int[] $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady = new int[FirebaseAuthWebException.Operation.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError for that entry alone and leaves its slot at 0. For example, without
        // BUILD_MESSAGE_INFO, entries 1, 2 and 4 to 7 would still be set.
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$FirebaseAuthWebException$onMessageChannelReady[FirebaseAuthWebException.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
