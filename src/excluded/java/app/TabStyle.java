/*
 * A protobuf-lite message holding gravity, indicator radius, label and text appearance for a tab.
 * One default instance is created and registered at class load, and builders start from it. The
 * static apply methods are how TabStyleBuilder writes fields.
 */
package app;

public final class TabStyle extends ProtoLiteBase {
    static final TabStyle defaultInstance;
    int gravity;
    int indicatorRadius;
    String label = "";
    int textAppearance;

    static {
        TabStyle instance = new TabStyle();
        defaultInstance = instance;
        ProtoLiteBase.registerDefaultInstance(TabStyle.class, instance);
    }

    private TabStyle() {
    }

    static void applyLabel(TabStyle style, String label) {
        // A null label throws NullPointerException here, before the field is touched.
        label.getClass();
        style.label = label;
    }

    static void applyIndicatorRadius(TabStyle style, IndicatorRadius radius) {
        style.indicatorRadius = radius.getNumber();
    }

    static void applyTextAppearance(TabStyle style, int i) {
        // The stored value is what TabItem.toValue returns for i.
        style.textAppearance = TabItem.toValue(i);
    }

    public static TabStyleBuilder newBuilder() {
        return (TabStyleBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // i of 1 gives byte 1, 3 gives message info, 4 a new TabStyle, 5 a builder, 6 the default
        // instance, and anything else null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new TabStyleBuilder(null);
            }
            return new TabStyle();
        }
        Object[] os = {"", "", "", ""};
        return newMessageInfo(defaultInstance, "", os);
    }

    public final int getGravity() {
        return this.gravity;
    }
}
