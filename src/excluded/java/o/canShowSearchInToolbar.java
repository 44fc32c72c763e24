/*
 * Builds a getTabConfiguration menu entry from a getDisplayValuesSupported description and then
 * styles it. onMessageChannelReady creates the entry and copies three values from the description.
 * The private ICustomTabsCallback then applies fixed colors, a font and the click listener given
 * to the constructor, and in one case a flag computed from the stored style string.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

public final class canShowSearchInToolbar {
  private final OfflineInternetException onMenuItemClickListener;
  private final String extraCallback;

  public canShowSearchInToolbar(
      OfflineInternetException onMenuItemClickListener, String styleString) {
    licenseKey.extraCallback(onMenuItemClickListener, "onMenuItemClickListener");
    this.onMenuItemClickListener = onMenuItemClickListener;
    this.extraCallback = styleString;
  }

  public final onExpandCollapseClick onMessageChannelReady(
      Context context, getDisplayValuesSupported menuItem) {
    onExpandCollapseClick customMenuItem;

    licenseKey.extraCallback(context, "context");
    licenseKey.extraCallback(menuItem, "menuItem");
    onEmailClick menuItemStyle = menuItem.ICustomTabsCallback();
    onEmailClick menuItembottom = onEmailClick.BOTTOM_MENU_ITEM;
    // Both branches run the same steps, so BOTTOM_MENU_ITEM and every other style produce the same
    // entry.
    if (menuItemStyle == menuItembottom) {
      customMenuItem = (onExpandCollapseClick) new getTabConfiguration(context, menuItem.extraCallbackWithResult());
      customMenuItem.extraCallbackWithResult(menuItem.onNavigationEvent());
      customMenuItem.extraCallback(menuItem.onMessageChannelReady());
    } else {
      customMenuItem = (onExpandCollapseClick) new getTabConfiguration(context, menuItem.extraCallbackWithResult());
      customMenuItem.extraCallbackWithResult(menuItem.onNavigationEvent());
      customMenuItem.extraCallback(menuItem.onMessageChannelReady());
    }
    ICustomTabsCallback(context, customMenuItem);
    return customMenuItem;
  }


  private final void ICustomTabsCallback(Context context, onExpandCollapseClick customMenuItem) {
    customMenuItem.ICustomTabsCallback(2131100682);

    // One color value goes to both onMessageChannelReady and onNavigationEvent, and 2131099744
    // goes to both extraCallbackWithResult and onRelationshipValidationResult.
    int colorInt = 2131099720;
    customMenuItem.onMessageChannelReady(colorInt);
    customMenuItem.extraCallbackWithResult(2131099744);
    customMenuItem.onNavigationEvent(colorInt);
    customMenuItem.onRelationshipValidationResult(2131099744);
    // The font is fetched through encodeUtf8Buffer.extraCallback and handed to
    // licenseKey.extraCallbackWithResult with a label before it is applied.
    Typeface typeface = encodeUtf8Buffer.extraCallback(context, 2131296260);
    licenseKey.extraCallbackWithResult(typeface, "getFont(context, R.font.roboto_medium)");
    customMenuItem.extraCallbackWithResult(typeface);
    customMenuItem.ICustomTabsCallback(this.onMenuItemClickListener);
    // Only when mayLaunchUrl is false does extraCallback receive whether the entry's asBinder
    // value equals the style string given to the constructor.
    if (!customMenuItem.mayLaunchUrl()) {
      customMenuItem.extraCallback(licenseKey.extraCallbackWithResult((Object) customMenuItem.asBinder(), (Object) this.extraCallback));
    }
  }
}
