/*
 * A protobuf-lite message holding a repeated list of TabStyle entries, with a default instance
 * registered at class load. addColor is the only shown way to append.
 */
package app;

public final class TabStyleList extends ProtoLiteBase {
    static final TabStyleList defaultInstance;
    int colorCount;
    ProtobufList colors = emptyList();

    static {
        TabStyleList instance = new TabStyleList();
        defaultInstance = instance;
        ProtoLiteBase.registerDefaultInstance(TabStyleList.class, instance);
    }

    private TabStyleList() {
    }

    static void addColor(TabStyleList list, TabStyle style) {
        // A null style throws NullPointerException before the list is touched.
        style.getClass();
        ProtobufList current = list.colors;
        // copy the shared list before the first change
        if (!current.isModifiable()) {
            // Later adds go to this copy, so the list the message started with is never changed.
            list.colors = ProtoLiteBase.mutableCopy(current);
        }
        list.colors.add(style);
    }

    public static TabStyleListBuilder newBuilder() {
        return (TabStyleListBuilder) defaultInstance.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Uses the same dispatch as TabStyle, and the message info array names TabStyle.class for
        // the repeated entries.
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
                return new TabStyleListBuilder(null);
            }
            return new TabStyleList();
        }
        Object[] os = {"", "", TabStyle.class};
        return newMessageInfo(defaultInstance, "", os);
    }

    public final TabStyle getColor(int i) {
        return (TabStyle) this.colors.get(i);
    }
}
