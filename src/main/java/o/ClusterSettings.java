/*
 * Holds two cluster flags: whether the enable option is shown and whether clustering is on. Only
 * the second flag can change after construction.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClusterSettings {
    private boolean isClusterEnabled;
    private boolean isShowEnableCluster;

    public final boolean isShowEnableCluster() {
        return this.isShowEnableCluster;
    }

    public final boolean isClusterEnabled() {
        return this.isClusterEnabled;
    }

    public final void setClusterEnabled(boolean isClusterEnabled) {
        this.isClusterEnabled = isClusterEnabled;
    }

    public ClusterSettings(boolean isShowEnableCluster, boolean isClusterEnabled) {
        this.isShowEnableCluster = isShowEnableCluster;
        this.isClusterEnabled = isClusterEnabled;
    }

    public ClusterSettings(boolean isShowEnableCluster, boolean isClusterEnabled, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit in defaultsMask replaces its argument with false: bit 1 replaces
        // isShowEnableCluster and bit 2 replaces isClusterEnabled. The no-argument constructor
        // passes mask 3, which resets both.
        this((defaultsMask & 1) != 0 ? false : isShowEnableCluster, (defaultsMask & 2) != 0 ? false : isClusterEnabled);
    }

    public ClusterSettings() {
        this(false, false, 3, null);
    }
}
