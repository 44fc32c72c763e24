/*
 * Fluent builder that fills the ProtoDescriptor held as its inherited target. Each with-method
 * first calls ensureNotBuilt, then writes one field and returns this for chaining.
 */
package o;

public final class ScrimInsetsFrameLayout extends ProtoBuilder {
    private ScrimInsetsFrameLayout() {
        super(ProtoDescriptor.zzb_4);
    }

    public final ScrimInsetsFrameLayout withPosition(ItemPosition position) {
        ensureNotBuilt();
        ProtoDescriptor.access$3700((ProtoDescriptor) this.target, position);
        return this;
    }

    public final ScrimInsetsFrameLayout withAction(zzrs$zzb action) {
        ensureNotBuilt();
        ((ProtoDescriptor) this.target).zzf = action;
        return this;
    }

    public final ScrimInsetsFrameLayout withFlag(int i) {
        ensureNotBuilt();
        ProtoDescriptor.access$5100((ProtoDescriptor) this.target, 0);
        return this;
    }

    ScrimInsetsFrameLayout(ParcelableSparseBooleanArray parcelableSparseBooleanArray) {
        super(ProtoDescriptor.zzb_4);
    }
}
