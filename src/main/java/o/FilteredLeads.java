package o;

import java.util.List;

/**
 * The leads a filtered lead search returns, each as its list of properties in the order the
 * search asked for its columns.
 */
public class FilteredLeads {
    private List<LeadEntry> Leads;

    public List<LeadEntry> getLeads() {
        return Leads;
    }

    public static class LeadEntry {
        private List<FieldValue> LeadPropertyList;

        public List<FieldValue> getLeadPropertyList() {
            return LeadPropertyList;
        }
    }
}
