/*
 * Turns a mapping field's value into a string, converting date fields to epoch milliseconds and
 * passing every other type through unchanged.
 */
package o;

import java.util.Date;

public final class ValueConverter {
    public static final Converter CONVERTER = new Converter(null);

    public static final class Converter {
        private Converter() {
        }

        public /* synthetic */ Converter(ConstructorMarker marker) {
            this();
        }

        /**
         * For a DATE field the result is the millisecond count as text, so an empty or unparsable
         * date becomes "0".
         */
        public final String convert(BaseMappingField baseMappingField) {
            NullChecks.checkParameterIsNotNull(baseMappingField, "baseMappingField");
            if (baseMappingField.getDataType() == FieldDataType.DATE) {
                return String.valueOf(parseDateMillis(baseMappingField.getValue()));
            }
            return baseMappingField.getValue();
        }

        /**
         * Tries the dash pattern, then the compact pattern with no separators, then the slash
         * pattern, and keeps the first one that parses; a null, empty or unparsable value gives 0.
         */
        private final long parseDateMillis(String value) {
            long millis = 0;
            if (!(value == null || value.length() == 0)) {
                Date date = AppUtils.parseDate(value, "yyyy-MM-dd");
                if (date == null) {
                    date = AppUtils.parseDate(value, "yyyyMMdd");
                }
                if (date == null) {
                    date = AppUtils.parseDate(value, "yyyy/MM/dd");
                }
                if (date != null) {
                    millis = date.getTime();
                }
            }
            return millis;
        }
    }
}
