/*
 * Lookup table from each GeneratedMessageLite.MethodToInvoke constant's ordinal to a fixed case
 * number from 1 to 7, filled once in a static initializer. A switch over these numbers therefore
 * keeps working whatever order the enum declares its constants in.
 */
package core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Maps GeneratedMessageLite.MethodToInvoke ordinals to the case labels of a switch over them.
final class LiteMessageSwitchMap {
    /**
     * Sized to the enum's constant count at runtime; any entry not assigned below stays 0, which
     * matches none of the cases 1 to 7.
     */
    static final int[] $SwitchMap$core$LiteMessage$Operation = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each assignment is guarded on its own: if a constant is missing from the library at
        // runtime, the NoSuchFieldError is swallowed and only that entry stays 0.
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$core$LiteMessage$Operation[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
