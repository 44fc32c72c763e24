/*
 * Type token for parsing dependent-option JSON into a list of DependentOptionSet, read when
 * building the per-parent option map.
 */
package o;

import java.util.List;

public final class OpportunityFilterBuilder$ParentOptionMapTypeToken
      extends GenericTypeToken<List<? extends DependentOptionSet>> {
   OpportunityFilterBuilder$ParentOptionMapTypeToken() {
   }
}
