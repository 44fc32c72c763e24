/*
 * Message with a width, a corner radius number, a mode and an optional owner sub-message. One
 * INSTANCE is registered as the default and seeds every builder, and TabGravityBuilder writes the
 * fields through copyOnWrite. dynamicMethod answers requests by method number.
 */
package o;

public final class TabGravity extends BinderStub {
    int width;

    int cornerRadiusType;

    int mode;

    OwnerInfo owner;
    static final TabGravity INSTANCE;

    static {
        INSTANCE = new TabGravity();
        BinderStub.registerDefaultInstance(TabGravity.class, INSTANCE);
    }

    private TabGravity() {
    }

    public static TabGravityBuilder newBuilder() {
        return (TabGravityBuilder) INSTANCE.createBuilder();
    }

    public final CornerRadiusType cornerRadius() {
        CornerRadiusType radius = CornerRadiusType.forNumber(this.cornerRadiusType);
        // A number with no matching enum constant yields UNRECOGNIZED instead of null.
        return radius == null ? CornerRadiusType.UNRECOGNIZED : radius;
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Index is i minus 1. Index 0 gives byte 1, 2 gives message info, 3 a new empty
        // TabGravity, 4 a builder and 5 INSTANCE. Index 1 or any other value gives null; for
        // example, i = 4 gives index 3 and a new instance.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (index == 3) {
            return new TabGravity();
        }
        if (index != 4) {
            return index != 5 ? null : INSTANCE;
        }
        return new TabGravityBuilder(null);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getModeValue() {
        // Maps stored mode 0, 1, 2 and 3 to 2, 3, 4 and 5, and any other stored value to 1. For
        // example, mode 2 returns 4.
        int i = this.mode;
        if (i == 0) {
            return 2;
        }
        if (i != 1) {
            return i != 2 ? i != 3 ? 1 : 5 : 4;
        }
        return 3;
    }

    public final OwnerInfo getOwner() {
        OwnerInfo owner = this.owner;
        // Never returns null; use hasOwner to tell an unset owner from the default one.
        return owner == null ? OwnerInfo.getDefaultInstance() : owner;
    }

    public final boolean hasOwner() {
        return this.owner != null;
    }
}
