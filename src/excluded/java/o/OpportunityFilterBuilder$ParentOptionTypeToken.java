/*
 * Type token for parsing dependent-option JSON into a list of DependentOptionSet, read when
 * matching a single parent value.
 */
package o;

import java.util.List;

public final class OpportunityFilterBuilder$ParentOptionTypeToken
      extends GenericTypeToken<List<? extends DependentOptionSet>> {
   OpportunityFilterBuilder$ParentOptionTypeToken() {
   }
}
