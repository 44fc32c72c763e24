/*
 * Holds mutable view state for map markers: a render type that starts as cluster, and two labels
 * for the cluster switch's enabled and disabled states. Nothing here ties the labels to the render
 * type, so callers read and set each value on its own.
 */
package o;

public final class ClusterMarkerState {
    private String clusterSwitchViewDisabledText = "";
    private String clusterSwitchViewEnabledText = "";
    private MarkerRenderType markerRenderType = MarkerRenderType.CLUSTER;

    public final MarkerRenderType getMarkerRenderType() {
        return this.markerRenderType;
    }

    /**
     * Null is rejected here by the parameter check, while both label setters accept null.
     */
    public final void setMarkerRenderType(MarkerRenderType markerRenderType) {
        ParameterChecks.checkNotNullParameter(markerRenderType, "<set-?>");
        this.markerRenderType = markerRenderType;
    }

    public final void setClusterSwitchViewEnabledText(String text) {
        this.clusterSwitchViewEnabledText = text;
    }

    public final String getClusterSwitchViewEnabledText() {
        return this.clusterSwitchViewEnabledText;
    }

    public final void setClusterSwitchViewDisabledText(String text) {
        this.clusterSwitchViewDisabledText = text;
    }

    public final String getClusterSwitchViewDisabledText() {
        return this.clusterSwitchViewDisabledText;
    }
}
