/*
 * Implements a protobuf-lite style message with token and secret strings, a nested code message, a
 * provider number and a string-to-string map. Bit flags record which fields have been set. Outside
 * code changes values only through Builder, which edits a private instance through the private
 * setters and copies it first if it has already been built. dynamicMethod is the single entry the
 * base class uses to get new instances, builders, the schema, the default instance and a lazily
 * created parser.
 */
package o;

import java.util.Map;

public final class ProfileMessage extends LiteMessage<ProfileMessage, ProfileMessage.Builder> {
    private static final ProfileMessage defaultInstance = new ProfileMessage();
    /**
     * Created on first GET_PARSER request. volatile so that a thread skipping the lock still sees
     * a fully built parser.
     */
    private static volatile MessageParser<ProfileMessage> parser;
    /**
     * Presence bits: 1 token, 2 secret, 4 code, 32 provider. For example, after setToken and
     * setCode the value is 5, so hasToken and hasCode are true and hasSecret is false.
     */
    private int bitField;
    /**
     * Starts as the shared empty map and is swapped for a mutable copy on the first write through
     * getMutableMap.
     */
    private LiteMap<String, String> mapField = LiteMap.emptyMap();
    private String token = "";
    private String secret = "";
    /**
     * Null until set; getCode returns the default CodeInfo in that case instead of null.
     */
    private CodeInfo code;
    private int providerNumber;
    private AuxiliaryData memoizedSize;
    private AuxiliaryInfo unknownFields;

    private ProfileMessage() {
    }

    public final boolean hasCode() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasProviderNumber() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasToken() {
        return (this.bitField & 1) != 0;
    }

    static final class DefaultEntryHolder {
        /**
         * Map entries have string keys and string values, each defaulting to the empty string.
         * Kept in a nested holder so it is created only when first used.
         */
        static final MapEntryInfo<String, String> defaultEntry = MapEntryInfo.create(FieldKind.STRING, "", FieldKind.STRING, "");
    }

    public final CodeInfo getCode() {
        CodeInfo current = this.code;
        return current == null ? CodeInfo.getDefaultInstance() : current;
    }

    @Override
    protected final Object dynamicMethod(LiteMessage.Operation operation, Object obj, Object obj2) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new ProfileMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The schema array handed to newMessageInfo together with the default instance;
                // its entries include the ProviderType verifier and the map's default entry.
                Object[] objArr = {"", "", "", "", "", "", ProviderType.verifier(), "", DefaultEntryHolder.defaultEntry, ""};
                ProfileMessage defaultMessage = defaultInstance;
                return newMessageInfo(defaultMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                MessageParser<ProfileMessage> enrollmentTimestamp = parser;
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside the lock stops two threads from each creating one.
                if (enrollmentTimestamp == null) {
                    synchronized (ProfileMessage.class) {
                        enrollmentTimestamp = parser;
                        if (enrollmentTimestamp == null) {
                            enrollmentTimestamp = new LiteMessage.DefaultParser<>(defaultInstance);
                            parser = enrollmentTimestamp;
                        }
                    }
                }
                return enrollmentTimestamp;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, for every instance, and
                // SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void setCode(CodeInfo value) {
        // getClass() serves as a null check: a null value throws NullPointerException before the
        // field or the bit changes.
        value.getClass();
        this.code = value;
        this.bitField |= 4;
    }

    private void setProvider(ProviderType provider) {
        // Only the enum's number is stored; bit 32 marks the provider as present.
        this.providerNumber = provider.getNumber();
        this.bitField |= 32;
    }

    private void setToken(String str) {
        str.getClass();
        this.bitField |= 1;
        this.token = str;
    }

    private void setSecret(String str) {
        str.getClass();
        this.bitField |= 2;
        this.secret = str;
    }

    private Map<String, String> getMutableMap() {
        if (!this.mapField.isMutable()) {
            // Copies the map before the first change so that writes never reach a map still shared
            // with other instances.
            this.mapField = this.mapField.mutableCopy();
        }
        return this.mapField;
    }

    public final boolean hasSecret() {
        return (this.bitField & 2) != 0;
    }

    public static Builder newBuilder() {
        // The builder is created from the default instance by the base class, so every field
        // starts at its default.
        Builder builder = (Builder) defaultInstance.createBuilder();
        return builder;
    }

    public static ProfileMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final class Builder extends LiteMessage.Builder<ProfileMessage, Builder> {
        private Builder() {
            super(ProfileMessage.defaultInstance);
        }

        public final Builder setToken(String str) {
            // After build the current instance may already be handed out, so it is copied before
            // this change. The flag is then cleared so later setters on this builder skip the
            // copy.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ((ProfileMessage) instance).setToken(str);
            return this;
        }

        public final Builder setSecret(String str) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ((ProfileMessage) instance).setSecret(str);
            return this;
        }

        public final Builder setCode(CodeInfo.Builder codeBuilder) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ((ProfileMessage) instance).setCode((CodeInfo) codeBuilder.build());
            return this;
        }

        public final Builder setProvider(ProviderType provider) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ((ProfileMessage) instance).setProvider(provider);
            return this;
        }

        /**
         * Entries are added to those already present; a key that already exists takes the new
         * value.
         */
        public final Builder putAllEntries(Map<String, String> map) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            ((ProfileMessage) instance).getMutableMap().putAll(map);
            return this;
        }

        public final boolean hasSecret() {
            // Reads the presence bit of the instance being edited, including changes not yet
            // built.
            return ((ProfileMessage) instance).hasSecret();
        }
    }

    static {
        // Registers the default instance with the base class as soon as the class loads.
        LiteMessage.registerDefaultInstance(ProfileMessage.class, defaultInstance);
    }
}
