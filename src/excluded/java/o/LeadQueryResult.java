/*
 * Result of a lead query: a record count and a list of leads, each holding a list of properties,
 * read only through getters.
 */
package o;

import java.util.List;

public class LeadQueryResult {

    private int RecordCount;
    private List<LeadEntry> Leads;

    public List<LeadEntry> getLeads() {
        return Leads;
    }

    public int getRecordCount() {
        return RecordCount;
    }

    public static class LeadEntry {
        private List<LeadProperty> LeadPropertyList;

        public List<LeadProperty> getLeadPropertyList() {
            return LeadPropertyList;
        }

    }
}
