package o;

/**
 * The sources a ThemeConfig is put together from.
 */
public final class ThemeSnapshot {
    private final DateRangeSource dateRangeSource;
    private final NodeSource nodeSource;
    private final ParamsSource paramsSource;

    public ThemeSnapshot(DateRangeSource dateRangeSource, NodeSource nodeSource, ParamsSource paramsSource) {
        this.dateRangeSource = dateRangeSource;
        this.nodeSource = nodeSource;
        this.paramsSource = paramsSource;
    }
}
