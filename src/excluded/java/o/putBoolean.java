/*
 * Holds four repeated lists, two of convertLongToTwoByteBuffer and two of populatePID, and exposes
 * them through count, index and list getters. Its builder, putDouble, edits the lists of the
 * message it wraps. Before any in-place change it calls ensureAnalyticsItemsMutable or
 * ensureBuilderItemsMutable, or repeats the same check inline. The base class asFilePayload asks
 * for creation and description through onNavigationEvent(int, Object, Object), and every builder
 * starts from DEFAULT_INSTANCE.
 */
package o;

public final class putBoolean extends asFilePayload {
    /**
     * Shared template: both putDouble constructors pass it to their superclass, and operation 6
     * returns it.
     */
    static final putBoolean DEFAULT_INSTANCE = new putBoolean();
    convertLongToTwoByteBuffer stringItems = MediaBrowserCompat();
    convertLongToTwoByteBuffer extraItems = MediaBrowserCompat();
    populatePID analyticsItems = IconCompatParcelizer();
    populatePID builderItems = IconCompatParcelizer();

    static {
        // Registers DEFAULT_INSTANCE with asFilePayload, keyed by putBoolean.class.
        asFilePayload.ICustomTabsCallback(putBoolean.class, DEFAULT_INSTANCE);
    }

    private putBoolean() {
    }

    public final int getAnalyticsItemsCount() {
        return this.analyticsItems.size();
    }

    public final AnalyticsDeferredProxy getAnalyticsItem(int index) {
        return (AnalyticsDeferredProxy)this.analyticsItems.get(index);
    }

    public final java.util.List getAnalyticsItems() {
        return this.analyticsItems;
    }

    public final java.util.List getExtraItems() {
        return this.extraItems;
    }

    public final CustomKeysAndValues$Builder getBuilderItem(int index) {
        return (CustomKeysAndValues$Builder)this.builderItems.get(index);
    }

    public final java.util.List getBuilderItems() {
        return this.builderItems;
    }

    public final int getStringItemsCount() {
        return this.stringItems.size();
    }

    public final int getExtraItemsCount() {
        return this.extraItems.size();
    }

    public final int getBuilderItemsCount() {
        return this.builderItems.size();
    }

    public final java.util.List getStringItems() {
        return this.stringItems;
    }

    public static putDouble newBuilder() {
        // Builders come from the template's isConnected(), cast to putDouble, which is the type
        // onNavigationEvent returns for operation 5.
        return (putDouble)(DEFAULT_INSTANCE.isConnected());
    }

    final void ensureAnalyticsItemsMutable() {
        populatePID items = this.analyticsItems;
        // When the list reports false from onMessageChannelReady, it is swapped for the list that
        // asFilePayload.onNavigationEvent returns for it, so later edits land on that replacement.
        if (!items.onMessageChannelReady()) {
            this.analyticsItems = asFilePayload.onNavigationEvent(items);
        }

    }

    final void ensureBuilderItemsMutable() {
        populatePID items = this.builderItems;
        if (!items.onMessageChannelReady()) {
            this.builderItems = asFilePayload.onNavigationEvent(items);
        }

    }

    public static putBoolean getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the base class's per-operation requests for this message type.
    @Override
    protected final Object onNavigationEvent(int operation, Object first, Object second) {
        // Operation codes are shifted down by one, so operation 4 lands on case 3. Code 1 returns
        // byte 1, 3 the field description, 4 a new message, 5 a new builder and 6 the template; 2
        // and any other code return null.
        switch(operation - 1) {
        case 0:
            return (byte)1;
        case 1:
        default:
            return null;
        case 2:
            // The two Class entries match the element types that getAnalyticsItem and
            // getBuilderItem cast to.
            Object[] objects = new Object[]{"", "", "", AnalyticsDeferredProxy.class, "", CustomKeysAndValues$Builder.class};
            return extraCallbackWithResult(DEFAULT_INSTANCE, "", objects);
        case 3:
            return new putBoolean();
        case 4:
            return new putDouble(null);
        case 5:
            return DEFAULT_INSTANCE;
        }
    }
}
