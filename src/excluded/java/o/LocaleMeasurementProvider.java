/*
 * Turns two parallel string-array resources into a list of measurements, one per language entry.
 * onMessageChannelReady loads the display names and the language codes, then hands both to
 * createMeasurements. That method pairs them by index and asks the factory, built from
 * defaultLanguageCode, for each element.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocaleMeasurementProvider implements getMeasurementProducers {
    private final Context context;
    private final consumeMeasurement measurementFactory;

    public LocaleMeasurementProvider(Context context, String defaultLanguageCode) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(defaultLanguageCode, "defaultLanguageCode");
        this.context = context;
        this.measurementFactory = new consumeMeasurement(defaultLanguageCode);
    }

    public final List<MethodMeasurement> onMessageChannelReady() {
        // Both arrays come from resources by numeric id; the messages passed alongside name them
        // locale_array and locale_language.
        String[] stringArray = this.context.getResources().getStringArray(2130903062);
        licenseKey.extraCallbackWithResult(stringArray, "context.resources.getStr\u2026ray(R.array.locale_array)");
        String[] stringArray2 = this.context.getResources().getStringArray(2130903063);
        licenseKey.extraCallbackWithResult(stringArray2, "context.resources.getStr\u2026(R.array.locale_language)");
        return createMeasurements(stringArray, stringArray2);
    }

    public final List<MethodMeasurement> createMeasurements(String[] languageItems, String[] languageItemCodes) {
        licenseKey.extraCallback(languageItems, "languageItems");
        licenseKey.extraCallback(languageItemCodes, "languageItemCodes");
        Collection measurementsDependences = new ArrayList();
        // The loop runs over languageItems, so languageItemCodes must be at least as long or an
        // ArrayIndexOutOfBoundsException is thrown. Extra codes are ignored, and an empty
        // languageItems gives an empty list. For example, items {"English","French"} with codes
        // {"en","fr"} give two elements, built from ("English","en") and ("French","fr").
        for (int index = 0; index < languageItems.length; index++) {
            measurementsDependences.add(this.measurementFactory.ICustomTabsCallback(languageItems[index], languageItemCodes[index]));
        }
        return (List) measurementsDependences;
    }
}
