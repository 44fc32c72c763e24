package o;

/**
 * A configuration put together from a snapshot of its sources (date range, node, parameters),
 * with a listener told of changes.
 */
public final class ThemeConfig {
    private ThemeSnapshot snapshot;
    private Listener listener;

    public void apply(ThemeSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
    }
}
