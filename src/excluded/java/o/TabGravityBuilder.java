/*
 * Edits a TabGravity seeded from TabGravity.INSTANCE. Each setter calls copyOnWrite before writing
 * a field of instance, then returns this so calls can be chained.
 */
package o;

public final class TabGravityBuilder extends MessageBuilder {
    private TabGravityBuilder() {
        super(TabGravity.INSTANCE);
    }

    public final TabGravityBuilder setWidth(int i) {
        copyOnWrite();
        ((TabGravity) this.instance).width = i;
        return this;
    }

    public final TabGravityBuilder setCornerRadius(CornerRadiusType radius) {
        copyOnWrite();
        ((TabGravity) this.instance).cornerRadiusType = radius.getNumber();
        return this;
    }

    public final TabGravityBuilder setOwner(OwnerInfo owner) {
        copyOnWrite();
        // Rejects a null owner with NullPointerException before the field is written.
        owner.getClass();
        ((TabGravity) this.instance).owner = owner;
        return this;
    }

    public final TabGravityBuilder setMode(int i) {
        copyOnWrite();
        ((TabGravity) this.instance).mode = ModeValues.toNumber(i);
        return this;
    }

    /**
     * TabGravity.dynamicMethod calls this with null, and it seeds from the same INSTANCE as the
     * private constructor.
     */
    TabGravityBuilder(TabGravityMarker marker) {
        super(TabGravity.INSTANCE);
    }
}
