package o;

import com.google.gson.annotations.SerializedName;

/**
 * One saved custom tab: the title its row shows, the page it opens, and the type it is kept for
 * (none for leads, an account type, or "Opportunity_<key>").
 */
public class ValidatedItem {
    @SerializedName("Type")
    private String type;
    @SerializedName("Title")
    private String title;
    @SerializedName("Url")
    private String url;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
