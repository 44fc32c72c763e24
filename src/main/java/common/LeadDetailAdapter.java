package common;

import java.util.Map;

/**
 * A lead's details: its name and email address, then each of its fields under its name.
 */
public class LeadDetailAdapter extends DetailAdapter {

    public LeadDetailAdapter(Map<String, String> fields, LeadDetails lead, DetailListener listener) {
        addItem("Name", lead.getName());
        addItem("EmailAddress", lead.getEmail());
        if (fields != null)
            for (Map.Entry<String, String> field : fields.entrySet())
                addItem(field.getKey(), field.getValue());
    }
}
