/*
 * Sizes the children of a layout root, either by a direct measure on the container when the
 * optimization flags and the children allow it, or by measuring and solving in rounds.
 * measureLayout drives the work. It first tries the direct path. If that does not settle both
 * axes, measureChildren measures the children whose size is known up front, and updateHierarchy
 * collects the children with a match-constraint axis into barriers. One solve follows, then those
 * children are remeasured and the layout solved again while any of their sizes or baselines
 * changed. Every child measure goes through measureChild, which fills the one shared results
 * request. Solves run on referencedIds, while sizes are read from and written to the container
 * argument.
 */
package app;

import java.util.ArrayList;

/**
 * Measures the children of a layout root and runs the solver passes that their sizes need.
 */

public class MeasurePass {

    /**
     * Children with a match-constraint axis. Each updateHierarchy call refills it, and
     * measureLayout reads it right after that call.
     */
    private final ArrayList<LayoutWidget> barriers = new ArrayList<>();
    /**
     * One request reused by every measureChild call. The measured size and baseline fields are not
     * reset before a call, so they keep the previous child's values unless the measurer writes
     * them.
     */
    private MeasureRequest results = new MeasureRequest();
    /**
     * Root that solveLayout sets the pass on and lays out, and whose minimum width and height seed
     * the defined size in measureLayout. It is fixed at construction and can be a different object
     * from the container passed to measureLayout.
     */
    private LayoutRoot referencedIds;

    public MeasurePass(LayoutRoot referencedIds) {
        this.referencedIds = referencedIds;
    }

    /**
     * Collects the children that have a match constraint dimension.
     */
    public void updateHierarchy(LayoutRoot container) {
        // Cleared first so that children collected for an earlier call are not kept.
        barriers.clear();
        final int childCount = container.children.size();
        for (int i = 0; i < childCount; i++) {
            LayoutWidget child = container.children.get(i);
            LayoutWidget.SizeBehavior width = child.getHorizontalBehavior();
            LayoutWidget.SizeBehavior height = child.getVerticalBehavior();

            if (width == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT
                    || height == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT) {
                barriers.add(child);
            }
        }
        // Runs once after the scan on every call, even when no child was collected.
        container.invalidateMeasures();
    }

