/*
 * Builder for putBoolean: each method edits the message held in the inherited
 * extraCallbackWithResult field and returns this for chaining. Every method first calls
 * updateVisuals(). Add-all and remove then make the target list mutable before changing it. Clear
 * assigns a list from the same factory putBoolean uses for the field's initial value.
 */
package o;

public final class putDouble extends getBatteryVelocity {
    public final putDouble addAllAnalyticsItems(Iterable iterable) {
        updateVisuals();
        putBoolean putboolean = (putBoolean) this.extraCallbackWithResult;
        // Runs before the append so it goes to a list that passes the onMessageChannelReady check,
        // or to that list's replacement.
        putboolean.ensureAnalyticsItemsMutable();
        // Hands iterable and the editable analytics list to
        // NativeSessionFileProvider.onMessageChannelReady, which adds the items to it.
        NativeSessionFileProvider.onMessageChannelReady(iterable, putboolean.analyticsItems);
        return this;
    }

    /**
     * Clearing skips the mutability check because the field is reassigned, not edited.
     */
    public final putDouble clearAnalyticsItems() {
        updateVisuals();
        ((putBoolean) this.extraCallbackWithResult).analyticsItems = asFilePayload.IconCompatParcelizer();
        return this;
    }

    public final putDouble removeAnalyticsItem(int i) {
        updateVisuals();
        putBoolean putboolean = (putBoolean) this.extraCallbackWithResult;
        putboolean.ensureAnalyticsItemsMutable();
        // i must be a valid index into the analytics list, from 0 to getAnalyticsItemsCount()
        // minus 1.
        putboolean.analyticsItems.remove(i);
        return this;
    }

    public final putDouble addAllBuilderItems(Iterable iterable) {
        updateVisuals();
        putBoolean putboolean = (putBoolean) this.extraCallbackWithResult;
        putboolean.ensureBuilderItemsMutable();
        NativeSessionFileProvider.onMessageChannelReady(iterable, putboolean.builderItems);
        return this;
    }

    public final putDouble clearBuilderItems() {
        updateVisuals();
        ((putBoolean) this.extraCallbackWithResult).builderItems = asFilePayload.IconCompatParcelizer();
        return this;
    }

    public final putDouble removeBuilderItem(int i) {
        updateVisuals();
        putBoolean putboolean = (putBoolean) this.extraCallbackWithResult;
        putboolean.ensureBuilderItemsMutable();
        putboolean.builderItems.remove(i);
        return this;
    }

    public final putDouble addAllStringItems(Iterable iterable) {
        updateVisuals();
        putBoolean putboolean = (putBoolean) this.extraCallbackWithResult;
        convertLongToTwoByteBuffer convertlongtotwobytebuffer = putboolean.stringItems;
        // The string and extra lists repeat the mutability check inline, using
        // asFilePayload.extraCallbackWithResult instead of a putBoolean helper.
        if (!convertlongtotwobytebuffer.onMessageChannelReady()) {
            putboolean.stringItems = asFilePayload.extraCallbackWithResult(convertlongtotwobytebuffer);
        }
        NativeSessionFileProvider.onMessageChannelReady(iterable, putboolean.stringItems);
        return this;
    }

    public final putDouble clearStringItems() {
        updateVisuals();
        ((putBoolean) this.extraCallbackWithResult).stringItems = asFilePayload.MediaBrowserCompat();
        return this;
    }

    public final putDouble addAllExtraItems(Iterable iterable) {
        updateVisuals();
        putBoolean putboolean = (putBoolean) this.extraCallbackWithResult;
        convertLongToTwoByteBuffer convertlongtotwobytebuffer = putboolean.extraItems;
        if (!convertlongtotwobytebuffer.onMessageChannelReady()) {
            putboolean.extraItems = asFilePayload.extraCallbackWithResult(convertlongtotwobytebuffer);
        }
        NativeSessionFileProvider.onMessageChannelReady(iterable, putboolean.extraItems);
        return this;
    }

    public final putDouble clearExtraItems() {
        updateVisuals();
        ((putBoolean) this.extraCallbackWithResult).extraItems = asFilePayload.MediaBrowserCompat();
        return this;
    }

    /**
     * The argument is ignored; putBoolean's builder operation calls this constructor with null.
     */
    putDouble(SequentialExecutor$1 unused) {
        super(putBoolean.DEFAULT_INSTANCE);
    }

    private putDouble() {
        super(putBoolean.DEFAULT_INSTANCE);
    }
}
