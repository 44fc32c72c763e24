package common;

import java.util.List;

/**
 * The parsed advanced search text of a smart view tab (Tabs.getHtmlContent): its items and text.
 */
public class TabContentPayload {
    private List<String> items;
    private String text;

    public List<String> getItems() {
        return items;
    }

    public String getText() {
        return text;
    }
}