    /**
     * Measures, with the standalone strategy, each child whose size does not wait for the solver.
     * Guides, barriers and children in a helper layout are skipped, as are children left to the
     * solver because of match constraints, wrap-content behaviour or a ratio. When flag 64 is set,
     * children whose horizontal and vertical runs are both resolved are skipped too. The
     * measurer's onMeasuresDone is called once at the end, even if no child was measured.
     */
    private void measureChildren(LayoutRoot container) {
        final int count = container.children.size();
        // Read once before the loop, so every child sees the same value.
        boolean optimiseDimensions = container.isOptimizing(64);
        // Measures every child whose size does not have to come from the solver
        final WidgetMeasurer layout = container.getMeasurer();
        for (int i = 0; i < count; i++) {
            LayoutWidget widget = container.children.get(i);

            if (widget instanceof GuideWidget
                    || widget instanceof BarrierWidget
                    || widget.isInHelperLayout()) {
                continue;
            }

            // The null checks come first, so a child without runs is measured normally and not
            // skipped.
            if (optimiseDimensions
                    && widget.horizontalRun != null
                    && widget.verticalRun != null
                    && widget.horizontalRun.dimension.resolved
                    && widget.verticalRun.dimension.resolved) {
                continue;
            }

            LayoutWidget.SizeBehavior layoutDirection = widget.getBehavior(0);
            LayoutWidget.SizeBehavior layoutDirection1 = widget.getBehavior(1);
            // A match-constraint axis counts here only when its match default is not 1.
            boolean horizontalMatchConstraints =
                    (layoutDirection == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                            && (widget.matchDefaultWidth != 1);
            boolean verticalMatchConstraints =
                    (layoutDirection1 == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                            && (widget.matchDefaultHeight != 1);

            boolean horizontalWrapContent = false;
            boolean verticalWrapContent = false;
            // Wrap-content detection only runs when flag 1 is set, the child is not a GroupWidget,
            // and at most one of its axes counts as match constraint.
            if (!(horizontalMatchConstraints && verticalMatchConstraints)
                    && container.isOptimizing(1)
                    && !(widget instanceof GroupWidget)) {
                horizontalWrapContent =
                        (layoutDirection == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                                && (widget.matchDefaultWidth == 0)
                                && (layoutDirection1 != LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                                && !widget.isInHorizontalChain();
                verticalWrapContent =
                        (layoutDirection1 == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                                && (widget.matchDefaultHeight == 0)
                                && (layoutDirection != LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                                && !widget.isInHorizontalChain();
                // A ratio on either match-constraint axis marks both axes, so that child is always
                // left to the solver in this branch.
                if ((layoutDirection == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT
                        || layoutDirection1 == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT)
                        && (widget.dimensionRatio > 0)) {
                    horizontalWrapContent = true;
                    verticalWrapContent = true;
                }
            }

            // Example: width MATCH_CONSTRAINT with matchDefaultWidth 0, height FIXED, no
            // horizontal chain and flag 1 set gives horizontalWrapContent true. That child is not
            // measured here; updateHierarchy collects it and it is measured after the first solve.
            boolean ignoreWidget = (horizontalMatchConstraints && verticalMatchConstraints)
                    || horizontalWrapContent || verticalWrapContent;
            if (!ignoreWidget) {
                // Counts only the measures made in this method; the dependent measures are counted
                // in measureLayout.
                measureChild(layout, widget, MeasureRequest.standalone);
                if (container.metrics != null) {
                    container.metrics.fixedMeasures++;
                }
            }
        }
        // Called once for the whole pass, after the last child.
        layout.onMeasuresDone();
    }

    /**
     * Sets the container back to the width and height it had when measureLayout began, then sets
     * the pass on referencedIds and lays it out. The container's minimum width and height are held
     * at zero while the size is set, and the saved minimums are put back before the layout runs.
     */
    private void solveLayout(LayoutRoot container, String type, int pass,
                             int minWidth, int minHeight) {
        int startWidth = container.getMinWidth();
        int startHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(minWidth);
        container.setHeight(minHeight);
        container.setMinWidth(startWidth);
        container.setMinHeight(startHeight);
        // The pass is set before layout so that the layout runs with this pass number.
        referencedIds.setPass(pass);
        referencedIds.layout();
    }

    /**
     * Measures the children of the container: in a single direct pass where the optimization
     * flags and the children allow it, else with solver passes until no size changes, at most
     * two passes after the first. Always returns 0.
     */
    public long measureLayout(LayoutRoot container, int optimizationLevel,
                              int paddingX, int paddingY,
                              int widthMode, int widthSize, int heightMode, int heightSize,
                              int widthPad, int heightPad) {
        WidgetMeasurer layout = container.getMeasurer();
        int childCount = container.children.size();
        // Size at entry. Every solveLayout call resets the container to it, so each solve starts
        // from the same size.
        int minWidth = container.getWidth();
        int minHeight = container.getHeight();

        // Flag 128 implies the one-pass attempt on its own; without it, flag 64 allows it.
        boolean optimizeWrap = LayoutFlags.hasFlag(optimizationLevel, 128);
        boolean onePassLayout = optimizeWrap || LayoutFlags.hasFlag(optimizationLevel, 64);
        if (onePassLayout) {
            // Chains and groups rule out a one pass layout
            for (int i = 0; i < childCount; i++) {
                LayoutWidget widget = container.children.get(i);
                LayoutWidget.SizeBehavior layoutDirection = widget.getHorizontalBehavior();
                LayoutWidget.SizeBehavior layoutDirection1 = widget.getVerticalBehavior();
                boolean preConditionEqual =
                        (layoutDirection == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT &&
                                layoutDirection1 == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT &&
                                widget.getRatio() > 0.0f);
                boolean postConditionEqual =
                        (widget.isInHorizontalChain() && preConditionEqual)
                                || (widget.isInVerticalChain()
                                && preConditionEqual);
                // The first child in a horizontal or vertical chain, or any GroupWidget, ends the
                // scan and rules out the one-pass path.
                if (postConditionEqual || widget instanceof GroupWidget
                        || widget.isInHorizontalChain() || widget.isInVerticalChain()) {
                    onePassLayout = false;
                    break;
                }
            }
        }

        // This counter sits on the global MetricsHolder, not on container.metrics like the other
        // counters.
        if (onePassLayout && MetricsHolder.metrics != null) {
            MetricsHolder.metrics.optimizedLayouts++;
        }

        // 1073741824 is the exact measure mode
        boolean optimizedPass = onePassLayout
                && ((widthMode == 1073741824 && heightMode == 1073741824) || optimizeWrap);

        boolean measure = false;
        int passes = 0;
        if (optimizedPass) {
            // Requested sizes are capped at the container maximum; for example, a widthSize of 500
            // with a maximum of 400 becomes 400.
            widthSize = Math.min(container.getMaxWidth(), widthSize);
            heightSize = Math.min(container.getMaxHeight(), heightSize);
            if (widthMode == 1073741824
                    && container.getWidth() != widthSize) {

                container.setWidth(widthSize);
                // The container is resized and its measures invalidated only when an exact axis
                // asks for a size different from its current one.
                container.invalidateMeasures();
            }
            if (heightMode == 1073741824 && container.getHeight() != heightSize) {
                container.setHeight(heightSize);
                container.invalidateMeasures();
            }
            if (widthMode == 1073741824
                    && heightMode == 1073741824) {
                // Measuring both axes at once counts as two passes, which allows the early return
                // below.
                measure = container.directMeasure(optimizeWrap);
                passes = 2;
            } else {
                measure = container.prepareDirectMeasure(optimizeWrap);
                if (widthMode == 1073741824) {
                    // The non-short-circuit & still runs this axis measure when
                    // prepareDirectMeasure failed; one failure makes the whole measure false.
                    measure = measure & container.directMeasureAxis(optimizeWrap, 0);
                    passes++;
                }
                if (heightMode == 1073741824) {
                    measure = measure & container.directMeasureAxis(optimizeWrap, 1);
                    passes++;
                }
            }
            // Finishing happens only when every direct step succeeded, and it is told which axes
            // were exact.
            if (measure) {
                container.finishDirectMeasure(widthMode == 1073741824,
                        heightMode == 1073741824);
            }
        }

        // The early return needs success on both axes. Example: width exact, height not, flag 128
        // set gives passes 1, so the full measure and solve below still run.
        if (measure && passes == 2) {
            return 0;
        }

        // Despite its name, this holds the container's optimization level, which is put back at
        // the end.
        int startWidth = container.getOptimizationLevel();

        // Measure the children whose size does not depend on the solver
        if (childCount > 0) {
            measureChildren(container);
        }

        // Collect the children whose size depends on the constraints
        updateHierarchy(container);

        // Taken after updateHierarchy, so it counts the children collected for this container.
        int sizeDependentWidgetsCount = barriers.size();
        if (childCount > 0) {
            // The first solve always runs as pass 0 when the container has children, whether or
            // not any child depends on the solver.
            solveLayout(container, "First pass", 0, minWidth, minHeight);
        }

        if (sizeDependentWidgetsCount > 0) {
            // Only a wrap-content container axis grows the defined size from the children's edges
            // below.
            boolean controlLayoutWidth =
                    container.getHorizontalBehavior() == LayoutWidget.SizeBehavior.WRAP_CONTENT;
            boolean controlLayoutHeight =
                    container.getVerticalBehavior() == LayoutWidget.SizeBehavior.WRAP_CONTENT;
            // Each defined size starts at the larger of the container's size and the referencedIds
            // minimum.
            int startDefinedWidth = Math.max(container.getWidth(),
                    referencedIds.getMinWidth());
            int startDefinedHeight = Math.max(container.getHeight(), referencedIds.getMinHeight());

            boolean hasGuideline = false;
            for (int i = 0; i < sizeDependentWidgetsCount; i++) {
                LayoutWidget widget = barriers.get(i);
                // GroupWidget children are measured once here with the firstPass strategy. The
                // loop below skips them, so their size changes and needsSolverPass only set the
                // change flag before the first remeasure round.
                if (widget instanceof GroupWidget) {
                    GroupWidget guideline = (GroupWidget) widget;
                    int startX = guideline.getWidth();
                    int startY = guideline.getHeight();
                    hasGuideline |= measureChild(layout, widget,
                            MeasureRequest.firstPass);

                    if (container.metrics != null) {
                        container.metrics.dependentMeasures++;
                    }

                    int endX = guideline.getWidth();
                    int endY = guideline.getHeight();
                    if (endX != startX) {
                        guideline.setWidth(endX);
                        // Example: a defined width of 300 with a child whose right edge is 320 and
                        // whose right margin is 8 becomes 328.
                        if (controlLayoutWidth && guideline.getRight() > startDefinedWidth) {
                            startDefinedWidth = Math.max(startDefinedWidth,
                                    guideline.getRight() + guideline
                                            .getAnchor(WidgetAnchor.Side.RIGHT).getMargin());
                        }
                        hasGuideline = true;
                    }
                    if (endY != startY) {
                        guideline.setHeight(endY);
                        if (controlLayoutHeight && guideline.getBottom() > startDefinedHeight) {
                            startDefinedHeight = Math.max(startDefinedHeight, guideline.getBottom()
                                    + guideline.getAnchor(WidgetAnchor.Side.BOTTOM).getMargin());
                        }
                        hasGuideline = true;
                    }
                    hasGuideline |= ((GroupWidget) widget)
                            .needsSolverPass();
                }
            }
            // Stops after two further solves, numbered 1 and 2, or earlier once a round changes
            // nothing.
            int layoutPasses = 0;
            final int passesCount = 2;
            while (layoutPasses < passesCount) {
                for (int i = 0; i < sizeDependentWidgetsCount; i++) {
                    LayoutWidget widget = barriers.get(i);

                    // After simplification this skips every ConstraintHelper, every GroupWidget,
                    // guides and children with visibility 8. When the direct path ran, it also
                    // skips children whose two run dimensions are both resolved.
                    if ((!(widget instanceof ConstraintHelper) || widget instanceof GroupWidget)
                            && !(widget instanceof GuideWidget)
                            && widget.getVisibility() != 8
                            && !(optimizedPass
                            && widget.horizontalRun.dimension.resolved
                            && widget.verticalRun.dimension.resolved)
                            && !(widget instanceof GroupWidget)) {
                        int startX = widget.getWidth();
                        int startY = widget.getHeight();
                        int startBaseline = widget.getBaselineDistance();
                        // The first round measures with firstPass. The second round runs only
                        // after a change, when layoutPasses is 1, and uses laterPass.
                        int measurePass = layoutPasses == 1
                                ? MeasureRequest.laterPass
                                : MeasureRequest.firstPass;
                        hasGuideline |= measureChild(layout, widget, measurePass);
                        if (container.metrics != null) {
                            container.metrics.dependentMeasures++;
                        }
                        int endX = widget.getWidth();
                        int endY = widget.getHeight();

                        if (endX != startX) {
                            widget.setWidth(endX);
                            if (controlLayoutWidth
                                    && widget.getRight() > startDefinedWidth) {
                                startDefinedWidth = Math.max(startDefinedWidth, widget
                                        .getRight() + widget
                                        .getAnchor(WidgetAnchor.Side.RIGHT).getMargin());
                            }
                            hasGuideline = true;
                        }
                        if (endY != startY) {
                            widget.setHeight(endY);
                            if (controlLayoutHeight
                                    && widget.getBottom() > startDefinedHeight) {
                                startDefinedHeight = Math.max(startDefinedHeight, widget
                                        .getBottom() + widget
                                        .getAnchor(WidgetAnchor.Side.BOTTOM).getMargin());
                            }
                            hasGuideline = true;
                        }
                        // A baseline change on a child that has a baseline also forces another
                        // solve, even when its size stayed the same.
                        if (widget.hasBaseline() && startBaseline != widget.getBaselineDistance()) {
                            hasGuideline = true;
                        }
                    }
                }
                // The flag is reset after each solve so that the next round only reacts to its own
                // changes. A round with no change ends the loop without a solve.
                if (hasGuideline) {
                    layoutPasses++;

                    // something changed in this pass, so the layout is solved again
                    solveLayout(container, "intermediate pass", layoutPasses, minWidth, minHeight);
                    hasGuideline = false;
                } else {
                    break;
                }
            }
        }

        // Put back on every path that reaches this point, after the solves have run.
        container.setOptimizationLevel(startWidth);

        return 0;
    }

    /**
     * Inputs are the behaviours, current size and strategy that measureChild writes. Outputs are
     * the measured size, baseline and changed flag that the measurer fills in. The standalone,
     * firstPass and laterPass constants are the strategy values measureLayout passes.
     */
    public static class MeasureRequest {
        public static int standalone = 0;
        public static int firstPass = 1;
        public static int laterPass = 2;
        public LayoutWidget.SizeBehavior horizontalBehavior;
        public LayoutWidget.SizeBehavior verticalBehavior;
        public int measuredWidth;
        public int measuredHeight;
        public boolean changed;
        public int width;
        public int height;
        public boolean measuredHasBaseline;
        public int measuredBaseline;
        public int strategy;
    }

    /**
     * measure is called once per child measure. onMeasuresDone is called once at the end of each
     * measureChildren call.
     */
    public interface WidgetMeasurer {
        void measure(LayoutWidget widget, MeasureRequest measure);

        void onMeasuresDone();
    }

    /**
     * Copies the widget's behaviours and size into the shared request. An axis that is match
     * constraint, has a ratio and has a match constraint mode of 4 is reported as FIXED. The
     * request is then handed to the measurer, and the measured size and baseline are written back
     * onto the widget. The strategy is reset to standalone before returning, and the result is the
     * measurer's changed flag.
     */
    private boolean measureChild(WidgetMeasurer layout, LayoutWidget widget, int measureStrategy) {
        results.horizontalBehavior = widget.getHorizontalBehavior();
        results.verticalBehavior = widget.getVerticalBehavior();
        results.width = widget.getWidth();
        results.height = widget.getHeight();
        // changed is reset on each call, so true always comes from this call's measurer.
        results.changed = false;
        results.strategy = measureStrategy;

        final boolean horizontalMatchConstraints =
                (results.horizontalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT);
        final boolean verticalMatchConstraints =
                (results.verticalBehavior == LayoutWidget.SizeBehavior.MATCH_CONSTRAINT);
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0;

        // Index 0 of matchConstraintModes is read for the horizontal axis and index 1 for the
        // vertical one.
        if (horizontalUseRatio && widget.matchConstraintModes[0] == 4) {
            results.horizontalBehavior = LayoutWidget.SizeBehavior.FIXED;
        }
        if (verticalUseRatio && widget.matchConstraintModes[1] == 4) {
            results.verticalBehavior = LayoutWidget.SizeBehavior.FIXED;
        }

        layout.measure(widget, results);
        widget.setWidth(results.measuredWidth);
        widget.setHeight(results.measuredHeight);
        widget.setHasBaseline(results.measuredHasBaseline);
        widget.setBaselineDistance(results.measuredBaseline);
        results.strategy = MeasureRequest.standalone;

        return results.changed;
    }
}
