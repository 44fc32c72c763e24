/*
 * Menu entry of custom-menu type that groups child MenuEntry items and holds a count, an index and
 * a flag. The flag's starting value comes from a class-wide default, which can be changed through
 * setDefault or SETTER.set.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class DetailsSectionViewHolder_ViewBinding extends MenuEntry {
    public static final Setter SETTER = new Setter();
    // Initial flag value for instances created afterwards.
    private static boolean sDefault;
    /**
     * count and index start at -1 until their setters run.
     */
    private int count = -1;
    private boolean flag = sDefault;
    private int index = -1;
    /**
     * Starts as an empty list. setItems replaces it, and getItems returns the live list, so
     * callers' changes show up here.
     */
    private ArrayList<MenuEntry> items = new ArrayList<>();

    public static final class Setter {
        private Setter() {
        }

        /**
         * The ConstructorMarker argument is ignored; this constructor only delegates to the
         * private one.
         */
        public Setter(ConstructorMarker marker) {
            this();
        }

        public final void set(boolean value) {
            DetailsSectionViewHolder_ViewBinding.setDefault(value);
        }
    }

    public static final void setDefault(boolean value) {
        sDefault = value;
    }

    public DetailsSectionViewHolder_ViewBinding(Context context, String identifier) {
        super(context, identifier);
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    public final ArrayList<MenuEntry> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<MenuEntry> items) {
        this.items = items;
    }

    @Override
    public MenuEntryType getType() {
        return MenuEntryType.CUSTOM_MENU;
    }
}
