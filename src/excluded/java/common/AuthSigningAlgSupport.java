/*
 * Holds a category, an id, a widget configuration, an opportunity type and two visibility flags;
 * only the id, the configuration, the opportunity type and the mobile flag have getters, and
 * nothing here assigns any field.
 */
package common;

public class AuthSigningAlgSupport {

    private String Category;
    private WidgetConfig Config;
    private String Id;
    private String OpportunityType;
    private boolean ShowInMobile;
    private boolean ShowInWeb;

    public WidgetConfig getConfig() {
        return Config;
    }

    public boolean isShowInMobile() {
        return ShowInMobile;
    }

    public String getId() {
        return Id;
    }

    public String getOpportunityType() {
        return OpportunityType;
    }
}
