package o;

/**
 * Told whether a list is refreshing.
 */
public interface OnRefreshStateListener {
    void onRefreshStateChanged(boolean isRefreshing);
}
