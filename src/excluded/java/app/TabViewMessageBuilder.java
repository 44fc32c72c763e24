/*
 * A builder for TabViewMessage with no setters; both constructors start from
 * TabViewMessage.DEFAULT_INSTANCE and ignore the access argument.
 */
package app;

public final class TabViewMessageBuilder extends ProtoLiteBuilder {
    private TabViewMessageBuilder() {
        super(TabViewMessage.DEFAULT_INSTANCE);
    }

    TabViewMessageBuilder(TabViewMessageAccess access) {
        super(TabViewMessage.DEFAULT_INSTANCE);
    }
}
