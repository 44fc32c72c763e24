/*
 * Saves the user's language code in a preference store and applies it by changing the JVM default
 * Locale and the context's resource configuration. The setters persist first and then call
 * updateResources. The apply methods read the saved code and fall back to a given or system
 * language. getLocalizedString reads a single string in the saved language without changing the
 * app configuration on newer API levels. Most public methods catch every exception and report
 * false.
 */
package common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.StringRes;

import com.brilerel.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import o.AppContextProvider;
import o.AppLogger;
import o.MyTask;
import o.PreferenceStore;

public class LocaleHelper {

    /**
     * In the shown code this is only written into log messages.
     */
    public static Locale sDefaultLocale = Locale.ENGLISH;

    @Retention(RetentionPolicy.SOURCE)
    public @interface LanguageCodes {
        /**
         * Interface fields are implicitly public static final, so this array is loaded from
         * resources once, the first time LanguageCodes is used, and the application context must
         * be available by then.
         */
        String[] languageCodes =  AppContextProvider.getContext().getResources().getStringArray(R.array.language_codes);
    }


    /**
     * Falls back to systemLanguage when nothing is saved. Because setLanguage persists what it
     * applies, that fallback is then saved as the user's choice.
     */
    public static void applySavedLanguage(Context context, String systemLanguage) {
        try {
            setLanguage(context, getPersistedLanguage(context, systemLanguage));
        } catch (Exception ignored) {

        }
    }

    /**
     * The code is saved before resources are updated, so it stays saved even if the update throws;
     * any exception gives false.
     */
    public static boolean setLanguage(Context context, String language) {
        try {
            persistLanguage(context, language);
            return updateResources(context, language);
        }catch (Exception ignored){
        }
        return false;
    }

    /* Persists and applies the language at index n of the language code list */
    public static boolean setLanguage(Context context, @LanguageCodes int n){

        // Only the upper bound is checked here. A negative index reaches the try block, where the
        // array access exception is caught and false is returned.
        if (n>=LanguageCodes.languageCodes.length){
            return false;
        }
        try {
            persistLanguage(context, LanguageCodes.languageCodes[n]);
            return updateResources(context, LanguageCodes.languageCodes[n] );
        }catch (Exception ignored){

        }

        return false;
    }

    /**
     * Uses the application context and does not persist anything; the current default language is
     * used only when no code has been saved.
     */
    public static boolean applySystemLanguage() {
        try {
            String language = Locale.getDefault().getLanguage();
            return updateResources(AppContextProvider.getContext(), getPersistedLanguage(AppContextProvider.getContext(),language));
        }catch (Exception ignored){}
        return false;
    }

    public static boolean applySystemLanguage(Context context) {
        try {
            String language = Locale.getDefault().getLanguage();
            return updateResources(context, getPersistedLanguage(context,language ));
        }catch (Exception ignored){

        }
        return false;
    }

    /**
     * Applies without persisting. When the flag is off it returns false without touching anything,
     * and an out-of-range index is caught and also gives false.
     */
    public static boolean applyLanguageIfEnabled(Context context, boolean isLiveAppEnabled, @LanguageCodes int language) {
        if (isLiveAppEnabled) {
            try {
                String code = LanguageCodes.languageCodes[language];
                return updateResources(context, LanguageCodes.languageCodes[language] );
            }catch (Exception ignored){

            }

            return false;
        }
        return false;
    }

    /**
     * Must use the same store name and key as persistLanguage, or saved choices will not be read
     * back.
     */
    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        PreferenceStore prefrenceStor =  new PreferenceStore(context,"SELECTED_LANGUAGE_Pref");
        String langKey = "selected_language";

