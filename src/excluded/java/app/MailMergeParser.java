/*
 * Parses mail-merge placeholders shaped like "{entity: field, ...}" and checks whether a text
 * needs merging. extractEntity trims the text between '{' and ':' and maps it to a
 * MailMergeEntity. extractField trims the text between ':' and ','. Both return null instead of
 * throwing when the text lacks that shape.
 */
package app;

import java.util.regex.Pattern;

public final class MailMergeParser {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Linear search over the entities in declaration order: the first whose getEntity text
         * matches via textEquals wins. DEFAULT is returned when none does, so this never returns
         * null.
         */
        private final MailMergeEntity findEntity(String name) {
            MailMergeEntity[] values = MailMergeEntity.values();
            int i = 0;
            while (true) {
                if (i >= values.length) {
                    return MailMergeEntity.DEFAULT;
                }
                MailMergeEntity entity = values[i];
                i++;
                if (TextFunctions.textEquals(entity.getEntity(), name, true)) {
                    return entity;
                }
            }
        }

        public final MailMergeEntity extractEntity(String mailMerge) {
            RuntimeChecks.checkNotNullParameter(mailMerge, "mailMerge");
            try {
                String substring = mailMerge.substring(TextFunctions.indexOfWithDefaults((CharSequence) mailMerge, "{", 0, false, 6, null) + 1, TextFunctions.indexOfWithDefaults((CharSequence) mailMerge, ":", 0, false, 6, null));
                RuntimeChecks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                return findEntity(TextFunctions.trim((CharSequence) substring).toString());
            } catch (Exception e) {
                return null;
            }
        }

        public final String extractField(String mailMerge) {
            RuntimeChecks.checkNotNullParameter(mailMerge, "mailMerge");
            try {
                // Example: "{Lead: FirstName, upper}" yields " FirstName", which trims to
                // "FirstName". If ',' comes before ':', substring throws and the catch returns
                // null.
                String substring = mailMerge.substring(TextFunctions.indexOfWithDefaults((CharSequence) mailMerge, ":", 0, false, 6, null) + 1, TextFunctions.indexOfWithDefaults((CharSequence) mailMerge, ",", 0, false, 6, null));
                RuntimeChecks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                return TextFunctions.trim((CharSequence) substring).toString();
            } catch (Exception e) {
                return null;
            }
        }

        public final boolean isMailMergeRequired(String text) {
            try {
                CharSequence charSequence = (CharSequence) text;
                // Null or empty text returns false at once; any exception is reported and answered
                // with true.
                return charSequence == null || charSequence.length() == 0 ? false : Pattern.compile("").matcher((CharSequence) text).find();
            } catch (Exception e) {
                ErrorReporter.report("Exception in checkIfMailMergeRequired", "Util");
                return true;
            }
        }
    }
}
