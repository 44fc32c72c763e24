/*
 * Message type holding an optional options value and a list of ProtoItem entries. A single default
 * instance is registered with the base class when the class loads. dynamicMethod serves the base
 * runtime's numbered requests for an initialization flag, schema info, a new instance, a builder
 * and the shared default instance.
 */
package o;

public final class ProtoMessage extends BaseProtoMessage {
    static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField;
    private ProtoOptions options;
    /**
     * The list starts empty from newProtoList, so getItems never returns null.
     */
    private ProtoList items = newProtoList();

    static {
        BaseProtoMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
    }

    public final ProtoOptions getOptions() {
        // An unset options field reads as the shared ProtoOptions default, so callers never see
        // null.
        return this.options == null ? ProtoOptions.getDefaultInstance() : this.options;
    }

    // Answers the runtime's numbered requests; codes without a case yield null.
    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoItem.class, ""});
            case 4:
                return new ProtoMessage();
            case 5:
                return new ProtoMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final java.util.List getItems() {
        return this.items;
    }
}
