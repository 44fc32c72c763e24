/*
 * Abstract record of a tag, a name and an integer code. A private default instance is built as
 * SimpleTaggedInfo(1, null, null).
 */
package o;

public abstract class TaggedInfo {
    private static final TaggedInfo DEFAULT = new SimpleTaggedInfo(1, null, null);

    public abstract String getTag();

    public abstract String getName();

    public abstract int getCode();
}
