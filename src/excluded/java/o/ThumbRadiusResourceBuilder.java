/*
 * Builder that writes index, mode and child into the ThumbRadiusResource instance held by
 * MessageBuilder.
 */
package o;

public final class ThumbRadiusResourceBuilder extends MessageBuilder {
    private ThumbRadiusResourceBuilder() {
        super(ThumbRadiusResource.DEFAULT_INSTANCE);
    }

    public final ThumbRadiusResourceBuilder setIndex(int i) {
        // Each setter calls ensureMutable before writing to the shared instance.
        ensureMutable();
        ((ThumbRadiusResource) this.instance).index = i;
        return this;
    }

    public final ThumbRadiusResourceBuilder setMode(zzrs$zzb value) {
        ensureMutable();
        ((ThumbRadiusResource) this.instance).mode = value;
        return this;
    }

    public final ThumbRadiusResourceBuilder setChild(ThumbStrokeColorResource value) {
        ensureMutable();
        // A null child throws NullPointerException here, before the field is touched.
        value.getClass();
        ((ThumbRadiusResource) this.instance).child = value;
        return this;
    }

    /**
     * The parameter is ignored; this constructor only does the same setup as the private one.
     */
    ThumbRadiusResourceBuilder(ThumbRadiusMap unused) {
        super(ThumbRadiusResource.DEFAULT_INSTANCE);
    }
}
