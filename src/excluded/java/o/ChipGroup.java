/*
 * Immutable value holder that implements setExtendMotionSpec by handing back the objects it was
 * built with. Only the horizontal and tintMode fields are read by the shown accessors.
 */
package o;

public final class ChipGroup extends setExtendMotionSpec {
    private final Integer count;
    private final setDividerDrawableHorizontal horizontal;
    private final setPasswordVisibilityToggleTintList tintList;
    private final setPasswordVisibilityToggleTintMode tintMode;

    ChipGroup(setDividerDrawableHorizontal horizontal, setPasswordVisibilityToggleTintList tintList, setPasswordVisibilityToggleTintMode tintMode, Integer count, setChipSpacingHorizontal spacing) {
        this.horizontal = horizontal;
        this.tintList = tintList;
        this.tintMode = tintMode;
        this.count = count;
    }

    @Override // o.setExtendMotionSpec
    public final setExtended ICustomTabsCallback() {
        return this.horizontal;
    }

    /**
     * Returns the same horizontal object as ICustomTabsCallback(), so setDividerDrawableHorizontal
     * must be usable as both setExtended and setCollapsedTitleGravity.
     */
    @Override // o.setExtendMotionSpec
    public final setCollapsedTitleGravity extraCallback() {
        return this.horizontal;
    }

    @Override // o.setExtendMotionSpec
    public final setPasswordVisibilityToggleTintMode extraCallbackWithResult() {
        return this.tintMode;
    }
}
