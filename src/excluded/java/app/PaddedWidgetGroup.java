/*
 * Stores padding for a group of child widgets and measures those children through the parent
 * container's measurer. Each side's raw padding is stored, and left and right are also kept as
 * resolved values. The left, right and start setters write those resolved values directly, and
 * applyRtl recomputes them from start and end. updateConstraints flags each non-null child as
 * being in a group. measureChildren and measureChild both fill the one shared measureData object,
 * then copy the measured size back onto the child.
 */
package app;

import java.util.HashSet;

public class PaddedWidgetGroup extends WidgetGroup {
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingStart = 0;
    private int paddingEnd = 0;
    /**
     * The resolved left and right are what the getters report, and setPadding leaves them
     * unchanged.
     */
    private int resolvedPaddingLeft = 0;
    private int resolvedPaddingRight = 0;
    /**
     * Changed only through setNeedsUpdate and read only through needsUpdate().
     */
    private boolean needsUpdate = false;
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    /**
     * One object is reused for every measure call, so a result must be copied out before the next
     * call overwrites it.
     */
    protected MeasureHelper.MeasureData measureData = new MeasureHelper.MeasureData();
    /**
     * Filled lazily by measureChild from the parent. Once set it is never re-read, even if the
     * parent changes.
     */
    MeasureHelper.Measurer measurer = null;

    /**
     * Sets all six raw sides but neither resolved side. For example, setPadding(8) followed by
     * applyRtl(false) gives resolved left 8 and right 8. Until then the getters return the old
     * resolved values.
     */
    public void setPadding(int i) {
        this.paddingTop = i;
        this.paddingLeft = i;
        this.paddingRight = i;
        this.paddingBottom = i;
        this.paddingStart = i;
        this.paddingEnd = i;
    }

    /**
     * Start goes into both resolved sides whatever the direction, until applyRtl reassigns them.
     */
    public void setPaddingStart(int i) {
        this.paddingStart = i;
        this.resolvedPaddingLeft = i;
        this.resolvedPaddingRight = i;
    }

    /**
     * Only stores the value. The resolved sides pick it up on the next applyRtl.
     */
    public void setPaddingEnd(int i) {
        this.paddingEnd = i;
    }

    public void setPaddingLeft(int i) {
        this.paddingLeft = i;
        this.resolvedPaddingLeft = i;
    }

    // Resolves start/end padding into left/right, swapped when rtl is true.
    public void applyRtl(boolean rtl) {
        int i = this.paddingStart;
        // When start and end are both zero or less, nothing changes and the resolved values from
        // setPaddingLeft or setPaddingRight stay. For example, start 4, end 0 and rtl true give
        // left 0 and right 4.
        if (i > 0 || this.paddingEnd > 0) {
            if (rtl) {
                this.resolvedPaddingLeft = this.paddingEnd;
                this.resolvedPaddingRight = i;
            } else {
                this.resolvedPaddingLeft = i;
                this.resolvedPaddingRight = this.paddingEnd;
            }
        }
    }

    public void setPaddingTop(int i) {
        this.paddingTop = i;
    }

    public void setPaddingRight(int i) {
        this.paddingRight = i;
        this.resolvedPaddingRight = i;
    }

    public void setPaddingBottom(int i) {
        this.paddingBottom = i;
    }

    public int getPaddingTop() {
        return this.paddingTop;
    }

    public int getPaddingBottom() {
        return this.paddingBottom;
    }

    public int getResolvedPaddingLeft() {
        return this.resolvedPaddingLeft;
    }

    public int getResolvedPaddingRight() {
        return this.resolvedPaddingRight;
    }

    protected void setNeedsUpdate(boolean z) {
        this.needsUpdate = z;
    }

    public boolean needsUpdate() {
        return this.needsUpdate;
    }

    @Override
    public void updateConstraints(WidgetContainer container) {
        // The container argument is ignored; the only effect is marking the children.
        captureChildren();
    }

