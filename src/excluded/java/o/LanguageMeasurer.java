/*
 * Turns a language name and code into a new LanguageOption, returned as a LanguageEntry. Its
 * selected flag comes from checking each item code against the default code, which is fixed once
 * in the constructor and is the class's only state.
 */
package o;

/*
 * Builds language entries, marking the one whose code matches the default language code.
 */
public final class LanguageMeasurer {
    private final String defaultLanguageCode;

    public LanguageMeasurer(String defaultLanguageCode) {
        licenseKey.extraCallback(defaultLanguageCode, "defaultLanguageCode");
        this.defaultLanguageCode = defaultLanguageCode;
    }

    public final LanguageEntry measure(String languageItem, String languageItemCode) {
        licenseKey.extraCallback(languageItem, "languageItem");
        licenseKey.extraCallback(languageItemCode, "languageItemCode");

        LanguageOption languageOption = new LanguageOption();
        languageOption.setLanguageItem(languageItem);
        languageOption.setLanguageItemCode(languageItemCode);
        languageOption.setSelected(licenseKey.extraCallbackWithResult(defaultLanguageCode, languageItemCode));
        return (LanguageEntry) languageOption;
    }
}
