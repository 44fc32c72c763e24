/*
 * Builds a lookup from GeneratedMessageLite.MethodToInvoke ordinals to case numbers 1 to 7, used
 * to switch over that enum. Its length follows the enum's size when the class loads, and unlisted
 * constants map to 0.
 */
package o;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

final class ProtoMethodSwitchMapCopy {
    /**
     * Looked up as array[constant.ordinal()], so results do not depend on the enum's declaration
     * order.
     */
    static final int[] $SwitchMap$o$LiteMessage$MessageMethod = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // A missing constant triggers NoSuchFieldError, caught per entry, so only that slot stays
        // 0 and the later assignments still run.
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
