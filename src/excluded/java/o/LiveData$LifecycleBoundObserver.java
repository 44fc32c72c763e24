package o;

/**
 * Holds ids, items, an enabled flag, an owner and a saved state, and exposes them read-only
 * through FragmentTabHost accessors and two extra getters. No code in this class assigns the
 * fields.
 */
final class LiveData$LifecycleBoundObserver implements FragmentTabHost {
    private int[] ids;
    private ItemInfo[] items;
    private boolean enabled;
    private Owner owner;
    private FragmentTabHost$SavedState state;

    @Override
    public Owner getOwner() {
        return owner;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the ids.
     */
    public int[] ids() {
        // Returns the array itself, so changes a caller makes are seen here.
        return ids;
    }

    /**
     * Returns the items.
     */
    public ItemInfo[] items() {
        return items;
    }

    @Override
    public FragmentTabHost$SavedState getState() {
        return state;
    }
}
