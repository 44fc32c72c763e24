/*
 * Holds the data of one notification (ids, title, body, image key, links, navigation target and a
 * custom flag) and exposes part of it through getters. The class itself never assigns these
 * fields.
 */
package o;

public final class NotificationContent {


    private String displayName;

    private String id;

    private FinalizableResultFuture icon;

    private String other;

    private String body;

    private String externalLink;

    private String imageKey;

    private InternalLink internalLink;

    private GenerateShrResult navigateTo;

    private String imageName;

    /**
     * Stays false unless assigned outside these methods.
     */
    private boolean isCustom;

    public final String getId() {
        return this.id;
    }

    public final FinalizableResultFuture getIcon() {
        return this.icon;
    }

    /**
     * The title is kept in displayName; no field is named title.
     */
    public final String getTitle() {
        return this.displayName;
    }

    public final GenerateShrResult getNavigateTo() {
        return this.navigateTo;
    }

    public final String getBody() {
        return this.body;
    }

    public final InternalLink getInternalLink() {
        return this.internalLink;
    }

    public final String getOther() {
        return this.other;
    }

    public final String getImageKey() {
        return this.imageKey;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }
}
