package core;

import com.brilerel.app.models.LeadFields;

import java.util.List;

/**
 * The server's answer to a lead search: how many leads match, and this page of them, each a list
 * of attribute and value pairs.
 */
public class LeadSearchResponse {
    private int Total;
    private List<Lead> Leads;

    public int getTotal() {
        return Total;
    }

    public List<Lead> getLeads() {
        return Leads;
    }

    public static class Lead {
        private List<LeadFields> LeadPropertyList;

        public List<LeadFields> getLeadPropertyList() {
            return LeadPropertyList;
        }
    }
}
