package o;

final class EmailAuthProvider {
    // Ordinal lookup table for switching over FirebaseAuthWebException.MessageOperation.
    static final int[] $SwitchMap$o$FirebaseAuthWebException$MessageOperation = new int[FirebaseAuthWebException.MessageOperation.values().length];

    static {
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[FirebaseAuthWebException.MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
