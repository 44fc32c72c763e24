package o;

final class ProtoMethodSwitchMap {
    static final int[] $SwitchMap$o$LiteMessage$MessageMethod = new int[LiteMessage.MessageMethod.values().length];

    static {
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$LiteMessage$MessageMethod[LiteMessage.MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