    /**
     * Walks the first childCount slots and skips null ones.
     */
    public void captureChildren() {
        for (int i = 0; i < this.childCount; i++) {
            Barrier barrier = this.children[i];
            if (barrier != null) {
                barrier.setInGroup(true);
            }
        }
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public void setMeasure(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    protected boolean measureChildren() {
        MeasureHelper.Measurer containerMeasurer = null;
        // The parent is cast to WidgetContainer, so a parent of another type throws
        // ClassCastException.
        if (this.parent != null) {
            containerMeasurer = ((WidgetContainer) this.parent).getMeasurer();
        }
        if (containerMeasurer == null) {
            // With no parent, or a parent without a measurer, no child is measured and false is
            // returned.
            return false;
        }
        for (int i = 0; i < this.childCount; i++) {
            Barrier barrier = this.children[i];
            // GuideWidget children and null slots are never measured.
            if (barrier != null && !(barrier instanceof GuideWidget)) {
                Barrier.DimensionBehaviour horizontalBehaviour = barrier.getDimensionBehaviour(0);
                Barrier.DimensionBehaviour verticalBehaviour = barrier.getDimensionBehaviour(1);
                // children sized by constraints on both axes are not measured here
                boolean skip = (horizontalBehaviour == Barrier.DimensionBehaviour.MATCH_CONSTRAINT && barrier.matchConstraintDefaultWidth != 1) && (verticalBehaviour == Barrier.DimensionBehaviour.MATCH_CONSTRAINT && barrier.matchConstraintDefaultHeight != 1);
                if (!skip) {
                    // Any axis still MATCH_CONSTRAINT is measured as WRAP_CONTENT. For example, a
                    // width default of 1 with a height default of 0 passes the skip test, and both
                    // axes are then asked as WRAP_CONTENT.
                    if (horizontalBehaviour == Barrier.DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontalBehaviour = Barrier.DimensionBehaviour.WRAP_CONTENT;
                    }
                    if (verticalBehaviour == Barrier.DimensionBehaviour.MATCH_CONSTRAINT) {
                        verticalBehaviour = Barrier.DimensionBehaviour.WRAP_CONTENT;
                    }
                    MeasureHelper.MeasureData data = this.measureData;
                    data.horizontalBehaviour = horizontalBehaviour;
                    data.verticalBehaviour = verticalBehaviour;
                    data.horizontalDimension = barrier.getWidth();
                    this.measureData.verticalDimension = barrier.getHeight();
                    // Width, height and baseline distance are written back onto the child.
                    containerMeasurer.measure(barrier, this.measureData);
                    barrier.setWidth(this.measureData.measuredWidth);
                    barrier.setHeight(this.measureData.measuredHeight);
                    barrier.setBaselineDistance(this.measureData.measuredBaseline);
                }
            }
        }
        return true;
    }

    /**
     * Passes the caller's behaviours and sizes unchanged, with no MATCH_CONSTRAINT conversion.
     * Returns silently when no measurer can be found.
     */
    protected void measureChild(Barrier barrier, Barrier.DimensionBehaviour horizontalBehaviour, int horizontalDimension, Barrier.DimensionBehaviour verticalBehaviour, int verticalDimension) {
        if (this.measurer == null && getParent() != null) {
            this.measurer = ((WidgetContainer) getParent()).getMeasurer();
        }
        if (this.measurer == null) {
            return;
        }
        MeasureHelper.MeasureData data = this.measureData;
        data.horizontalBehaviour = horizontalBehaviour;
        data.verticalBehaviour = verticalBehaviour;
        data.horizontalDimension = horizontalDimension;
        data.verticalDimension = verticalDimension;
        this.measurer.measure(barrier, data);
        barrier.setWidth(this.measureData.measuredWidth);
        barrier.setHeight(this.measureData.measuredHeight);
        barrier.setHasBaseline(this.measureData.measuredHasBaseline);
        barrier.setBaselineDistance(this.measureData.measuredBaseline);
    }

    /**
     * Returns true at the first child found in the set; an empty set gives false.
     */
    public boolean containsAny(HashSet<Barrier> widgets) {
        for (int i = 0; i < this.childCount; i++) {
            if (widgets.contains(this.children[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty here, so calling it measures nothing.
     */
    public void measure(int horizontalMode, int horizontalSize, int verticalMode, int verticalSize) {
    }
}
