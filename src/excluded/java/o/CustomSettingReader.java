/*
 * Turns named entries from the CustomSettingStore singleton into typed app options: booleans,
 * ints, enums, lists, strings and JSON-decoded objects. Most methods look up one key for the given
 * Context, read the text from extraCallback(), and map it, falling back to a fixed default when
 * the entry is missing or empty. In methods wrapped in try blocks, a thrown exception also yields
 * that default. The swipe checks build on the left and right swipe getters, and isCicoActivity
 * combines the location tracking version with the image key. The class keeps no state of its own.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.externalApps.ExternalAppSetting;
import com.brilerel.app.models.locationFramework.LocationTrackingConfig;
import com.brilerel.app.models.locationFramework.LocationTrackingSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomSettingReader {

    /**
     * Only the text "Disabled", in any case, counts as disabled; a missing entry leaves
     * compression on. The same key also drives getImageCompressionQuality.
     */
    static boolean isImageCompressionDisabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_image_compression");
        if (setting == null) {
            return false;
        }
        return setting.extraCallback().equalsIgnoreCase("Disabled");
    }

    /**
     * Maps the compression level to a quality number: "medium" gives 75, "low" gives 100, and
     * "high", any other text or a missing entry give 50. The value is lower-cased first, so
     * "MEDIUM" also gives 75.
     */
    static int getImageCompressionQuality(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_image_compression");
        if (setting != null) {
            String lowerCase = setting.extraCallback().toLowerCase();
            // The hash code only narrows which literal to compare against; the equals call
            // decides, so a different string with a matching hash still falls through to the
            // default.
            int hashCode = lowerCase.hashCode();
            // c starts at a value that no branch below tests, so unmatched text ends at the final
            // return.
            char c = 65535;
            if (hashCode != -1078030475) {
                if (hashCode != 107348) {
                    if (hashCode == 3202466 && lowerCase.equals("high")) {
                        // c becomes 2 here, but no check below handles 2, so "high" also returns
                        // 50.
                        c = 2;
                    }
                } else if (lowerCase.equals("low")) {
                    c = 1;
                }
            } else if (lowerCase.equals("medium")) {
                c = 0;
            }
            if (c == 0) {
                return 75;
            }
            if (c == 1) {
                return 100;
            }
        }
        return 50;
    }

    /**
     * True only for the text "Device browser" in any case; any other value or a missing entry
     * gives false.
     */
    public static boolean isExternalViewDeviceBrowser(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_iFrame_allow_external_view");
        if (setting == null) {
            return false;
        }
        return setting.extraCallback().equalsIgnoreCase("Device browser");
    }

    /**
     * Off by default: only "Enable", in any case, turns revalidation on.
     */
    public static boolean isOtpRevalidationEnabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_revalidate_otp");
        if (setting == null) {
            return false;
        }
        return setting.extraCallback().equalsIgnoreCase("Enable");
    }

    /**
     * Screenshots stay allowed unless the entry holds non-empty text other than "true" (case
     * ignored); a missing entry, empty text or a thrown exception all give true.
     */
    public static boolean isScreenshotAllowed(Context context) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_app_screenshot");
            if (setting != null) {
                if (!TextUtils.isEmpty(setting.extraCallback())) {
                    return setting.extraCallback().equalsIgnoreCase("true");
                }
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Returns 2 only when the value contains the exact substring "true"; the check is
     * case-sensitive, so "True" yields 1, as do a missing entry, empty text or an exception.
     */
    public static int getNudgeConnectorVersion(Context context) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "nudge_connector_v2");
            if (setting == null) {
                return 1;
            }
            if (!TextUtils.isEmpty(setting.extraCallback()) && setting.extraCallback().contains("true")) {
                return 2;
            }
        } catch (Exception ignored) {
        }
        return 1;
    }

    /**
     * Only LEAD and OPPORTUNITY have keys; for any other constant the setting stays null and the
     * method returns null, as it does for an empty value. A null entityType makes the switch throw
     * NullPointerException.
     */
    public static String getCardLeftSwipe(Context context, BrokerMsalController$9 entityType) {
        AzureActiveDirectoryAuthorizationRequest setting = null;
        switch (entityType) {

            case LEAD:
                setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_lead_card_left_swipe");
                break;
            case OPPORTUNITY:
                setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_opportunity_card_left_swipe");
                break;
        }
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                return setting.extraCallback();
            }
        }
        return null;
    }

    /**
     * Same lookup as getCardLeftSwipe, using the right-swipe keys.
     */
    public static String getCardRightSwipe(Context context, BrokerMsalController$9 entityType) {
        AzureActiveDirectoryAuthorizationRequest setting = null;
        switch (entityType) {

            case LEAD:
                setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_lead_card_right_swipe");
                break;
            case OPPORTUNITY:
                setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_opportunity_card_right_swipe");
                break;
        }
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                return setting.extraCallback();
            }
        }
        return null;
    }

    /**
     * Both swipe values must be non-empty, otherwise false. Then only the left one may equal
     * "Disable" (case ignored): left "disable" with right "Call" gives true, while both "Disable"
     * gives false here and true in areBothSwipesDisabled.
     */
    public static boolean isOnlyLeftSwipeDisabled(Context context, BrokerMsalController$9 entityType) {
        String leftSwipe = null, rightSwipe = null;
        switch (entityType) {

            case LEAD:
                leftSwipe = getCardLeftSwipe(context, BrokerMsalController$9.LEAD);
                rightSwipe = getCardRightSwipe(context, BrokerMsalController$9.LEAD);
                break;
            case OPPORTUNITY:
                leftSwipe = getCardLeftSwipe(context, BrokerMsalController$9.OPPORTUNITY);
                rightSwipe = getCardRightSwipe(context, BrokerMsalController$9.OPPORTUNITY);
                break;
        }
        if (!TextUtils.isEmpty(leftSwipe) && !TextUtils.isEmpty(rightSwipe)) {
            return "Disable".equalsIgnoreCase(leftSwipe) && !"Disable".equalsIgnoreCase(rightSwipe);
        }
        return false;
    }

    /**
     * Mirror of isOnlyLeftSwipeDisabled: true when the right value equals "Disable" and the left
     * is some other non-empty text.
     */
    public static boolean isOnlyRightSwipeDisabled(Context context, BrokerMsalController$9 entityType) {
        String leftSwipe = null, rightSwipe = null;
        switch (entityType) {

            case LEAD:
                leftSwipe = getCardLeftSwipe(context, BrokerMsalController$9.LEAD);
                rightSwipe = getCardRightSwipe(context, BrokerMsalController$9.LEAD);
                break;
            case OPPORTUNITY:
                leftSwipe = getCardLeftSwipe(context, BrokerMsalController$9.OPPORTUNITY);
                rightSwipe = getCardRightSwipe(context, BrokerMsalController$9.OPPORTUNITY);
                break;
        }
        if (!TextUtils.isEmpty(leftSwipe) && !TextUtils.isEmpty(rightSwipe)) {
            return !"Disable".equalsIgnoreCase(leftSwipe) && "Disable".equalsIgnoreCase(rightSwipe);
        }
        return false;
    }

    /**
     * True only when both values are non-empty and both equal "Disable" in any case; one missing
     * value makes it false even if the other is "Disable".
     */
    public static boolean areBothSwipesDisabled(Context context, BrokerMsalController$9 entityType) {
        String leftSwipe = null, rightSwipe = null;
        switch (entityType) {

            case LEAD:
                leftSwipe = getCardLeftSwipe(context, BrokerMsalController$9.LEAD);
                rightSwipe = getCardRightSwipe(context, BrokerMsalController$9.LEAD);
                break;
            case OPPORTUNITY:
                leftSwipe = getCardLeftSwipe(context, BrokerMsalController$9.OPPORTUNITY);
                rightSwipe = getCardRightSwipe(context, BrokerMsalController$9.OPPORTUNITY);
                break;
        }
        if (!TextUtils.isEmpty(leftSwipe) && !TextUtils.isEmpty(rightSwipe)) {
            return "Disable".equalsIgnoreCase(leftSwipe) && "Disable".equalsIgnoreCase(rightSwipe);
        }
        return false;
    }

    /**
     * Null or empty terms return unchanged before any lookup. Only "Strict Search" changes the
     * term, wrapping it in backslash-escaped quotes: abc becomes \"abc\" with the backslashes kept
     * as literal characters. "Partial Search" and "Default" leave it as is, and labels match
     * exactly, so "strict search" also leaves it unchanged.
     */
    public static String quoteIfStrictSearch(Context context, String searchTerm) {
        if (TextUtils.isEmpty(searchTerm)) {
            return searchTerm;
        }
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_lead_search_preference");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                switch (setting.extraCallback()) {
                    case "Default":
                        break;
                    case "Partial Search":
                        break;
                    case "Strict Search":
                        searchTerm = "\\\"" + searchTerm + "\\\"";
                        break;
                }
            }
        }
        return searchTerm;
    }

    /**
     * Like quoteIfStrictSearch, but "Partial Search" appends a wildcard, so abc becomes abc*.
     * Labels are matched exactly, so any other spelling leaves the term unchanged.
     */
    public static String formatSearchTerm(Context context, String searchTerm) {
        if (TextUtils.isEmpty(searchTerm)) {
            return searchTerm;
        }
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_lead_search_preference");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                switch (setting.extraCallback()) {
                    case "Default":
                        break;
                    case "Partial Search":
                        searchTerm = searchTerm.concat("*");
                        break;
                    case "Strict Search":
                        searchTerm = "\\\"" + searchTerm + "\\\"";
                        break;
                }
            }
        }
        return searchTerm;
    }

    /**
     * Same rules as formatSearchTerm, except strict mode wraps the term in bare quotes, so abc
     * becomes "abc" with no backslashes.
     */
    public static String formatSearchTermPlain(Context context, String searchTerm) {
        if (TextUtils.isEmpty(searchTerm)) {
            return searchTerm;
        }
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_lead_search_preference");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                switch (setting.extraCallback()) {
                    case "Default":
                        break;
                    case "Partial Search":
                        searchTerm = searchTerm.concat("*");
                        break;
                    case "Strict Search":
                        searchTerm = "\"" + searchTerm + "\"";
                        break;
                }
            }
        }
        return searchTerm;
    }

    /**
     * Enabled by default: a missing or empty entry gives true, and only a value other than "true"
     * (case ignored) turns recognition off.
     */
    public static boolean isTextRecognitionEnabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_text_recognition");
        if (setting == null) {
            return true;
        }
        if (TextUtils.isEmpty(setting.extraCallback())) {
            return true;
        }
        return setting.extraCallback().equalsIgnoreCase("true");
    }

    /**
     * Since getExploreGoogleKey returns null for empty values, this is false whenever the entry is
     * missing or empty.
     */
    public static boolean hasExploreGoogleKey(Context context) {
        return !TextUtils.isEmpty(getExploreGoogleKey(context));
    }

    public static String getExploreGoogleKey(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_explore_google_key");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                return setting.extraCallback();
            }
        }
        return null;
    }

    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b". The list comes from
     * Arrays.asList and is fixed-size; a missing or empty entry gives null, unlike
     * getNearMeCustomFilters, which gives an empty list.
     */
    public static List<String> getExploreKeywords(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_explore_keywords");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                return Arrays.asList(setting.extraCallback().split(","));
            }
        }
        return null;
    }

    public static boolean isExploreSuggestiveSearchEnabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_explore_suggestive_search");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                return setting.extraCallback().equalsIgnoreCase("true");
            }
        }
        return false;
    }

    /**
     * Starts from CUSTOM_FLEXIBLE and only moves to CUSTOM_IMMEDIATE for one of three exact
     * labels; any other text or a missing entry keeps flexible.
     */
    public static UpdateMode getAppUpdateRestrictionHolder(Context context, ConfigPersistence$1 availableAppUpdateInfo) {
        UpdateMode holder = UpdateMode.CUSTOM_FLEXIBLE;
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_app_update_restriction");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                String extraCallback = setting.extraCallback();
                switch (extraCallback) {
                    case "Past 2":
                        // Worked example: a value of 256 from onMessageChannelReady gives 3, which
                        // exceeds 2 and forces immediate; 255 gives 2 and stays flexible.
                        if (availableAppUpdateInfo.onMessageChannelReady() - 253 > 2) {
                            holder = UpdateMode.CUSTOM_IMMEDIATE;
                        }
                        break;
                    case "Past 4":
                        // Same test with a threshold of 4: 258 gives 5 and forces immediate, while
                        // 257 gives 4 and does not.
                        if (availableAppUpdateInfo.onMessageChannelReady() - 253 > 4) {
                            holder = UpdateMode.CUSTOM_IMMEDIATE;
                        }
                        break;
                    case "0 - Latest Only":
                        // Forces immediate mode without reading availableAppUpdateInfo.
                        holder = UpdateMode.CUSTOM_IMMEDIATE;
                        break;
                }
            }
        }
        return holder;
    }

    /**
     * VERSION_2 only when the value is "true" in any case; otherwise VERSION_1.
     */
    public static NearMeApiVersion getNearMeApiVersion(Context context) {
        NearMeApiVersion version = NearMeApiVersion.VERSION_1;
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_nearme_api_switch");
        if (setting != null && !TextUtils.isEmpty(setting.extraCallback()) && setting.extraCallback().equalsIgnoreCase("true")) {
            version = NearMeApiVersion.VERSION_2;
        }
        return version;
    }

    /**
     * Comma-split without trimming into a fixed-size list; a missing or empty entry returns a new
     * empty ArrayList, never null.
     */
    public static List<String> getNearMeCustomFilters(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_nearme_custom_filter");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                return Arrays.asList(setting.extraCallback().split(","));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Decodes the value as JSON into ExternalAppSetting; if decoding throws, the exception is
     * swallowed and null is returned, the same as for a missing or empty entry.
     */
    public static ExternalAppSetting getSfdcSsoSetting(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_sfdc_sso");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                try {
                    ExternalAppSetting appSetting = new JsonConverter().fromJson(setting.extraCallback(), ExternalAppSetting.class);
                    return appSetting;
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Off by default: only the text "true", in any case, enables the side menu items.
     */
    public static boolean isSideMenuItemsEnabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_side_menu_items");
        if (setting == null) {
            return false;
        }
        if (TextUtils.isEmpty(setting.extraCallback())) {
            return false;
        }
        return setting.extraCallback().equalsIgnoreCase("true");
    }

    /**
     * Off by default: only the text "true", in any case, enables reverse geocoding.
     */
    public static boolean isReverseGeocodingEnabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_reverse_geocoding");
        if (setting == null) {
            return false;
        }
        if (TextUtils.isEmpty(setting.extraCallback())) {
            return false;
        }
        return setting.extraCallback().equalsIgnoreCase("true");
    }

    /**
     * Splits on commas and trims each piece, then copies them into a mutable ArrayList, so callers
     * may add or remove items. String.split drops trailing empty pieces, so "a, b," gives [a, b].
     */
    public static List<String> getSetMenuOptions(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_set_menu_options");
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                String[] split = setting.extraCallback().split(",");
                for (int i = 0; i < split.length; i++) {
                    split[i] = split[i].trim();
                }
                return new ArrayList<>(Arrays.asList(split));
            }
        }
        return new ArrayList<>();
    }

    public static CurrentLocationConfig getCurrentLocationConfig(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_current_location_config");
        // This default is returned when the entry is missing, empty or fails to decode; the JSON
        // result replaces it only when fromJson returns without throwing.
        CurrentLocationConfig config = new CurrentLocationConfig(75, 1);
        if (setting != null) {
            if (!TextUtils.isEmpty(setting.extraCallback())) {
                try {
                    config = new JsonConverter().fromJson(setting.extraCallback(), CurrentLocationConfig.class);
                } catch (Exception ignored) {
                }
            }
        }
        return config;
    }

    /**
     * Defaults to true; only a non-empty value other than "true" (case ignored) disables import.
     */
    public static boolean isImportContactEnabled(Context context) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_import_contact");
            if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
                return setting.extraCallback().equalsIgnoreCase("true");
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Unlike getExploreGoogleKey, the raw value is passed through JsonConverter as a String
     * instead of being returned directly; any exception from that yields null.
     */
    public static String getJourneyGoogleKey(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_journey_google_key");
        if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
            try {
                return new JsonConverter().fromJson(setting.extraCallback(), String.class);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Needs both the value "true" (case ignored) and CallTrackingUtils.isCallTrackingAvailable;
     * the && skips the availability check when the setting is not true. Exceptions give false.
     */
    public static boolean isOpportunityCallTrackingEnabled(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_opportunity_call_tracking");
        if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
            try {
                return setting.extraCallback().equalsIgnoreCase("true") && CallTrackingUtils.isCallTrackingAvailable(context);
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Maps a lower-cased level name to a number: verbose 2, debug 3, warn 5, error 6, assert 7.
     * Any other name such as "info", a missing entry or an exception gives 4.
     */
    public static int getLogLevel(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_log_level");
        if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
            try {
                switch (setting.extraCallback().toLowerCase()) {
                    case "verbose":
                        return 2;
                    case "debug":
                        return 3;
                    case "warn":
                        return 5;
                    case "error":
                        return 6;
                    case "assert":
                        return 7;
                    default:
                        return 4;
                }
            } catch (Exception e) {
                return 4;
            }
        }
        return 4;
    }

    /**
     * Returns false only when the form name appears exactly in the comma-separated list; a missing
     * entry, an empty form name or an exception gives true. Items are not trimmed: with "A, B" the
     * list holds " B", so form "B" is not found and the result is true.
     */
    public static boolean isFormLocationNotAllowed(Context context, String form) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_form_allow_only_current_location");
            if (setting != null && !TextUtils.isEmpty(setting.extraCallback()) && !TextUtils.isEmpty(form)) {
                List<String> forms = Arrays.asList(setting.extraCallback().split(","));
                return !forms.contains(form);
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Opposite default to isFormLocationNotAllowed: true only when the form name appears exactly,
     * untrimmed, in the comma-separated list; otherwise false.
     */
    public static boolean isFormPrefetchLocation(Context context, String form) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_form_prefetch_location");
            if (setting != null && !TextUtils.isEmpty(setting.extraCallback()) && !TextUtils.isEmpty(form)) {
                List<String> forms = Arrays.asList(setting.extraCallback().split(","));
                return forms.contains(form);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Compares the version from getLocationTrackingSetting with "V2" in any case. That method
     * builds a fixed V2 setting, so this returns true; the null and exception paths give false.
     */
    public static boolean isLocationTrackingV2Enabled(Context context) {
        try {
            LocationTrackingSetting locationTrackingSetting = getLocationTrackingSetting(context);
            if (locationTrackingSetting == null) return false;
            return "V2".equalsIgnoreCase(locationTrackingSetting.getVersion());
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Builds a fixed LocationTrackingSetting with version "V2" and set config values; context is
     * not read, so no stored entry affects the result.
     */
    public static LocationTrackingSetting getLocationTrackingSetting(Context context) {
        try {
            return new LocationTrackingSetting("V2", new LocationTrackingConfig("High", 75L, 60L,
                    30L, 15L, "GPS", 75.0F, 600L));
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns the raw value, or null when the entry is missing or empty.
     */
    public static String getCicoImageKey(Context context) {
        AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_cico_image_key");
        if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
            try {
                return setting.extraCallback();
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Requires V2 tracking and a non-empty image key. The key matches when it equals the given
     * type's name in any case, or names CHECK_IN_OUT, which makes every type count: key
     * "check_in_out" returns true for all types.
     */
    public static boolean isCicoActivity(Context context, ActivityType type) {
        boolean locationTrackingV2Enabled = isLocationTrackingV2Enabled(context);
        if (!locationTrackingV2Enabled) return false;
        String cicoImageKey = getCicoImageKey(context);
        if (TextUtils.isEmpty(cicoImageKey)) return false;

        return type.name().equalsIgnoreCase(cicoImageKey)
                || ActivityType.CHECK_IN_OUT.name().equalsIgnoreCase(cicoImageKey);
    }

    public static boolean isWaitForApiRuleOnSubmit(Context context) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_wait_for_api_rule_execution_on_form_submission");
            if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
                return setting.extraCallback().equalsIgnoreCase("true");
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Only the exact lower-case text "contains" selects "$contains"; anything else, including
     * "Contains", a missing entry or an exception, gives "$startswith".
     */
    public static String getMavisSearchOperator(Context context) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_mavis_search_preference");
            if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
                if ("contains".equals(setting.extraCallback())) {
                    return "$contains";
                }
            }
        } catch (Exception ignored) {
        }
        return "$startswith";
    }

    /**
     * Case-sensitive: only "true" enables compression mode, so "True" gives false.
     */
    public static boolean isDataCompressionModeEnabled(Context context) {
        try {
            AzureActiveDirectoryAuthorizationRequest setting = CustomSettingStore.getInstance().getSetting(context, "mobile_custom_setting_data_compression_mode");
            if (setting != null && !TextUtils.isEmpty(setting.extraCallback())) {
                return "true".equals(setting.extraCallback());
            }
        } catch (Exception ignored) {
        }
        return false;
    }

}
