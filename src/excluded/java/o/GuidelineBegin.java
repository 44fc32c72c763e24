package o;

import java.util.Iterator;

/* Node holding the horizontal or vertical dimension of a widget run. */
class GuidelineBegin extends DependencyNode {
    public int offset;

    /**
     * A horizontal run gives a horizontal dimension node; every other run type is treated as
     * vertical.
     */
    public GuidelineBegin(WidgetRun run) {
        super(run);
        if (run instanceof HorizontalWidgetRun) {
            this.type = DependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = DependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    // Resolves only once, then notifies every dependency.
    @Override // o.DependencyNode
    public void resolve(int i) {
        // Later calls are ignored, so the first value wins and dependencies are notified only
        // once.
        if (this.resolved) {
            return;
        }
        // Marked resolved before notifying, so a dependency that calls back into this node returns
        // at once instead of recursing.
        this.resolved = true;
        this.value = i;
        Iterator<Dependency> it = this.dependencies.iterator();
        while (it.hasNext()) {
            Dependency next = it.next();
            next.update(next);
        }
    }
}
