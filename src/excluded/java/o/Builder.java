/*
 * Fluent builder for SettingsProto that starts from its default instance. Each setter calls
 * copyOnWrite before writing a field of instance through a SettingsProto accessor, then returns
 * this so calls can chain.
 */
package o;

public final class Builder extends MessageBuilder {
    public final Builder setCount(int i) {
        copyOnWrite();
        SettingsProto.access$6800((SettingsProto) instance, i);
        return this;
    }

    private Builder() {
        super(SettingsProto.DEFAULT_INSTANCE);
    }

    public final Builder setOption(OptionProto pb) {
        copyOnWrite();
        SettingsProto.access$6900((SettingsProto) instance, pb);
        return this;
    }

    public final Builder setOption(OptionProtoBuilder pd) {
        copyOnWrite();
        // Builds the OptionProto from the given builder first, then stores it through a different
        // accessor than the other setOption overload uses.
        SettingsProto.access$3700((SettingsProto) instance, (OptionProto) pd.build());
        return this;
    }

    public final Builder setEnabled(boolean value) {
        copyOnWrite();
        SettingsProto.access$5900((SettingsProto) instance, value);
        return this;
    }

    Builder(ExecutorTask task) {
        super(SettingsProto.DEFAULT_INSTANCE);
    }
}
