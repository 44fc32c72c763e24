package o;

import java.util.List;

/**
 * The values that a partial access entry refuses.
 */
public class AccessValues {
    private List<String> items;

    public List<String> getItems() {
        return items;
    }
}
