/*
 * Lite message with three string fields, name, description and value, each starting as the empty
 * string. Builder setters write into the builder's instance and set a presence bit in bitField0.
 * dynamicMethod answers runtime requests for new instances, builders, message info, the shared
 * default instance and a lazily created parser.
 */
package app;

public final class NamedValue extends LiteMessage<NamedValue, NamedValue.Builder> {
    private static volatile MessageParser<NamedValue> parser;
    /**
     * Presence bits: 1 for name, 2 for description, 4 for value; only name and description have a
     * has-check.
     */
    private int bitField0;
    private static final NamedValue DEFAULT_INSTANCE = new NamedValue();
    private String name_ = "";
    private String description_ = "";
    private String value_ = "";

    private NamedValue() {
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        LiteMessage.registerDefaultInstance(NamedValue.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends LiteMessage.Builder<NamedValue, NamedValue.Builder> {
        private Builder() {
            super(NamedValue.DEFAULT_INSTANCE);
        }

        public final NamedValue.Builder setName(String str) {
            // copyInstance is called before writing to an instance that was already built. isBuilt
            // is reset, so later setters skip the copy.
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            ((NamedValue) this.instance).setName(str);
            return this;
        }

        public final NamedValue.Builder setDescription(String str) {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            ((NamedValue) this.instance).setDescription(str);
            return this;
        }

        public final NamedValue.Builder setValue(String str) {
            if (this.isBuilt) {
                copyInstance();
                this.isBuilt = false;
            }
            ((NamedValue) this.instance).setValue(str);
            return this;
        }
    }

    public static NamedValue.Builder newBuilder() {
        return (NamedValue.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    private final void setName(String str) {
        // getClass() throws NullPointerException for null, so a null string is rejected before the
        // presence bit is set.
        str.getClass();
        this.bitField0 |= 1;
        this.name_ = str;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 2) != 0;
    }

    private final void setDescription(String str) {
        str.getClass();
        this.bitField0 |= 2;
        this.description_ = str;
    }

    private final void setValue(String str) {
        str.getClass();
        this.bitField0 |= 4;
        this.value_ = str;
    }

    @Override
    protected final Object dynamicMethod(LiteMessage.Operation operation, Object arg0, Object arg1) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new NamedValue();
            case NEW_BUILDER:
                return new NamedValue.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<NamedValue> currentParser = parser;
                // Double-checked locking on the volatile field: once a parser exists the lock is
                // skipped, and the second read inside the lock stops two threads from each
                // creating one.
                if (currentParser == null) {
                    synchronized (NamedValue.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NamedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
