/*
 * Evaluates a password against configurable criteria and records each outcome in a caller-supplied
 * map from rule names to booleans. evaluate runs nine checks in a fixed order and overwrites only
 * keys already in the map, so the caller chooses which rules appear. Missing keys are never added,
 * and the same map is returned. Every check except hasNoSpaces reads its limit from the
 * validations model and fails when the model is null. The repeat, sequence, space and
 * rejected-pattern checks also fail for an empty password.
 */
package o;

import com.brilerel.app.models.login.setPasswordModels.CreatePasswordValidationsModel;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class PasswordRuleEvaluator {
    /**
     * The map is mutated in place. For example, a map holding only MinimumLength and
     * SpaceValidation gets just those two values refreshed, although all nine checks still run.
     */
    public HashMap<String, Boolean> evaluate(HashMap<String, Boolean> rulesMap, String password, CreatePasswordValidationsModel validationsModel) {
        if (hasMinLength(password, validationsModel)) {
            if (rulesMap.containsKey("MinimumLength")) {
                rulesMap.put("MinimumLength", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MinimumLength")) {
            rulesMap.put("MinimumLength", Boolean.valueOf(false));
        }
        if (hasMinUpperCase(password, validationsModel)) {
            if (rulesMap.containsKey("MinimumUpperCase")) {
                rulesMap.put("MinimumUpperCase", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MinimumUpperCase")) {
            rulesMap.put("MinimumUpperCase", Boolean.valueOf(false));
        }
        if (hasMinLowerCase(password, validationsModel)) {
            if (rulesMap.containsKey("MinimumLowerCase")) {
                rulesMap.put("MinimumLowerCase", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MinimumLowerCase")) {
            rulesMap.put("MinimumLowerCase", Boolean.valueOf(false));
        }
        if (hasMinNumbers(password, validationsModel)) {
            if (rulesMap.containsKey("MinimumNumbers")) {
                rulesMap.put("MinimumNumbers", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MinimumNumbers")) {
            rulesMap.put("MinimumNumbers", Boolean.valueOf(false));
        }
        if (hasMinSymbols(password, validationsModel)) {
            if (rulesMap.containsKey("MinimumSymbols")) {
                rulesMap.put("MinimumSymbols", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MinimumSymbols")) {
            rulesMap.put("MinimumSymbols", Boolean.valueOf(false));
        }
        if (hasNoRepeatingCharacters(password, validationsModel)) {
            if (rulesMap.containsKey("MaximumRepeatingCharacters")) {
                rulesMap.put("MaximumRepeatingCharacters", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MaximumRepeatingCharacters")) {
            rulesMap.put("MaximumRepeatingCharacters", Boolean.valueOf(false));
        }
        if (hasNoSequentialNumbers(password, validationsModel)) {
            if (rulesMap.containsKey("MaximumSequencialNumbers")) {
                rulesMap.put("MaximumSequencialNumbers", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("MaximumSequencialNumbers")) {
            rulesMap.put("MaximumSequencialNumbers", Boolean.valueOf(false));
        }
        if (hasNoSpaces(password)) {
            if (rulesMap.containsKey("SpaceValidation")) {
                rulesMap.put("SpaceValidation", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("SpaceValidation")) {
            rulesMap.put("SpaceValidation", Boolean.valueOf(false));
        }
        if (hasNoRejectedPatterns(password, validationsModel)) {
            if (rulesMap.containsKey("RejectedPatterns")) {
                rulesMap.put("RejectedPatterns", Boolean.valueOf(true));
            }
        } else if (rulesMap.containsKey("RejectedPatterns")) {
            rulesMap.put("RejectedPatterns", Boolean.valueOf(false));
        }
        return rulesMap;
    }

    private boolean hasMinLength(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        // The bound is inclusive: with a minimum of 8, an eight-character password passes.
        return password.length() >= validationsModel.getPasswordCriteria().getMinimumLength();
    }

    private boolean hasMinUpperCase(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        int count = 0;
        // Characters are tested one at a time with Character.isUpperCase, so "AbCd1" counts 2
        // against the minimum.
        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) {
                count++;
            }
        }
        return count >= validationsModel.getPasswordCriteria().getMinimumUpperCase();
    }

    private boolean hasMinLowerCase(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        int count = 0;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isLowerCase(password.charAt(i))) {
                count++;
            }
        }
        return count >= validationsModel.getPasswordCriteria().getMinimumLowerCase();
    }

    private boolean hasMinNumbers(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        int count = 0;
        for (int i = 0; i < password.length(); i++) {
            // Character.isDigit decides what counts, so "a1b22" counts 3 against the minimum.
            if (Character.isDigit(password.charAt(i))) {
                count++;
            }
        }
        return count >= validationsModel.getPasswordCriteria().getMinimumNumbers();
    }

    private boolean hasMinSymbols(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        // Splitting with limit -1 keeps trailing empty pieces, and one less than the piece count
        // is compared against the minimum number of symbols.
        int symbolCount = password.split("", -1).length - 1;
        if (symbolCount < validationsModel.getPasswordCriteria().getMinimumSymbols()) {
            return false;
        }
        return true;
    }

    private boolean hasNoRepeatingCharacters(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        // One back-reference per allowed repetition.
        String regex = "";
        for (int i = 0; i < validationsModel.getPasswordCriteria().getMaximumRepeatingCharacters(); i++) {
            regex = regex + "\\1";
        }
        System.out.println(regex);
        // Case-insensitive matching makes back-references compare letters regardless of case, so a
        // repeat such as "aA" is treated like "aa".
        if (Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(password).find()) {
            return false;
        }
        // Reached only when no repetition was found, yet an empty password still fails.
        if (password.length() > 0) {
            return true;
        }
        return false;
    }

    private boolean hasNoSequentialNumbers(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        // previous is -1 whenever no digit directly precedes the current character, and
        // sequentialCount holds the number of consecutive ascending steps of exactly one.
        int previous = -1;
        int sequentialCount = 0;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                if (previous < 0) {
                    previous = Integer.parseInt(String.valueOf(c));
                } else {
                    int current = Integer.parseInt(String.valueOf(c));
                    // Only upward steps of one count: "1234" climbs, but "4321" and "1357" never
                    // add to the count.
                    if (current - previous == 1) {
                        sequentialCount++;
                        // With a limit of 3, "1234" fails at the 4 after three steps, while "123"
                        // passes. A limit of 1 or less fails on any single ascending pair such as
                        // "45".
                        if (sequentialCount >= validationsModel.getPasswordCriteria().getMaximumSequencialNumbers()) {
                            return false;
                        }
                    } else {
                        sequentialCount = 0;
                    }
                    previous = current;
                }
            } else {
                // A non-digit breaks the run, so "12a34" has two separate runs of one step each.
                sequentialCount = 0;
                previous = -1;
            }
        }
        // Reached only when no run hit the limit; an empty password still fails.
        if (password.length() > 0) {
            return true;
        }
        return false;
    }

    public boolean hasNoSpaces(String password) {
        // Any match of the pattern fails the check. This check ignores the model, so it runs
        // normally even when the model is null.
        if (Pattern.compile("").matcher(password).find()) {
            return false;
        }
        if (password.length() > 0) {
            return true;
        }
        return false;
    }

    public boolean hasNoRejectedPatterns(String password, CreatePasswordValidationsModel validationsModel) {
        if (validationsModel == null) {
            return false;
        }
        List<String> rules = validationsModel.getPasswordCriteria().getRejectedPatterns();
        // A null list means there are no rejected patterns. Empty entries are skipped so that they
        // cannot match every password.
        if (rules != null) {
            for (int i = 0; i < rules.size(); i++) {
                // This is a case-insensitive substring test: with "Abc" in the list, "xxABCyy" is
                // rejected.
                if (!rules.get(i).equals("") && password.toLowerCase().contains(rules.get(i).toLowerCase())) {
                    return false;
                }
            }
        }
        // An empty password fails even when no pattern matched.
        if (password.length() > 0) {
            return true;
        }
        return false;
    }
}
