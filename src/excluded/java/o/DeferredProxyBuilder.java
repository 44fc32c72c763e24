/*
 * Holds a DeferredProxy message and edits it through chainable methods that cover its item list,
 * name and timestamp. Each mutator first calls copyOnWrite from LiteMessageBuilder, then hands
 * this.instance to a static DeferredProxy helper and returns this, so calls can be chained.
 * Getters read straight from the current instance without calling copyOnWrite.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class DeferredProxyBuilder extends LiteMessageBuilder {
    /**
     * The ExecutorTask argument is ignored; like the private constructor, this starts from
     * DeferredProxy.DEFAULT_INSTANCE.
     */
    DeferredProxyBuilder(ExecutorTask executorTask) {
        super(DeferredProxy.DEFAULT_INSTANCE);
    }

    private DeferredProxyBuilder() {
        super(DeferredProxy.DEFAULT_INSTANCE);
    }

    public final DeferredProxyBuilder addItem(DeferredProxyItem proxy) {
        copyOnWrite();
        DeferredProxy.addItemValue((DeferredProxy) this.instance, proxy);
        return this;
    }

    public final DeferredProxyBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        DeferredProxy.addAllItems((DeferredProxy) this.instance, iterable);
        return this;
    }

    public final DeferredProxyBuilder clearItems() {
        copyOnWrite();
        DeferredProxy.clearItems((DeferredProxy) this.instance);
        return this;
    }

    public final DeferredProxyBuilder removeItem(int i) {
        copyOnWrite();
        DeferredProxy.removeItemAt((DeferredProxy) this.instance, i);
        return this;
    }

    public final DeferredProxyBuilder setItem(int i, DeferredProxyItem proxy) {
        copyOnWrite();
        DeferredProxy.setItemAt((DeferredProxy) this.instance, i, proxy);
        return this;
    }

    /**
     * The item builder is turned into a DeferredProxyItem with build() at call time, and only that
     * built item is stored at the index.
     */
    public final DeferredProxyBuilder setItem(int i, DeferredProxyItemBuilder handler) {
        copyOnWrite();
        DeferredProxy.setItemAt((DeferredProxy) this.instance, i, (DeferredProxyItem) handler.build());
        return this;
    }

    /**
     * As with setItem, build() runs at call time and the built item is appended, not the builder
     * itself.
     */
    public final DeferredProxyBuilder addItem(DeferredProxyItemBuilder handler) {
        copyOnWrite();
        DeferredProxy.addItemValue((DeferredProxy) this.instance, (DeferredProxyItem) handler.build());
        return this;
    }

    public final DeferredProxyItem getItem(int i) {
        return ((DeferredProxy) this.instance).getItem(i);
    }

    public final int getCount() {
        return ((DeferredProxy) this.instance).getCount();
    }

    /**
     * Wrapping the list in an unmodifiable view means callers can change items only through the
     * builder's mutators.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((DeferredProxy) this.instance).getItems());
    }

    public final long getSize() {
        return ((DeferredProxy) this.instance).getSize();
    }

    public final String getName() {
        return ((DeferredProxy) this.instance).getName();
    }

    public final DeferredProxyBuilder setName(String str) {
        copyOnWrite();
        DeferredProxy.setName((DeferredProxy) this.instance, str);
        return this;
    }

    public final long getTimestamp() {
        return ((DeferredProxy) this.instance).getTimestamp();
    }

    public final DeferredProxyBuilder setTimestamp(long j) {
        copyOnWrite();
        DeferredProxy.setTimestampValue((DeferredProxy) this.instance, j);
        return this;
    }

    /**
     * This goes through addTimestampValue, a different DeferredProxy helper from the
     * setTimestampValue used by setTimestamp.
     */
    public final DeferredProxyBuilder addTimestamp(long j) {
        copyOnWrite();
        DeferredProxy.addTimestampValue((DeferredProxy) this.instance, j);
        return this;
    }

    public final boolean isEmpty() {
        return ((DeferredProxy) this.instance).isEmpty();
    }
}
