package o;

/**
 * Message holding a revision and a list of TabGravity items, with one registered INSTANCE used as
 * default, parse template and builder seed. access$3700 appends items, and the getters read the
 * same list. dynamicMethod uses the same index scheme as TabGravity, with TabGravity.class in its
 * message info.
 */
public final class TabIconTint extends BinderStub {
    int revision;

    ProtoList items;
    static final TabIconTint INSTANCE;

    static {
        INSTANCE = new TabIconTint();
        BinderStub.registerDefaultInstance(TabIconTint.class, INSTANCE);
    }

    private TabIconTint() {
        // Each new message starts with the list from emptyProtoList. The first add replaces it
        // with a mutable copy.
        this.items = emptyProtoList();
    }

    static void access$3700(TabIconTint tint, TabGravity item) {
        // A null item throws NullPointerException before the list is touched.
        item.getClass();
        ProtoList items = tint.items;
        // Copy the list before adding when it is not modifiable.
        if (!items.isModifiable()) {
            // The copy is stored back into tint.items, so later adds reuse it and the original
            // list is left as it was.
            tint.items = BinderStub.mutableCopy(items);
        }
        tint.items.add(item);
    }

    public static TabIconTint parseFrom(byte[] bytes, ExtensionRegistry registry)
            throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        // Decodes against INSTANCE as template; a failure surfaces as the checked exception
        // declared above.
        return (TabIconTint) BinderStub.parseMessage(INSTANCE, bytes, registry);
    }

    public static TabIconTintBuilder newBuilder() {
        return (TabIconTintBuilder) INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return newMessageInfo(INSTANCE, "", new Object[]{"", "", TabGravity.class});
        }
        if (index == 3) {
            return new TabIconTint();
        }
        if (index != 4) {
            return index != 5 ? null : INSTANCE;
        }
        return new TabIconTintBuilder(null);
    }

    public final TabGravity getItem(int i) {
        return (TabGravity) this.items.get(i);
    }

    public final int size() {
        return this.items.size();
    }

    public final java.util.List getItemsList() {
        // Returns the field itself; no copy is made here.
        return this.items;
    }

    public final int getRevision() {
        return this.revision;
    }
}
