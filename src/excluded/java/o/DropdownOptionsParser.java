/*
 * Turns a JSON array string into a list of DropdownOptions through Gson. The two methods differ
 * only in the display text: one reuses each option's value, the other uses its label and falls
 * back to the value when the label is empty. Both return null for empty input, for JSON that
 * throws while parsing, or when parsing yields null. Otherwise they return a new list in the
 * JSON's element order.
 */
package o;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.forms.DropdownOptions;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DropdownOptionsParser {
    /**
     * Each option gets its value as both display text and value, and keeps its metadata. For
     * example, a model with label Apple and value A still shows A here.
     */
    public List<DropdownOptions> parseOptions(String jsonString) {
        List<DropdownOptions> options = new ArrayList<>();
        // Empty or null input returns null rather than an empty list, so callers must check for
        // null.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            // Parse JSON here ↓
            List<DropdownOptionModel> optionModelArray = null;
            // Any exception thrown while parsing is swallowed and leaves optionModelArray null,
            // which the check below turns into a null result.
            try {
                Gson gson = new Gson();
                // The anonymous subclass is how the full List<DropdownOptionModel> type, not just
                // List, is handed to fromJson.
                Type listType = new GenericTypeToken<List<DropdownOptionModel>>(){}.getType();
                // A Gson just built with new is always an instance of Gson, so the
                // GsonInstrumentation call is the branch that runs.
                if (!(gson instanceof Gson)) {
                    optionModelArray = gson.fromJson(jsonString, listType);
                } else {
                    optionModelArray = GsonInstrumentation.fromJson(gson, jsonString, listType);
                }
            } catch (Exception e) {

            }
            // Reached after a swallowed parse failure or when the parse itself produced null.
            if (null == optionModelArray) {
                return null;
            }
            for (DropdownOptionModel optionModel : optionModelArray) {
                DropdownOptions option = new DropdownOptions(optionModel.getValue(), optionModel.getValue(), optionModel.getMetadata());
                options.add(option);
            }
        }
        return options;
    }

    public List<DropdownOptions> parseOptionsWithFallbackLabel(String jsonString) {
        List<DropdownOptions> options = new ArrayList<>();
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        } else {
            // Parse JSON here ↓
            List<DropdownOptionModel> optionModelArray = null;
            try {
                Gson gson = new Gson();
                Type listType = new GenericTypeToken<List<DropdownOptionModel>>(){}.getType();
                if (!(gson instanceof Gson)) {
                    optionModelArray = gson.fromJson(jsonString, listType);
                } else {
                    optionModelArray = GsonInstrumentation.fromJson(gson, jsonString, listType);
                }
            } catch (Exception e) {

            }
            if (null == optionModelArray) {
                return null;
            }
            for (DropdownOptionModel optionModel : optionModelArray) {
                String displayText;
                // A model with label Apple and value A shows Apple, while an empty or null label
                // shows A. The stored value is the model's value in both cases.
                if (TextUtils.isEmpty(optionModel.getLabel())) {
                    displayText = optionModel.getValue();
                } else {
                    displayText = optionModel.getLabel();
                }
                DropdownOptions option = new DropdownOptions(displayText, optionModel.getValue(), optionModel.getMetadata());
                options.add(option);
            }
        }
        return options;
    }
}