        return prefrenceStor.getString(langKey, defaultLanguage);
    }

    /* Save User Selected Language */
    private static void persistLanguage(Context context, String language) {
        AppLogger.log("getPersistedData", "persist " + sDefaultLocale + " to  " + language); //NON-NLS
        PreferenceStore prefrenceStor =  new PreferenceStore(context,"SELECTED_LANGUAGE_Pref");
        String langKey = "selected_language";
        prefrenceStor.putString(langKey,language);
    }

    /**
     * This method is responsible for updating @link android.content.res.Resources
     *
     * @param context : Context of current activity
     * @param language : Language to which application is supposed
     * @return : boolean true if successfully updated resources
     */
    @SuppressWarnings("deprecation")
    private static boolean updateResources(Context context, String language) {
        AppLogger.log("getPersistedData", "Update Resources " + sDefaultLocale + " to  " + language); //NON-NLS

        // The code becomes a language-only Locale with no country.
        Locale locale = new Locale(language);
        // Changing the JVM default affects every later Locale.getDefault() call, including the
        // fallback language in applySystemLanguage and getLocalizedString.
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        // Changes the configuration object held by resources and then pushes it back. The method
        // returns true whenever it finishes, so false from a caller only means an exception was
        // thrown.
        configuration.locale = locale;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return true;
    }

    /**
     * The saved code wins over the current default language. API 17 and above use a configuration
     * context, and older versions build temporary Resources.
     */
    public static String getLocalizedString(Context context, @StringRes int id) {
        String lang = getPersistedLanguage(context, Locale.getDefault().getLanguage());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getStringForLanguage(context, id, lang);
        } else {
            return getStringForLanguageLegacy(context, id, lang);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static String getStringForLanguage(Context context, int resId, String language) {
        // Works on a copy, so the caller's context keeps its own configuration.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(new Locale(language));
        Context localizedContext = context.createConfigurationContext(conf);
        String localizedString = localizedContext.getResources().getString(resId);
        return localizedString;
    }

    @SuppressWarnings("deprecation")
    private static String getStringForLanguageLegacy(Context context, int id, String language) {
        Resources resources = context.getResources();
        AssetManager assetManager = resources.getAssets();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration(resources.getConfiguration());

        Locale locale = new Locale(language);
        // Unlike the newer path, this one also changes the JVM default Locale as a side effect.
        Locale.setDefault(locale);
        configuration.locale = locale;

        Resources res = new Resources(assetManager, displayMetrics, configuration);
        String result = res.getString(id);
        res = new Resources(assetManager, displayMetrics, resources.getConfiguration());
        return result;

    }

    /**
     * Maps a code to its position in the labels array, which must follow the same order. For
     * example, "ta" returns allLanguageLabels[2]. "en" and any unknown code return index 0, codes
     * mapping to indexes up to 7 need an array of at least eight entries, and a null language
     * throws NullPointerException in the string switch.
     */
    public static String pickLocalizedString(String language, String[] allLanguageLabels){
        switch (language){
            case "es": return allLanguageLabels[4]; //spanish
            case "hi": return allLanguageLabels[1]; //hindi
            case "gu": return allLanguageLabels[3]; //gujarati
            case "ta": return allLanguageLabels[2]; //tamil
            case "vi": return allLanguageLabels[7]; //Vietnamese
            case "pt": return allLanguageLabels[6]; //portuguese
            case "in": return allLanguageLabels[5]; //indonesian
            default: return allLanguageLabels[0];  //English
        }
    }

    /**
     * Uses the same mapping as pickLocalizedString, so pickLocalizedString(c, a) equals
     * a[getLanguageIndex(c)]; change both together.
     */
    public static int getLanguageIndex(String language){
        switch (language){
            case "es": return 4; //spanish
            case "hi": return 1; //hindi
            case "gu": return 3; //gujarati
            case "ta": return 2; //tamil
            case "vi": return 7; //Vietnamese
            case "pt": return 6; //portuguese
            case "in": return 5; //indonesian
            default: return 0; //English
        }
    }

    /**
     * "gu", "ta" and any unlisted code send no event.
     */
    public static void trackLanguageClick(String language){
        switch (language){
            case "en":
                MyTask.getInstance().trackEvent("settings_english_click", "");
                break;
            case "es":
                MyTask.getInstance().trackEvent("settings_spanish_click", "");
                break;
            case "hi":
                MyTask.getInstance().trackEvent("settings_hindi_click", "");
                break;
            case "in":
                MyTask.getInstance().trackEvent("settings_indonesian_click", "");
                break;
            case "pt":
                MyTask.getInstance().trackEvent("settings_portuguese_click", "");
                break;
            case "vi":
                MyTask.getInstance().trackEvent("settings_vietnamese_click", "");
                break;
        }

    }

}
