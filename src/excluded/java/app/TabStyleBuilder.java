/*
 * Builds a TabStyle starting from its default instance. Each setter calls ensureMutable before
 * writing to the held instance, then returns this for chaining.
 */
package app;

public final class TabStyleBuilder extends ProtoLiteBuilder {
    private TabStyleBuilder() {
        super(TabStyle.defaultInstance);
    }

    /**
     * The access argument is ignored; TabStyle.dynamicMethod passes null.
     */
    TabStyleBuilder(TabStyleAccess access) {
        super(TabStyle.defaultInstance);
    }

    public final TabStyleBuilder setTextAppearance(int i) {
        ensureMutable();
        TabStyle.applyTextAppearance((TabStyle) this.instance, i);
        return this;
    }

    public final TabStyleBuilder setIndicatorRadius(IndicatorRadius radius) {
        ensureMutable();
        TabStyle.applyIndicatorRadius((TabStyle) this.instance, radius);
        return this;
    }

    public final TabStyleBuilder setLabel(String str) {
        ensureMutable();
        TabStyle.applyLabel((TabStyle) this.instance, str);
        return this;
    }

    public final TabStyleBuilder setGravity(int i) {
        ensureMutable();
        ((TabStyle) this.instance).gravity = i;
        return this;
    }
}
