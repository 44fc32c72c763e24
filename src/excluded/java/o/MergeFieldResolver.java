/*
 * Replaces mail-merge placeholders in a text with formatted values. resolve first asks the
 * registry whether the text holds any fields, and returns the text unchanged if it does not.
 * Otherwise resolveText scans for tokens shaped like @{name:format,}, looks each one up in the
 * registry, and substitutes the value a FieldFormatter produces for it. Either path returns the
 * resulting text paired with the original merge data.
 */
package o;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MergeFieldResolver implements Resolver {
    @Override
    public Result<ResolvedText> resolve(Context context, MailMergeData mailMergeData) {
        ParameterChecks.checkNotNullParameter(context, "context");
        ParameterChecks.checkNotNullParameter(mailMergeData, "mailMergeData");
        if (MergeFieldRegistry.INSTANCE.containsFields(mailMergeData.getText())) {
            return resolveText(context, mailMergeData);
        }
        return new Result<>(new ResolvedText(mailMergeData.getText(), mailMergeData));
    }

    private final Result<ResolvedText> resolveText(Context context, MailMergeData mailMergeData) {
        String resolvedText = mailMergeData.getText();
        ParameterChecks.checkNotNull(resolvedText);
        try {
            // The matcher scans the original string, so replacements only change the working copy.
            // A token with no registered field, or with a null formatted value, stays as written.
            Matcher matcher = Pattern.compile("\\@\\{([\\w\\-]+):([\\w\\-\\[\\]\\ ]+),\\}").matcher(resolvedText);
            while (matcher.find()) {
                String match = matcher.group();
                ParameterChecks.checkNotNullExpressionValue(match, "match");
                FieldDefinition field = MergeFieldRegistry.INSTANCE.lookup(match);
                if (field != null) {
                    String value = formatField(context, field, MergeFieldRegistry.INSTANCE.getFormat(match));
                    if (value != null) {
                        resolvedText = TextReplacer.replace$default(resolvedText, match, value, false, 4, null);
                    }
                }
            }
        } catch (Exception e) {
        }
        return new Result<>(new ResolvedText(resolvedText, mailMergeData));
    }

    private final String formatField(Context context, FieldDefinition field, String key) {
        return new FieldFormatter().withDefinition(field).format(context, key);
    }
}
