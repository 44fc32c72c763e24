/*
 * Supplies header data: the title and subtitle from HeaderData, plus two optional icons. Either
 * icon is null when building it throws, and HeaderInfo receives that null.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class LeadTagsViewHolder_ViewBinding implements DataProvider {
    private final Context context;
    private final int iconSize;

    public LeadTagsViewHolder_ViewBinding(Context context, int i) {
        ParamCheck.checkParam(context, "context");
        this.context = context;
        this.iconSize = i;
    }

    @Override
    public Object provide() {
        return getHeaderInfo();
    }

    public final HeaderInfo getHeaderInfo() {
        return buildHeader(this.context);
    }

    private final HeaderInfo buildHeader(Context context) {
        String title = HeaderData.getInstance().getTitle();
        String subtitle = HeaderData.getInstance().getSubtitle();
        IconData buildConfigIcon = buildConfigIcon(context);
        return new HeaderInfo(context, title, subtitle, buildConfigIcon, buildLocationIcon(context));
    }

    /**
     * Uses the configured message URL, or an empty string when there is no configuration, with a
     * fixed drawable resource. Any exception, including one from a null message, yields null.
     */
    private final IconData buildConfigIcon(Context context) {
        String url;
        try {
            ConfigResponse configuration = ConfigManager.getInstance().getConfiguration(context);
            if (configuration != null) {
                url = configuration.getMessage().getUrl();
                ParamCheck.checkValue(url, "configuration.message.url");
            } else {
                url = "";
            }
            return new IconData(url, DrawableLoader.getDrawable(context, 2131231345));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The URL is null when there is no host. The drawable is sized by the iconSize passed to the
     * constructor.
     */
    private final IconData buildLocationIcon(Context context) {
        try {
            CrashHost host = LocationViewStyle.getInstance().getHost(context);
            Drawable drawable = MicrosoftAuthorizationResponse.onNavigationEvent.ICustomTabsCallback(MicrosoftAuthorizationResponse.onNavigationEvent, context, 2131231915, 2131231648, this.iconSize, 0, 16, null);
            String imageUrl = host != null ? host.getImageUrl() : null;
            return new IconData(imageUrl, drawable);
        } catch (Exception e) {
            return null;
        }
    }
}
