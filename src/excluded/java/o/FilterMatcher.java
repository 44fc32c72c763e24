/*
 * Evaluates filter conditions against numbers and strings. It returns true or false for a decided
 * match and null when the condition is missing, malformed or of an unsupported kind. Numeric
 * inputs of several kinds are converted to BigDecimal and funnelled into matchNumeric, with a
 * non-zero tolerance only for doubles. Strings go through matchString, which normalises case and
 * hands off to evaluateString. negate flips a result while keeping null as null, and subclasses
 * carry a name and type and supply the abstract accessors.
 */
package o;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class FilterMatcher {
   final   String name;
   final   int type;
    Boolean boolValue = null;
    Long longValue;
    Boolean altBoolValue;
    Long altLongValue;

    FilterMatcher(String h, int k) {
        this.name = h;
        this.type = k;
    }

    /**
     * Comparison types are 2 for less than, 3 for greater than, 4 for equal within a tolerance and
     * 5 for an inclusive range. Type 1, an absent type or any other type yields null, as does any
     * missing or non-numeric operand.
     */
    static Boolean matchNumeric(BigDecimal j, FilterValue f, double disposable) {
        Guard.checkNotNull(f);
        if (!f.hasComparisonType()
                || f.getComparisonType() == 1) return null;
        int tagName = f.getComparisonType();
        // A range needs both a minimum and a maximum, while all other types need a single
        // comparison value.
        if (f.getComparisonType() == 5) {
            if (!f.hasMinComparisonValue()) return null;
            if (!f.hasMaxComparisonValue()) return null;
        } else {
            if (!f.hasComparisonValue()) return null;
        }
        BigDecimal bigDecimal = null,
                tagBigDecimal = null,
                alternativeDocument = null;
        boolean expected = false;
        if (f.getComparisonType() == 5) {
            if (!StringUtils.isNumeric(f.getMinComparisonValue())
                    || !StringUtils.isNumeric(f.getMaxComparisonValue())) {
                return null;
            } else {
                try {
                    bigDecimal = new BigDecimal(f.getMinComparisonValue());
                    tagBigDecimal = new BigDecimal(f.getMaxComparisonValue());
                    expected = true;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        } else if (!StringUtils.isNumeric(f.getComparisonValue())) {
            return null;
        } else {
            try {
                alternativeDocument = new BigDecimal(f.getComparisonValue());
                expected = true;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if (!(tagName == 5 ? expected : alternativeDocument != null)) return null;
        boolean success = false;
        // Subtracting one maps type 2 to case 1 and so on, up to type 5 at case 4.
        switch (tagName - 1) {
            case 1:
                if (j.compareTo(alternativeDocument) < 0) success = true;
                return success;
            case 2:
                if (j.compareTo(alternativeDocument) > 0) success = true;
                return success;
            case 3:
                // The tolerance window is open and extends twice the tolerance on each side. With
                // value 10 and tolerance 0.5, the input must lie strictly between 9 and 11, so 9
                // itself fails.
                if (disposable != 0.0d) {
                    success = (j.compareTo(alternativeDocument.subtract(new BigDecimal(disposable)
                            .multiply(new BigDecimal(2)))) > 0
                            && j.compareTo(alternativeDocument.add(new BigDecimal(disposable)
                            .multiply(new BigDecimal(2)))) < 0);
                } else {
                    // With zero tolerance, equality uses compareTo, so 2.0 and 2.00 count as equal
                    // despite their different scales.
                    success = j.compareTo(alternativeDocument) == 0;
                }
                return success;
            case 4:
                if (j.compareTo(bigDecimal) >= 0 && j.compareTo(tagBigDecimal) <= 0) success = true;
                return success;
            default:
                return null;
        }
    }

    static Boolean matchDouble(double exchange, FilterValue interval) {
        try {
            // new BigDecimal(double) throws NumberFormatException for NaN or infinity, which
            // becomes null here. Using the value's ulp as the tolerance lets equality accept
            // inputs within two ulps on either side.
            return matchNumeric(new BigDecimal(exchange), interval,  Math.ulp(exchange));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    static Boolean negate(Boolean customView, boolean unchangedOldCols) {
        // Yields the result XOR the flag: true with a true flag gives false, false with a true
        // flag gives true, and a false flag leaves the result unchanged.
        return customView == null ? null : customView.booleanValue() != unchangedOldCols;
    }

    /**
     * Match types are 2 for a full regular expression match, 3 for prefix, 4 for suffix, 5 for
     * substring, 6 for equality and 7 for membership in the expression list. Type 1, an absent
     * type, any other type or a null input gives null.
     */
    static Boolean matchString(String mutableLiveData, FilterConfig proguard, ReportSink boundaryCallback) {
        Guard.checkNotNull(proguard);
        if (mutableLiveData == null) return null;
        if (!proguard.hasMatchType()
                || proguard.getMatchType() == 1) return null;
        if (proguard.getMatchType() == 7) {
            if (proguard.getExpressionListCount() == 0) return null;
        } else if (!proguard.hasExpression()) return null;
        int tryAgain = proguard.getMatchType();
        boolean caseSensitive = proguard.isCaseSensitive();
        // Case-insensitive matching upper-cases both sides with Locale.ENGLISH, so the device
        // locale's case rules cannot change the result. Regular expressions keep their text and
        // rely on pattern flags instead, and list membership uses the upper-cased list built
        // below, wrapped as unmodifiable.
        String repository = !caseSensitive && tryAgain != 2 && tryAgain != 7
                ? proguard.getExpression().toUpperCase(Locale.ENGLISH)
                : proguard.getExpression();
        List<String> preferences = null,
                enabledString = null;
        if (proguard.getExpressionListCount() != 0) {
            preferences = proguard.getExpressionList();
            enabledString = preferences;
            if (!caseSensitive) {
                enabledString = new ArrayList<>(preferences.size());
                for (String any : preferences)
                    enabledString.add(any.toUpperCase(Locale.ENGLISH));
                enabledString = Collections.unmodifiableList(enabledString);
            }
        }
        // The expression is passed a second time only for type 2, where that copy serves as the
        // regular expression.
        return evaluateString(mutableLiveData,
                tryAgain,
                caseSensitive,
                repository,
                enabledString,
                tryAgain == 2 ? repository : null,
                boundaryCallback);
    }

    static Boolean matchNumericString(String previousValue, FilterValue cache) {
        // Non-numeric text yields null, and the zero tolerance makes type 4 an exact comparison.
        if (!StringUtils.isNumeric(previousValue)) return null;
        try {
            return matchNumeric(new BigDecimal(previousValue), cache, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    static Boolean matchLong(long perform, FilterValue throwIO) {
        try {
            return matchNumeric(new BigDecimal(perform), throwIO, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    private static Boolean evaluateString(String inlineStat, int tryAgain, boolean str, String tName, List<String> jsonArray, String tagPredicate, ReportSink boundaryCallback) {
        if (tryAgain == 7) {
            if (jsonArray == null || jsonArray.isEmpty()) {
                return null;
            }
        } else if (tName == null) {
            return null;
        }
        if (!str && tryAgain != 2) {
            inlineStat = inlineStat.toUpperCase(Locale.ENGLISH);
        }
        boolean matches;
        switch (tryAgain - 1) {
            case 1:
                if (tagPredicate == null) {
                    return null;
                }
                // matches() requires the whole input to fit, so the pattern a.c accepts abc but
                // not xabc.
                try {
                    // 66 = CASE_INSENSITIVE | UNICODE_CASE
                    matches = Pattern.compile(tagPredicate, str ? 0 : 66).matcher(inlineStat).matches();
                } catch (PatternSyntaxException unused) {
                    // An invalid pattern is logged through the sink when one is given, and the
                    // result is null rather than an exception.
                    if (null != boundaryCallback) {
                        boundaryCallback.getLogger().log("Invalid regular expression in REGEXP audience filter. expression", tagPredicate);
                    }
                    return null;
                }
                return matches;
            case 2:
                matches = inlineStat.startsWith(tName);
                return matches;
            case 3:
                matches = inlineStat.endsWith(tName);
                return matches;
            case 4:
                matches = inlineStat.contains(tName);
                return matches;
            case 5:
                matches = inlineStat.equals(tName);
                return matches;
            case 6:
                if (jsonArray == null) {
                    return null;
                }
                matches = jsonArray.contains(inlineStat);
                return matches;
            default:
                return null;
        }
    }

    abstract boolean getBoolFlag();

    abstract boolean hasFlagValue();

    abstract int getTypeId();

}
