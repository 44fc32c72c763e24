/*
 * Message type holding an int value and an encoding stored in encoded form. Its default instance
 * is built and registered with zzsz when the class loads, and extraCallback answers zzsz requests
 * by number.
 */
package o;

public final class ThumbStrokeColorResource extends zzsz {
    static final ThumbStrokeColorResource DEFAULT_INSTANCE;
    int encoding;
    int value;

    private ThumbStrokeColorResource() {
    }

    public static ThumbStrokeColorResourceBuilder newBuilder() {
        return (ThumbStrokeColorResourceBuilder) DEFAULT_INSTANCE.setDefaultImpl();
    }

    @Override
    protected final Object extraCallback(int method, Object input, Object extra) {
        Object[] objArr;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                objArr = new Object[]{"", ""};
                // Passes the default instance and a two-element array to onNavigationEvent and
                // returns its result.
                return onNavigationEvent(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ThumbStrokeColorResource();
            case 4:
                return new ThumbStrokeColorResourceBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ThumbStrokeColorResource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * Decodes the stored int with EncodingCodec; a decoded 0 is reported as 1, and any other
     * result, for example 3, is returned as is.
     */
    public final int getEncodingOrDefault() {
        int i = this.encoding;
        int resolveEncoding = EncodingCodec.decode(i);
        return resolveEncoding == 0 ? 1 : resolveEncoding;
    }

    static {
        // Built and registered once, before any builder or lookup uses it.
        ThumbStrokeColorResource thumbStrokeColorResource = new ThumbStrokeColorResource();
        DEFAULT_INSTANCE = thumbStrokeColorResource;
        zzsz.extraCallbackWithResult(ThumbStrokeColorResource.class, thumbStrokeColorResource);
    }
}
