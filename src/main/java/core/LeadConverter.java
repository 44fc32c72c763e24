package core;

import com.brilerel.app.models.LeadFields;
import com.brilerel.app.models.Prospect;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the leads of a search response into Prospects, each attribute to the field of its name.
 */
public final class LeadConverter {
    private LeadConverter() {
    }

    /** A lead whose values don't fit the model's fields is left out. */
    public static List<Prospect> convert(LeadSearchResponse response) {
        Gson gson = new GsonBuilder().setDateFormat("MM/dd/yyyy hh:mm:ss a").create();
        List<Prospect> prospects = new ArrayList<>();
        if (response.getLeads() == null) {
            return prospects;
        }
        for (LeadSearchResponse.Lead lead : response.getLeads()) {
            JsonObject json = new JsonObject();
            if (lead.getLeadPropertyList() != null) {
                for (LeadFields property : lead.getLeadPropertyList()) {
                    json.addProperty(property.getAttribute(), property.getValue());
                }
            }
            try {
                prospects.add(gson.fromJson(json, Prospect.class));
            } catch (RuntimeException e) {
                // skipped
            }
        }
        return prospects;
    }
}
