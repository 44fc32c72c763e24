/*
 * Holds a static factory that turns raw menu sources into MenuSetting objects and shows the result
 * of a menu action as a short toast. addSettings drives the flow. Each accepted source becomes
 * MenuSettingData through createData, and createMenuSetting wraps that data in an enabled
 * MenuSetting, which is appended to the caller's list.
 */
package o;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class LeadTypeViewHolder {
    public static final MenuFactory FACTORY = new MenuFactory(null);

    public static final class MenuFactory {
        private MenuFactory() {
        }

        public /* synthetic */ MenuFactory(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The icon URL is set only when the setting's key is a known menu key and the data has
         * icons enabled; otherwise it is left unset.
         */
        private final MenuSetting createMenuSetting(MenuSettingData menuSettingData) {
            MenuSetting menuSetting = new MenuSetting();
            menuSetting.setTitle(menuSettingData.getTitle());
            menuSetting.setDisplayName(menuSettingData.getDisplayName());
            menuSetting.setEnabled(true);
            menuSetting.setSettingData(menuSettingData);
            if (LeadVCardViewHolder.knownMenuKeys.getKeys().contains(menuSetting.getKey())
                    && menuSettingData.isIconEnabled()) {
                MenuIcon icon = menuSettingData.getIcon();
                menuSetting.setIconUrl(icon != null ? icon.toURLIcon() : null);
            }
            return menuSetting;
        }

        /**
         * The id also serves as the key and the display name as the title, with a fixed icon
         * resource.
         */
        public final MenuSettingData createData(String id, String displayName) {
            ParamCheck.checkParam(id, "id");
            ParamCheck.checkParam(displayName, "displayName");
            MenuSettingData menuSettingData = new MenuSettingData();
            menuSettingData.setId(id);
            menuSettingData.setDisplayName(displayName);
            menuSettingData.setKey(id);
            menuSettingData.setTitle(displayName);
            menuSettingData.setIconResId(2131231950);
            return menuSettingData;
        }

        /**
         * Key and title come from the submenu info and are null when there is none. The icon
         * resource id is written twice, and the value resolved from the icon URL replaces the one
         * taken from the icon info.
         */
        private final MenuSettingData createData(MenuSettingSource menuSettingSource) {
            MenuSettingData menuSettingData = new MenuSettingData();
            menuSettingData.setId(menuSettingSource.getId());
            FinalizableResultFuture iconInfo = menuSettingSource.getIconInfo();
            menuSettingData.setIconUrl(iconInfo != null ? iconInfo.getUrl() : null);
            FinalizableResultFuture iconInfo2 = menuSettingSource.getIconInfo();
            menuSettingData.setIconResId(iconInfo2 != null ? iconInfo2.getResId() : null);
            menuSettingData.setLabel(menuSettingSource.getTitle());
            menuSettingData.setDisplayName(menuSettingSource.getDisplayName());
            menuSettingData.setData(menuSettingSource.getData());
            GenerateShrResult subMenuInfo = menuSettingSource.getSubMenuInfo();
            menuSettingData.setKey(subMenuInfo != null ? subMenuInfo.onNavigationEvent() : null);
            GenerateShrResult subMenuInfo2 = menuSettingSource.getSubMenuInfo();
            menuSettingData.setTitle(subMenuInfo2 != null ? subMenuInfo2.onMessageChannelReady() : null);
            menuSettingData.setIconResId(IconResolver.INSTANCE.resolveResId(menuSettingData.getIconUrl()));
            menuSettingData.setHasSubMenu(menuSettingSource.hasSubMenu());
            return menuSettingData;
        }

        /**
         * A duration of 0 is the short toast length. An error with code 2 shows a fixed message,
         * any other error shows its own message, and no error shows a different fixed message.
         */
        public final void showResult(Context context, ClientInfo<Boolean> result) {
            ParamCheck.checkParam(context, "context");
            ParamCheck.checkParam(result, "result");
            if (result.extraCallback() != null) {
                if (result.extraCallback().getCode() == 2) {
                    Toast.makeText(context, 2131886597, 0).show();
                    return;
                } else {
                    Toast.makeText(context, (CharSequence) result.extraCallback().getMessage(), 0).show();
                    return;
                }
            }
            Toast.makeText(context, 2131888209, 0).show();
        }

        /**
         * Does nothing when the list is null. Sources with a submenu are skipped unless the flag
         * is set, and even then are added only if the audience check allows them for the
         * application context. Other sources are added directly, and all keep source order.
         */
        public final void addSettings(ArrayList<MenuSetting> menuSettings, List<MenuSettingSource> list, boolean z) {
            ParamCheck.checkParam(menuSettings, "menuSettings");
            if (list == null) {
                return;
            }
            AccountChecker accountChecker = new AccountChecker();
            for (MenuSettingSource menuSettingSource : list) {
                if (!menuSettingSource.hasSubMenu() || z) {
                    MenuSettingData createData = createData(menuSettingSource);
                    if (menuSettingSource.hasSubMenu()) {
                        Audience check = accountChecker.check(createData);
                        Context context = BrowserAuthorizationStrategy.extraCallback();
                        ParamCheck.checkValue(context, "getContext()");
                        if (!check.isAllowed(context)) {
                            continue;
                        }
                    }
                    menuSettings.add(createMenuSetting(createData));
                }
            }
        }
    }
}
