/*
 * Builds at most one validation message from a map of field values by walking a rule set's groups
 * in order. A group with rules joins the formatted values of its keys that appear in the map, and
 * a group without rules offers its fallback text. The first group that yields non-empty text
 * supplies the only message.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageBuilder {
    private RuleGroup ruleSet;
    private HashMap<String, Suffix> suffixes;

    public MessageBuilder(RuleGroup ruleSet, HashMap<String, Suffix> suffixes) {
        this.ruleSet = ruleSet;
        this.suffixes = suffixes;
    }

    /**
     * A null map or a null rule set gives an empty list, as does a set in which no group yields
     * text.
     */
    private java.util.List<ValidationMessage> collectMessages(HashMap<String, String> values) {
        java.util.List<ValidationMessage> messages = new ArrayList<>();
        if (values != null) {
            RuleGroup ruleSet = this.ruleSet;
            if (ruleSet != null) {
                String text = "";

                for (RuleGroup group : ruleSet.getRuleGroups()) {
                    java.util.List rules = group.getRules();
                    if (rules != null && rules.size() != 0) {
                        for (FieldRule rule : (java.util.List<FieldRule>) rules) {
                            Suffix suffix = SchemaHelper.lookupSuffix(rule.getKey(), this.suffixes);
                            // Missing keys and keys mapped to empty strings are skipped, so they
                            // add neither text nor spacing. Example: rules A and B formatting to
                            // "x" and "y" build "x y ", which is trimmed to "x y".
                            if (values.containsKey(rule.getKey()) && !TextUtils.isEmpty(values.get(rule.getKey()))) {
                                String formatted = SchemaHelper.format(values.get(rule.getKey()), rule, suffix, values);
                                if (!TextUtils.isEmpty(formatted)) {
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(text);
                                    builder.append(formatted);
                                    builder.append(" ");
                                    text = builder.toString();
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(text)) {
                            messages.add(this.toMessage(text.trim()));
                            return messages;
                        }
                    } else if (!TextUtils.isEmpty(group.getFallback())) {
                        messages.add(this.toMessage(group.getFallback()));
                        return messages;
                    }
                }
            }
        }

        return messages;
    }

    /**
     * The flag is always false, and the message counts as valid exactly when its text is
     * non-empty.
     */
    private ValidationMessage toMessage(String text) {
        ValidationMessage message = new ValidationMessage();
        message.setFlag(false);
        message.setMessage(text);
        boolean valid = !TextUtils.isEmpty(text);
        message.setValid(valid);
        return message;
    }

    public java.util.List<ValidationMessage> getMessages(HashMap<String, String> values) {
        return this.collectMessages(values);
    }
}
