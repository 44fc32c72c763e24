/*
 * Collects an index through chained setIndex calls, then builds a Content holding that index and
 * the fixed default content type.
 */
package o;

public final class ContentBuilder {
    private int index;
    private final ContentType contentType = ContentType.DEFAULT;

    public final Content build() {
        return new ContentImpl(this.index, this.contentType);
    }

    public final ContentBuilder setIndex(int index) {
        this.index = index;
        return this;
    }
}
