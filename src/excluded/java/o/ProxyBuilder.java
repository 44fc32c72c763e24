/*
 * Builds DeferredProxy messages, starting from DeferredProxy's default instance. Each setter,
 * clearer and adder first calls copyOnWrite, then passes the working instance and its argument to
 * a static DeferredProxy accessor. It returns this, so calls can be chained.
 */
package o;

public final class ProxyBuilder extends MessageBuilder {
    private ProxyBuilder() {
        super(DeferredProxy.DEFAULT_INSTANCE);
    }

    public final int getNestedCount() {
        // Reads from the working instance, so it counts nested entries added so far.
        return ((DeferredProxy)instance).getNestedCount();
    }

    public final ProxyBuilder setName(String value) {
        this.copyOnWrite();
        DeferredProxy.access$6800((DeferredProxy)instance, value);
        return this;
    }

    public final ProxyBuilder clearName() {
        this.copyOnWrite();
        DeferredProxy.access$6900((DeferredProxy)instance);
        return this;
    }

    public final ProxyBuilder setStringValue(String value) {
        this.copyOnWrite();
        DeferredProxy.access$5100((DeferredProxy)instance, value);
        return this;
    }

    public final ProxyBuilder addNested(ProxyBuilder builder) {
        this.copyOnWrite();
        // The given builder is built here, and the built DeferredProxy is what gets added.
        DeferredProxy.access$5900((DeferredProxy)instance, (DeferredProxy)builder.build());
        return this;
    }

    public final ProxyBuilder clearStringValue() {
        this.copyOnWrite();
        DeferredProxy.access$7100((DeferredProxy)instance);
        return this;
    }

    public final ProxyBuilder addAllNested(Iterable iterable) {
        this.copyOnWrite();
        DeferredProxy.access$3700((DeferredProxy)instance, iterable);
        return this;
    }

    public final ProxyBuilder clearLongValue() {
        this.copyOnWrite();
        DeferredProxy.access$7400((DeferredProxy)instance);
        return this;
    }

    public final ProxyBuilder setDoubleValue(double value) {
        this.copyOnWrite();
        DeferredProxy.access$7200((DeferredProxy)instance, value);
        return this;
    }

    public final ProxyBuilder setLongValue(long value) {
        this.copyOnWrite();
        DeferredProxy.access$7500((DeferredProxy)instance, value);
        return this;
    }

    public final ProxyBuilder clearDoubleValue() {
        this.copyOnWrite();
        DeferredProxy.access$7300((DeferredProxy)instance);
        return this;
    }

    /**
     * The marker argument is not used; this constructor is package-visible, unlike the private
     * no-argument one.
     */
    ProxyBuilder(ProtoMessages$1 marker) {
        super(DeferredProxy.DEFAULT_INSTANCE);
    }
}
