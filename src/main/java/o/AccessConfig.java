package o;

import java.util.List;

/**
 * The user's access configuration: its groups, one per entity and type.
 */
public class AccessConfig {
    private List<AccessGroup> groups;

    public List<AccessGroup> getGroups() {
        return groups;
    }
}
