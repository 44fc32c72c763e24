/*
 * Gives each GeneratedMessageLite.MethodToInvoke constant a fixed case number from 1 to 7, so a
 * switch can match on these numbers rather than on the enum's ordinals. The table is sized from
 * values() and filled once in the static initializer.
 */
package app;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Case indices for switches over GeneratedMessageLite.MethodToInvoke.
final class LiteMessageMethodSwitchMap {
    /**
     * Constants that are not listed keep 0, which matches no case.
     */
    static final int[] $SwitchMap$app$LiteMessage$Method = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // Each entry is guarded separately. If a constant is absent at run time, NoSuchFieldError
        // is swallowed and only that entry stays 0.
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$LiteMessage$Method[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
