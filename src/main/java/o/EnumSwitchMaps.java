/*
 * Table that maps each MethodToInvoke ordinal to a case number from 1 to 7, so a switch on that
 * enum can branch on fixed ints. Lookups use ordinal() as the index, so the table matches the enum
 * order found at runtime. Each entry sits in its own try block, so a constant missing at runtime
 * causes a NoSuchFieldError for that entry only. That slot stays 0, which matches no case.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Ordinal lookup table for switch statements over GeneratedMessageLite.MethodToInvoke.
final class EnumSwitchMaps {
    /**
     * The array is sized from the runtime enum, so every ordinal is in range. Slots that are never
     * set stay 0.
     */
    static final int[] $SwitchMap$o$LiteMessage$Operation = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            // For example, if NEW_MUTABLE_INSTANCE has ordinal 0, slot 0 holds 1.
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$o$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
