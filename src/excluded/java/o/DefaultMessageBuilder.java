/*
 * Builder whose two constructors both start from DefaultMessage's default instance; the
 * ProtoMarker argument is ignored.
 */
package o;

public final class DefaultMessageBuilder extends MessageBuilder {
    private DefaultMessageBuilder() {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }

    DefaultMessageBuilder(ProtoMarker protoMarker) {
        super(DefaultMessage.DEFAULT_INSTANCE);
    }
}
