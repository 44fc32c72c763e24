/*
 * Builds a LeadMetricViewHolder, wraps it in a GoogleMapKeyExpiredBottomSheet_ViewBinding and
 * returns that as a LeadMetricViewHolder_ViewBinding.
 */
package o;

public final class canShowFilterInToolbar {
  public final LeadMetricViewHolder_ViewBinding onNavigationEvent() {
    return (LeadMetricViewHolder_ViewBinding)
        new GoogleMapKeyExpiredBottomSheet_ViewBinding(
            (LeadMetricViewHolder_ViewBinding) new LeadMetricViewHolder());
  }
}
