/*
 * Keeps one shared instance that caches menu configuration read from the LOGIN_DETAILS
 * preferences. This covers the menu settings JSON under key_casa_menu_setting, a menu item list
 * under menu_setting, and custom menus under custom_menus. Each getter fills its cache on first
 * success and then returns it; the save methods validate the JSON, store it and clear or refresh
 * the caches. The two hook callbacks remove the stored keys and drop the shared instance so the
 * next getInstance starts with empty caches.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;

public class BorderStyle implements DashboardResetHook, RoutePlanStartEndInfo {

	/**
	 * Created lazily and registered with ResetHookRegistry; after extraCallbackWithResult clears
	 * it, the next getInstance creates and registers a new one.
	 */
	private static BorderStyle instance;

	/**
	 * A null cache means not loaded yet; failed loads leave it null, so the next call retries.
	 */
	private java.util.List<MenuItem> cachedMenuItems = null;
	private java.util.List<MenuItem> cachedDefaultItems = null;
	private java.util.List<MenuItem> cachedItems = null;
	private java.util.List<CustomMenu> customMenus = null;
	private MenuSettings cachedSettings = null;

	public static BorderStyle getInstance() {
		if (null == instance) {
			instance = new BorderStyle();
			ResetHookRegistry.onNavigationEvent(BrowserAuthorizationStrategy.extraCallback()).ICustomTabsCallback(instance);
		}

		return instance;
	}


	public java.util.List<MenuItem> getMenuItems(Context context) {


		if (null != cachedMenuItems) {
			return cachedMenuItems;
		}


		try {
			MenuSettings setting = loadMenuSettings(context);


			// Without stored settings, the menu_setting list is used instead.
			if (setting == null) {
				cachedMenuItems = loadMenuItemsFromPrefs(context);
			} else {
				ArrayList<MenuItem> menuItems = new ArrayList<>();

				LeadTypeViewHolder.ICustomTabsCallback.extraCallbackWithResult(menuItems, setting.extraCallbackWithResult(), false);
				LeadTypeViewHolder.ICustomTabsCallback.extraCallbackWithResult(menuItems, setting.onNavigationEvent(), false);

				// de-duplicate by menu id, keeping the first occurrence's position
				LinkedHashMap<String, MenuItem> map = new LinkedHashMap<>();
				for (MenuItem item : menuItems) {
					// A repeated id replaces the stored item while keeping its first position, so
					// ids A, B, A give the second A first, followed by B.
					map.put(item.onNavigationEvent(), item);
				}
				menuItems.clear();
				menuItems.addAll(map.values());
				cachedMenuItems = menuItems;
			}
		} catch (Exception e) {
		}


		return cachedMenuItems;
	}

	/**
	 * Parses the JSON first, so unparsable or null input returns false and stores nothing. On
	 * success it clears the four settings-based caches; customMenus is left untouched.
	 */
	public boolean saveMenuSettings(final Context context, final String menuSettingJson) {


		boolean isSaved = false;
		synchronized (this) {

			try {
				MenuSettings settings = new stopAudioOnClick().onMessageChannelReady(menuSettingJson, MenuSettings.class);

				if (null != settings) {

					PreferenceStore preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
					preferenceStore.extraCallbackWithResult("key_casa_menu_setting", menuSettingJson);


					//invalidate caches.
					cachedMenuItems = null;
					cachedDefaultItems = null;
					cachedItems = null;
					cachedSettings = null;

					isSaved = true;
				}
			} catch (Exception e) {
				isSaved = false;
			}

		}

		return isSaved;
	}

	/**
	 * Never returns null: a missing key, a parse failure or a null result all give an empty list.
	 */
	private ArrayList<MenuItem> loadMenuItemsFromPrefs(Context context) {
		try {

			PreferenceStore preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");

			String menuJson = preferenceStore.onMessageChannelReady("menu_setting");
			ArrayList<MenuItem> menuItems = new stopAudioOnClick().onNavigationEvent(menuJson, new currentTimeUs<java.util.List<MenuItem>>() {
			}.getType());

			if (null != menuItems) {
				return menuItems;
			}
		} catch (Exception e) {
		}

		return new ArrayList<>();

	}


	/**
	 * When nothing is configured, parseCustomMenus gives null and nothing is cached, so every call
	 * reads preferences again.
	 */
	public java.util.List<CustomMenu> getCustomMenus(Context context) {

		if (null != this.customMenus) {
			return customMenus;
		}

		try {

			String savedCustomMenuJson = new PreferenceStore(context, "LOGIN_DETAILS").onMessageChannelReady("custom_menus");


			this.customMenus = parseCustomMenus(context, savedCustomMenuJson);

		} catch (Exception e) {
		}


		return customMenus;
	}

	/**
	 * Null input returns false. An empty string returns true without writing, so the stored value
	 * stays. Otherwise the JSON is parsed, stored, and the cache is refreshed only if it was
	 * already loaded.
	 */
	public boolean saveCustomMenus(final Context context, final String customMenuJson) {
		boolean isSaved = false;
		synchronized (this) {
			try {
				if (null == customMenuJson) {
					isSaved = false;
				} else if (customMenuJson.equals("")) {
					isSaved = true;
				} else {
					// Validation
					java.util.List<CustomMenu> customMenus = new stopAudioOnClick().onNavigationEvent(customMenuJson, new currentTimeUs<java.util.List<CustomMenu>>() {
					}.getType());

					if (customMenus == null && !customMenuJson.isEmpty()) {
						isSaved = false;
					} else {
						new PreferenceStore(context, "LOGIN_DETAILS").extraCallbackWithResult("custom_menus", customMenuJson);

						if (null != this.customMenus) {
							this.customMenus = removeHidden(customMenus);
						}
						isSaved = true;
					}
				}
			} catch (Exception e) {
				isSaved = false;
			}
		}
		return isSaved;
	}

	/**
	 * Both a missing or empty list and a parse error yield null.
	 */
	private java.util.List<CustomMenu> parseCustomMenus(Context context, String savedCustomMenuJson) {
		java.util.List<CustomMenu> customMenus = null;
		try {
			customMenus = new stopAudioOnClick().onNavigationEvent(savedCustomMenuJson, new currentTimeUs<java.util.List<CustomMenu>>() {
			}.getType());
			if (null != customMenus && customMenus.size() != 0) {
				customMenus = removeHidden(customMenus);
			} else {
				// Menu does not have any custom menu configured.
				customMenus = null;
			}
		} catch (Exception ex) {
			customMenus = null;
		}
		return customMenus;
	}

	/**
	 * Removes entries in place from the list passed in, dropping each one whose
	 * extraCallbackWithResult() contains the HeaderData value.
	 */
	private java.util.List<CustomMenu> removeHidden(java.util.List<CustomMenu> customMenus) {
		ListIterator<CustomMenu> listCMIterator = customMenus.listIterator();
		while (listCMIterator.hasNext()) {
			if (listCMIterator.next().extraCallbackWithResult().contains(HeaderData.onNavigationEvent().getDefaultImpl())) {
				listCMIterator.remove();
			}
		}
		return customMenus;

	}


	/**
	 * Returns the first item whose id matches ignoring case, or null.
	 */
	public MenuItem getMenuItem(Context context, String menuId) {
		java.util.List<MenuItem> items = getMenuItems(context);

		if (null == items || items.isEmpty()) {
			return null;
		}

		for (MenuItem item : items) {
			if (item.onNavigationEvent().equalsIgnoreCase(menuId)) {
				return item;
			}

		}
		return null;
	}

	/**
	 * An empty name, or having no custom menus, counts as available; the comparison ignores case.
	 */
	public boolean isNameAvailable(Context context, String nameToCheck) {
		if (TextUtils.isEmpty(nameToCheck)) {
			return true;
		}

		java.util.List<CustomMenu> menuList = this.getCustomMenus(context);

		if (null == menuList || menuList.isEmpty()) {
			return true;
		}

		for (CustomMenu menuItem : menuList) {
			if (nameToCheck.equalsIgnoreCase(menuItem.extraCallback())) {
				return false;
			}
		}

		return true;
	}

	/**
	 * With no menu items, every code counts as enabled. Otherwise a code is enabled only if a
	 * matching item has onMessageChannelReady() true and ICustomTabsCallback() false.
	 */
	public boolean isEnabledMenuItem(Context context, String casaCode) {

		java.util.List<MenuItem> menuItems = BorderStyle.getInstance().getMenuItems(context);

		if (null == menuItems || menuItems.isEmpty()) {
			return true;
		}

		for (MenuItem menuItem : menuItems) {

			if (menuItem.onMessageChannelReady()
					&& !menuItem.ICustomTabsCallback()
					&& menuItem.onNavigationEvent().equalsIgnoreCase(casaCode)) {
				return true;

			}
		}

		return false;
	}

	/**
	 * Takes only the settings' onNavigationEvent list, passing true to the helper. An empty result
	 * falls back to the menu_setting list.
	 */
	public java.util.List<MenuItem> getDefaultMenuItems(Context context) {
		try {
			if (null != cachedDefaultItems) {
				return cachedDefaultItems;
			}

			MenuSettings settings = loadMenuSettings(context);

			ArrayList<MenuItem> items = new ArrayList<>();

			if (null != settings) {
				LeadTypeViewHolder.ICustomTabsCallback.extraCallbackWithResult(items, settings.onNavigationEvent(), true);
			}

			cachedDefaultItems = items.isEmpty() ? loadMenuItemsFromPrefs(context) : items;
		} catch (Exception e) {
		}
		return cachedDefaultItems;
	}

	public boolean isMenuSettingEnabled(Context context) {
		final MenuSettings menuSettings = loadMenuSettings(context);

		if (menuSettings == null) {
			return false;
		}

		return menuSettings.onMessageChannelReady();
	}

	/**
	 * Returns an empty string when settings exist and are enabled, and Dashboard otherwise,
	 * including when no settings are stored.
	 */
	public String getHomeScreen(Context context) {
		return isMenuSettingEnabled(context) ? "" : "Dashboard";
	}

	/**
	 * Takes only the settings' extraCallbackWithResult list, with no de-duplication, unlike
	 * getMenuItems.
	 */
	public java.util.List<MenuItem> getDefaultItems(Context context) {
		try {

			if (null != cachedItems) {
				return cachedItems;
			}
			MenuSettings settings = loadMenuSettings(context);
			ArrayList<MenuItem> items = new ArrayList<>();


			if (null == settings) {
				items = loadMenuItemsFromPrefs(context);
			} else {
				LeadTypeViewHolder.ICustomTabsCallback.extraCallbackWithResult(items, settings.extraCallbackWithResult(), false);
			}

			cachedItems = items;
		} catch (Exception e) {
		}

		return cachedItems;
	}

	private MenuSettings loadMenuSettings(Context context) {
		try {
			if (null != cachedSettings) {
				return cachedSettings;
			}

			PreferenceStore preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");

			String rawJson = preferenceStore.onMessageChannelReady("key_casa_menu_setting");
			// An empty stored value leaves the cache null, so later calls read preferences again.
			if (!TextUtils.isEmpty(rawJson)) {
				this.cachedSettings = new stopAudioOnClick().onMessageChannelReady(rawJson, MenuSettings.class);
			}
		} catch (Exception e) {
		}
		return cachedSettings;
	}

	/**
	 * Removes all three stored keys; the in-memory caches are left as they are.
	 */
	@Override
	public void onMessageChannelReady(Context context) {
		try {
			PreferenceStore prefsHandler = new PreferenceStore(context, "LOGIN_DETAILS");
			prefsHandler.onNavigationEvent("custom_menus");
			prefsHandler.onNavigationEvent("menu_setting");
			prefsHandler.onNavigationEvent("key_casa_menu_setting");
		} catch (Exception e) {
		}
	}

	@Override
	public void extraCallbackWithResult() {
		instance = null;
	}
}
