package common;

import java.util.Map;

import o.AppContextProvider;
import o.LeadFieldDetails;
import o.LeadFieldRepository;

/**
 * A lead's details: its name and email address (under the label the lead field settings give
 * the email field, else its field name), then each of its fields under its name.
 */
public class LeadDetailAdapter extends DetailAdapter {

    public LeadDetailAdapter(Map<String, String> fields, LeadDetails lead, DetailListener listener) {
        addItem("Name", lead.getName());
        LeadFieldDetails email = LeadFieldRepository.getInstance().getLeadFieldDetailsMap(AppContextProvider.getContext()).get("EmailAddress");
        addItem(email != null ? email.getDisplayName() : "EmailAddress", lead.getEmail());
        if (fields != null)
            for (Map.Entry<String, String> field : fields.entrySet())
                addItem(field.getKey(), field.getValue());
    }
}
