/*
 * Maps the ordinal of each of seven GeneratedMessageLite.MethodToInvoke constants to a case number
 * from 1 to 7. For example, the slot at NEW_BUILDER's ordinal holds 2. Any other constant's slot
 * stays 0, which no case number matches. The array is sized from values().length when the class
 * loads, so every ordinal of the runtime enum is in range.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class EmailAuthProvider {
    // Ordinal lookup table for switching over GeneratedMessageLite.MethodToInvoke.
    static final int[] $SwitchMap$o$FirebaseAuthWebException$MessageOperation = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each constant is resolved in its own try block, so a constant absent from the runtime
        // enum raises NoSuchFieldError only for its own slot, which stays 0, while the other
        // assignments still run.
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$FirebaseAuthWebException$MessageOperation[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
