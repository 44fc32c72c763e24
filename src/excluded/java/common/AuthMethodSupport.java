/*
 * Holds a category, an id, a widget configuration and two visibility flags; only the id, the
 * configuration and the mobile flag can be read, and nothing here assigns any field.
 */
package common;

public class AuthMethodSupport {

    private String Category;
    private WidgetConfig Config;
    private String Id;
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
}
