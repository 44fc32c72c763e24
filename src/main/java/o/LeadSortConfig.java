package o;

import java.util.Arrays;
import java.util.List;

/**
 * The lead columns a lead list can be sorted by, the ones SortPreferences' default sorts name.
 */
public final class LeadSortConfig {
    public static final List<String> SORTABLE_FIELDS = Arrays.asList("ModifiedOn", "Score", "FirstName", "LastName", "ProspectActivityDate_Max", "CreatedOn", "QualityScore01");

    private LeadSortConfig() {
    }
}
