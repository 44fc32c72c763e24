package o;

import java.util.List;

/**
 * The access entries of one entity ("Opportunity") of one type id.
 */
public class AccessGroup {
    private String type;
    private String id;
    private List<AccessEntry> entries;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public List<AccessEntry> getEntries() {
        return entries;
    }
}
