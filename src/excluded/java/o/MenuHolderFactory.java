/*
 * Chooses a view holder for a menu entry, first by exact title and then by type.
 */
package o;

public final class MenuHolderFactory {

    public final LeadMetricViewHolder_ViewBinding create(final MenuItemData menuItemData) {
        Checks.checkNotNullParameter(menuItemData, "menuData");
        final LeadMetricViewHolder holder = new LeadMetricViewHolder();
        final String title = menuItemData.getTitle();
        // The null check keeps the string switch from throwing. A null title goes straight to the
        // type test.
        if (title != null) {
            switch (title) {
                case "Offline: Pending Sync":
                case "Opportunities: Associate Calls":
                case "Sync":
                case "Help and Feedback":
                    return (LeadMetricViewHolder_ViewBinding) holder;
                default:
                    break;
            }
        }
        final String type = menuItemData.getType();
        // Title wins over type: an item titled Sync with type CustomApps still gets the plain
        // holder, while an untitled CustomApps item gets RemoveTagViewHolder.
        if (Checks.areEqual((Object) type, (Object) "CustomApps") || Checks.areEqual((Object) type, (Object) "SmartViews")) {
            return new RemoveTagViewHolder((LeadMetricViewHolder_ViewBinding) holder);
        }
        return new AddTagViewHolder((LeadMetricViewHolder_ViewBinding) holder);
    }
}
