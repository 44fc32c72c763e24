/*
 * Builder that sets value and encoding on a ThumbStrokeColorResource, encoding the encoding before
 * storage.
 */
package o;

public final class ThumbStrokeColorResourceBuilder extends MessageBuilder {
    private ThumbStrokeColorResourceBuilder() {
        super(ThumbStrokeColorResource.DEFAULT_INSTANCE);
    }

    public final ThumbStrokeColorResourceBuilder setEncoding(int value) {
        ensureMutable();
        ((ThumbStrokeColorResource) this.instance).encoding = EncodingCodec.encode(value);
        return this;
    }

    public final ThumbStrokeColorResourceBuilder setValue(int i) {
        ensureMutable();
        ((ThumbStrokeColorResource) this.instance).value = i;
        return this;
    }

    /**
     * The parameter is ignored.
     */
    ThumbStrokeColorResourceBuilder(ThumbStrokeWidthMap unused) {
        super(ThumbStrokeColorResource.DEFAULT_INSTANCE);
    }
}
