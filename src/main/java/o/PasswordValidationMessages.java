/*
 * Maps password-rule keys to display messages and turns a list of rule keys into those messages.
 * getMessages builds the map once into a static cache and fills counts such as the minimum length
 * from the criteria of the validations model it is given. collectMessages looks up each key in
 * order and appends its text to the caller's list, which it also returns.
 */
package o;

import android.content.Context;

import common.StringResources;

import com.brilerel.app.models.login.setPasswordModels.CreatePasswordValidationsModel;

import java.util.ArrayList;
import java.util.HashMap;

public class PasswordValidationMessages {
    private static HashMap<String, String> cachedMessages;

    public static HashMap<String, String> getMessages(Context context, CreatePasswordValidationsModel validationsData) {
        // Built only on the first call; later calls return the cached map even when they pass a
        // different context or a model with other limits, so the numbers shown stay those of the
        // first model.
        if (cachedMessages == null) {
            cachedMessages = new HashMap<>();
            cachedMessages.put("StrongPasswordLength", StringResources.getString(context, R.string.validation_input_strong_password_tag));
            // Each count is formatted into its string resource, so a minimum length of 8 puts the
            // number 8 into the minimum-length text.
            cachedMessages.put("MinimumLength", StringResources.getFormattedString(context, R.string.validation_input_minimum_length_tag, validationsData.getPasswordCriteria().getMinimumLength()));
            cachedMessages.put("MinimumUpperCase", StringResources.getFormattedString(context, R.string.validation_input_minimum_uppercase_tag, validationsData.getPasswordCriteria().getMinimumUpperCase()));
            cachedMessages.put("MinimumLowerCase", StringResources.getFormattedString(context, R.string.validation_input_minimum_lowercase_tag, validationsData.getPasswordCriteria().getMinimumLowerCase()));
            cachedMessages.put("MinimumSymbols", StringResources.getFormattedString(context, R.string.validation_input_minimum_symbols_tag, validationsData.getPasswordCriteria().getMinimumSymbols()));
            cachedMessages.put("MinimumNumbers", StringResources.getFormattedString(context, R.string.validation_input_minimum_numbers_tag, validationsData.getPasswordCriteria().getMinimumNumbers()));
            cachedMessages.put("MaximumRepeatingCharacters", StringResources.getFormattedString(context, R.string.validation_input_maximum_repeating_tag, validationsData.getPasswordCriteria().getMaximumRepeatingCharacters()));
            cachedMessages.put("MaximumSequencialNumbers", StringResources.getFormattedString(context, R.string.validation_input_maximum_sequential_tag, validationsData.getPasswordCriteria().getMaximumSequencialNumbers()));
            cachedMessages.put("RejectedPatterns", StringResources.getString(context, R.string.validation_input_rejected_pattern_tag));
            cachedMessages.put("SpaceValidation", StringResources.getString(context, R.string.validation_message_space_not_allowed));
        }
        return cachedMessages;
    }

    public static ArrayList<String> collectMessages(Context context, CreatePasswordValidationsModel validationsData, ArrayList<String> messages, ArrayList<String> programation) {
        HashMap<String, String> displaySource = getMessages(context, validationsData);
        for (int i = 0; i < programation.size(); i++) {
            // A key that is not in the map adds null instead of being skipped, and a key listed
            // twice adds its message twice.
            messages.add(displaySource.get(programation.get(i)));
        }
        return messages;
    }
}
