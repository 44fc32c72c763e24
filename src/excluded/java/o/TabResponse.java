/*
 * Describes a tab by title, type and id; the two-argument constructor fills the id from
 * IdGenerator.newId().
 */
package o;

public class TabResponse {

    private String tabTitle;
    private TabType tabType;
    private String tabId;

    public String getTabTitle() {
        return tabTitle;
    }

    public TabType getTabType(){
        return tabType;
    }

    public TabResponse(String tabTitle, TabType tabType, String tabId) {
        this.tabTitle = tabTitle;
        this.tabType = tabType;
        this.tabId = tabId;
    }

    public TabResponse(String tabTitle, TabType tabType) {
        this(tabTitle, tabType, IdGenerator.newId());
    }
}
