/*
 * Layout-solver node for a GroupState. resolve wires its single anchor to one edge of each
 * referenced widget, measure places that anchor at the minimum or maximum of those edge positions
 * plus a margin, and apply writes the result back to the state. The mode, 0 to 3, picks the edge
 * and side throughout. measure only sees the sources that resolve has linked, so resolve must come
 * first.
 */
package o;

class GroupNode extends Node {
    public GroupNode(Widget widget) {
        super(widget);
    }

    @Override
    void reset() {
        // Clears pendingState and the anchor so the node can be resolved again.
        this.pendingState = null;
        this.anchor.reset();
    }

    @Override
    void markUnresolved() {
        // Only the resolved flag is cleared; the links made by resolve stay in place.
        this.anchor.resolved = false;
    }

    /**
     * Makes the given anchor depend on this node's anchor, the opposite direction from the links
     * made in resolve's loops.
     */
    private void linkAnchor(Anchor anchor) {
        this.anchor.targets.add(anchor);
        anchor.sources.add(this.anchor);
    }

    @Override
    void resolve() {
        int i;
        Widget refList;
        Anchor endRun;
        // A node whose state is not a GroupState gets no links, and a mode outside 0 to 3 only
        // sets delegated.
        if ((this.state instanceof GroupState)) {
            this.anchor.delegated = true;
            GroupState state = (GroupState) this.state;
            int mode = state.getMode();
            boolean allowsGone = state.allowsGone();
            switch (mode) {
                case 0:
                    this.anchor.side = Anchor.Side.LEFT;
                    for (i = 0; i < state.count; i++) {
                        refList = state.barriers[i];
                        // A widget with visibility 8 is skipped unless allowsGone is set, so it
                        // cannot pull the position.
                        if (allowsGone || refList.getVisibility() != 8) {
                            // Mode 0 uses each widget's endRun.start; modes 1, 2 and 3 use
                            // endRun.end, startRun.start and startRun.end.
                            endRun = refList.endRun.start;
                            endRun.targets.add(this.anchor);
                            this.anchor.sources.add(endRun);
                        }
                    }
                    // Links both ends of the group's own endRun to this anchor; modes 2 and 3 link
                    // startRun instead.
                    linkAnchor(state.endRun.start);
                    linkAnchor(state.endRun.end);
                    return;
                case 1:
                    this.anchor.side = Anchor.Side.RIGHT;
                    for (i = 0; i < state.count; i++) {
                        refList = state.barriers[i];
                        if (allowsGone || refList.getVisibility() != 8) {
                            endRun = refList.endRun.end;
                            endRun.targets.add(this.anchor);
                            this.anchor.sources.add(endRun);
                        }
                    }
                    linkAnchor(state.endRun.start);
                    linkAnchor(state.endRun.end);
                    return;
                case 2:
                    this.anchor.side = Anchor.Side.TOP;
                    for (i = 0; i < state.count; i++) {
                        refList = state.barriers[i];
                        if (allowsGone || refList.getVisibility() != 8) {
                            endRun = refList.startRun.start;
                            endRun.targets.add(this.anchor);
                            this.anchor.sources.add(endRun);
                        }
                    }
                    linkAnchor(state.startRun.start);
                    linkAnchor(state.startRun.end);
                    return;
                case 3:
                    this.anchor.side = Anchor.Side.BOTTOM;
                    for (i = 0; i < state.count; i++) {
                        refList = state.barriers[i];
                        if (allowsGone || refList.getVisibility() != 8) {
                            endRun = refList.startRun.end;
                            endRun.targets.add(this.anchor);
                            this.anchor.sources.add(endRun);
                        }
                    }
                    linkAnchor(state.startRun.start);
                    linkAnchor(state.startRun.end);
                    return;
            }
        }
    }

    @Override
    public void measure(Measurer measurer) {
        GroupState groupState = (GroupState) this.state;
        int mode = groupState.getMode();
        int max = 0;
        // min starts at -1, meaning none seen yet. With no sources, modes 0 and 2 resolve at
        // margin - 1 and the others at margin, since max starts at 0; max also stays 0 when every
        // position is negative.
        int min = -1;
        // Example: sources at 40, 10 and 25 with margin 8 give min 10 and max 40, so mode 0
        // resolves at 18 and mode 1 at 48.
        for (Anchor source : this.anchor.sources) {
            int position = source.position;
            if (min == -1 || position < min) {
                min = position;
            }
            if (max < position) {
                max = position;
            }
        }
        // Modes 0 and 2 take the smallest source position, the others the largest.
        switch (mode) {
            case 0:
            case 2:
                this.anchor.resolve(groupState.getMargin() + min);
                return;
            default:
                this.anchor.resolve(groupState.getMargin() + max);
                return;
        }
    }

    @Override
    public void apply() {
        if ((this.state instanceof GroupState)) {
            // Modes 0 and 1 write the position as the start; every other mode writes it as the
            // end.
            switch (((GroupState) this.state).getMode()) {
                case 0:
                case 1:
                    this.state.applyStart(this.anchor.position);
                    return;
                default:
                    this.state.applyEnd(this.anchor.position);
                    return;
            }
        }
    }

    /**
     * Always reports the node as incomplete.
     */
    @Override
    boolean isComplete() {
        return false;
    }
}
