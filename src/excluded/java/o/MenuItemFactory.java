package o;

import android.content.Context;

public final class MenuItemFactory {

   // Builds the navigation menu entry for a configured menu; known menu ids get a localized title,
   // a built-in icon and, for some, a badge count.
   public final NavigationMenuItem createMenuItem(Context context, MenuSettings menuSettings, MenuItemType menuItemType) {
      String menuId = menuSettings.getMenuId();
      NavigationMenuItem item;
      // Each known id leaves this block with its item built; only unknown ids, or a null id, fall
      // through to the settings-based construction below.
      build: {
         if(menuId != null) {
            switch(menuId) {
               case "Accounts": {
                  String title = LocalizedStrings.fromXML(context, 2131886153);
                  item = new NavigationMenuItem(menuId, title, 2131231564);
                  break build;
               }
               case "Offline: Pending Sync": {
                  String title = LocalizedStrings.fromXML(context, 2131887662);
                  item = new NavigationMenuItem(menuId, title, 2131231891);
                  break build;
               }
               case "Reports": {
                  String title = LocalizedStrings.fromXML(context, 2131888436);
                  item = new NavigationMenuItem(menuId, title, 2131231844);
                  break build;
               }
               case "LeadsNearMe": {
                  String title = LocalizedStrings.fromXML(context, 2131887516);
                  item = new NavigationMenuItem(menuId, title, 2131231798);
                  break build;
               }
               case "PendingRecordings": {
                  String title = LocalizedStrings.fromXML(context, 2131887769);
                  item = new NavigationMenuItem(menuId, title, 2131231825);
                  // The badge shows only for a positive count, but its text is set even at 0, so a
                  // later visibility change would display "0".
                  int count = PendingCounts.Companion.getPendingRecordingsCount(context);
                  item.setBadgeVisible(count > 0);
                  item.setBadgeText(String.valueOf(count));
                  break build;
               }
               case "DayPlan": {
                  String title = LocalizedStrings.fromXML(context, 2131887510);
                  item = new NavigationMenuItem(menuId, title, 2131231797);
                  break build;
               }
               case "Converse": {
                  String title = LocalizedStrings.fromXML(context, 2131886614);
                  item = new NavigationMenuItem(menuId, title, 2131231635);
                  int unreadCount = new ConverseUnreadCounter().getUnreadCount(context);
                  item.setBadgeVisible(unreadCount > 0);
                  item.setBadgeText(String.valueOf(unreadCount));
                  break build;
               }
               case "Activities": {
                  String title = LocalizedStrings.fromXML(context, 2131886170);
                  item = new NavigationMenuItem(menuId, title, 2131231485);
                  break build;
               }
               case "Opportunities: Associate Calls": {
                  // This title is looked up with an extra empty-string argument, unlike the other
                  // ids.
                  String title = LocalizedStrings.fromXML(context, 2131887693, "");
                  item = new NavigationMenuItem(menuId, title, 2131231791);
                  int count = PendingCounts.Companion.getAssociateCallsCount(context);
                  item.setBadgeVisible(count > 0);
                  item.setBadgeText(String.valueOf(count));
                  break build;
               }
               case "Sync": {
                  String title = LocalizedStrings.fromXML(context, 2131888271);
                  // Sync reuses the same icon as "Offline: Pending Sync".
                  item = new NavigationMenuItem(menuId, title, 2131231891);
                  break build;
               }
               case "Goals": {
                  String title = LocalizedStrings.fromXML(context, 2131886157);
                  item = new NavigationMenuItem(menuId, title, 2131231488);
                  break build;
               }
               case "Leads": {
                  // Lead titles come from the lead plural placeholder for the default lead type
                  // instead of a fixed string.
                  String title = LeadLabels.getLeadPluralPlaceHolder(context, LeadType.Default);
                  item = new NavigationMenuItem(menuId, title, 2131231747);
                  break build;
               }
               case "Tasks": {
                  String title = LocalizedStrings.fromXML(context, 2131888371);
                  item = new NavigationMenuItem(menuId, title, 2131231896);
                  break build;
               }
               case "Help and Feedback": {
                  String title = LocalizedStrings.fromXML(context, 2131887118);
                  item = new NavigationMenuItem(menuId, title, 2131231719);
                  break build;
               }
               case "SmartViews": {
                  String title = LocalizedStrings.fromXML(context, 2131888178);
                  item = new NavigationMenuItem(menuId, title, 2131231868);
                  break build;
               }
               case "Opportunities": {
                  String title = LocalizedStrings.fromXML(context, 2131887692);
                  item = new NavigationMenuItem(menuId, title, 2131231816);
                  break build;
               }
               case "CustomApps": {
                  String title = LocalizedStrings.fromXML(context, 2131886640);
                  item = new NavigationMenuItem(menuId, title, 2131231642);
                  break build;
               }
               case "Dashboard": {
                  String title = LocalizedStrings.fromXML(context, 2131886652);
                  item = new NavigationMenuItem(menuId, title, 2131231643);
                  break build;
               }
               case "Notifications": {
                  String title = LocalizedStrings.fromXML(context, 2131887646);
                  item = new NavigationMenuItem(menuId, title, 2131231808);
                  int unreadCount = PendingCounts.Companion.getNotificationCount(context);
                  item.setBadgeVisible(unreadCount > 0);
                  item.setBadgeText(String.valueOf(unreadCount));
                  break build;
               }
               default:
                  break;
            }
         }
         // Unknown menu ids take their title and icon from the settings.
         String title = menuSettings.getName();
         // Settings without an icon use -1 as the icon resource, as blank entries do.
         MenuIcon settingsIcon = menuSettings.getIcon();
         int iconResId = settingsIcon != null ? settingsIcon.getResId() : -1;
         item = new NavigationMenuItem(menuId, title, iconResId);
         // Set only on this path; known ids keep the item's default.
         item.setUsesCustomIcon(settingsIcon != null && settingsIcon.isCustom());
      }

      // Everything from here runs for both known and unknown ids.
      item.setMenuItemType(menuItemType);
      MenuIcon icon = menuSettings.getIcon();
      // A custom icon overrides the localized title and built-in icon chosen above, so a renamed
      // known menu shows its configured name and icon.
      if(icon != null && icon.isCustom()) {
         String title = menuSettings.getName();
         item.setTitle(title);
         item.setIconResId(menuSettings.getIcon().getResId());
      }

      // The icon object is stored even when it is null or not custom.
      item.setIcon(menuSettings.getIcon());
      return item;
   }

   /**
    * Creates a placeholder entry with a random UUID id, an empty title and -1 as its icon
    * resource.
    */
   public final NavigationMenuItem createBlankMenuItem(MenuItemType menuItemType) {
      String id = IdGenerator.getRandomUUID();
      NavigationMenuItem item = new NavigationMenuItem(id, "", -1);
      item.setMenuItemType(menuItemType);
      return item;
   }
}
