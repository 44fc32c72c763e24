package o;

/**
 * Callback that reports a chosen type and answers support and enablement queries.
 */
public interface HarvestCallback {
    void onSelected(int type);

    boolean isSupported(int type);

    boolean isEnabled(int severity);
}
