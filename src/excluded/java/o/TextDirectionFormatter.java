/*
 * Wraps text in Unicode bidirectional control characters so it displays in the right order inside
 * text of the opposite direction. A formatter holds the context direction, a flags word and a
 * default direction heuristic. The Builder takes these from the default locale and reuses the
 * shared LTR or RTL instance when the settings are the defaults. unicodeWrap measures the text's
 * overall direction and embeds the text when that direction differs from the context. It also adds
 * direction marks before and after, using DirectionalityEstimator to find the direction of the
 * first and last strong characters.
 */
package o;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class TextDirectionFormatter {
    static final DirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = DirectionHeuristics.DEFAULT;
    private static final String LRM_STRING = Character.toString('\u200e');
    private static final String RLM_STRING = Character.toString('\u200f');

    /**
     * These shared instances have stereo reset on (flag 2) and the default heuristic; build
     * returns them instead of allocating when nothing differs.
     */
    static final TextDirectionFormatter LTR = new TextDirectionFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    static final TextDirectionFormatter RTL = new TextDirectionFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    private final boolean isRtlContext;
    private final int flags;
    private final DirectionHeuristic textDirectionHeuristic;

    public static final class Builder {
        private int flags;
        private boolean isRtlContext;
        private DirectionHeuristic heuristic;

        public Builder() {
            // The context direction comes from the default locale when the Builder is constructed,
            // so a later locale change doesn't affect an existing Builder.
            initialize(TextDirectionFormatter.isRtlLocale(Locale.getDefault()));
        }

        private void initialize(boolean isRtlContext) {
            this.isRtlContext = isRtlContext;
            this.heuristic = TextDirectionFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.flags = 2;
        }

        private static TextDirectionFormatter getInstance(boolean isRtlContext) {
            return isRtlContext ? RTL : LTR;
        }

        public TextDirectionFormatter build() {
            // Only the default flags combined with the default heuristic can be shared; any other
            // combination gets a new instance.
            return (this.flags == 2 && this.heuristic == TextDirectionFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) ? getInstance(this.isRtlContext) : new TextDirectionFormatter(this.isRtlContext, this.flags, this.heuristic);
        }
    }

    public static TextDirectionFormatter getInstance() {
        return new Builder().build();
    }

    TextDirectionFormatter(boolean isRtlContext, int flags, DirectionHeuristic textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Bit 2 of flags enables the leading mark in unicodeWrap; both shared instances have it set.
     */
    public boolean hasStereoReset() {
        return (this.flags & 2) != 0;
    }

    /**
     * In an LTR context this returns LRM when the heuristic reports RTL or the text ends in RTL
     * (exit direction 1). In an RTL context it returns RLM unless the heuristic reports RTL and
     * the exit direction isn't -1 (LTR). Otherwise it returns an empty string. Example: in an LTR
     * context, text of Hebrew letters gets LRM after it, so following LTR text isn't drawn into
     * its run.
     */
    private String markAfter(CharSequence str, DirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        return (this.isRtlContext || !(isRtl || getExitDirection(str) == 1)) ? (!this.isRtlContext || (isRtl && getExitDirection(str) != -1)) ? "" : RLM_STRING : LRM_STRING;
    }

    /**
     * Mirrors markAfter, but uses the entry direction (the first strong character) in place of the
     * exit direction.
     */
    private String markBefore(CharSequence str, DirectionHeuristic heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        return (this.isRtlContext || !(isRtl || getEntryDirection(str) == 1)) ? (!this.isRtlContext || (isRtl && getEntryDirection(str) != -1)) ? "" : RLM_STRING : LRM_STRING;
    }

    public String unicodeWrap(String str, DirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        // Delegates to the CharSequence overload.
        return unicodeWrap((CharSequence) str, heuristic, isolate).toString();
    }

    /**
     * Null input returns null. The leading mark is added only when stereo reset is on and isolate
     * is true, while the trailing mark depends only on isolate. Both marks get a heuristic chosen
     * from isRtl rather than the caller's heuristic.
     */
    public CharSequence unicodeWrap(CharSequence str, DirectionHeuristic heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (hasStereoReset() && isolate) {
            result.append(markBefore(str, isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR));
        }
        // Text whose overall direction differs from the context is enclosed between an opening
        // embedding character chosen by isRtl and a closing character, so its run is laid out in
        // its own direction. Text that matches the context is appended unchanged.
        if (isRtl != this.isRtlContext) {
            result.append(isRtl ? (char) 8235 : (char) 8234);
            result.append(str);
            result.append((char) 8236);
        } else {
            result.append(str);
        }
        if (isolate) {
            result.append(markAfter(str, isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR));
        }
        return result;
    }

    /**
     * These convenience overloads use the formatter's own heuristic and pass true for isolate.
     */
    public String unicodeWrap(String str) {
        return unicodeWrap(str, this.textDirectionHeuristic, true);
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return unicodeWrap(str, this.textDirectionHeuristic, true);
    }

    static boolean isRtlLocale(Locale locale) {
        return LocaleDirections.getLayoutDirection(locale) == 1;
    }

    /**
     * Each call uses a fresh estimator with HTML skipping off. Results are -1 for LTR, 1 for RTL,
     * and 0 when no character decides.
     */
    private static int getExitDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getExitDirection();
    }

    private static int getEntryDirection(CharSequence str) {
        return new DirectionalityEstimator(str, false).getEntryDirection();
    }

    static class DirectionalityEstimator {
        /**
         * Holds the directionality of each char below DIR_TYPE_CACHE_SIZE, filled once from
         * Character.getDirectionality so lookups for common chars avoid the library call.
         */
        private static final byte[] DIR_TYPE_CACHE;
        private static final int DIR_TYPE_CACHE_SIZE = 1792;
        /**
         * The scan position is shared by both scans; getEntryDirection resets it to 0 and
         * getExitDirection to length before scanning.
         */
        private int index;
        private final boolean isHtml;
        private char lastChar;
        private final int length;
        private final CharSequence text;

        static {
            DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];
            for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * The first pass walks forward. A strong character at depth 0 decides at once (L gives -1,
         * R or AL gives 1), and boundary-neutral chars (9) are skipped. Embedding and override
         * codes 14 to 17 raise the depth and 18 lowers it. The pass stops at the first other
         * character found inside an embedding and records its depth.
         */
        int getEntryDirection() {
            int embeddingLevel = 0;
            this.index = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (this.index < this.length && firstNonEmptyEmbeddingLevel == 0) {
                byte dir = nextDirectionality();
                if (dir != 0) {
                    if (dir == 1 || dir == 2) {
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                    } else if (dir == 9) {
                        continue;
                    } else {
                        switch (dir) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                lastNonEmptyEmbeddingLevel = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                lastNonEmptyEmbeddingLevel = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                lastNonEmptyEmbeddingLevel = 0;
                                continue;
                        }
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                }
                firstNonEmptyEmbeddingLevel = embeddingLevel;
            }
            // When no character turned up inside an embedding and nothing decided at depth 0, the
            // result is 0.
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            // If the last control seen opened an embedding, that embedding's direction decides.
            // Otherwise the second pass walks back to the opener whose depth matches the recorded
            // one.
            if (lastNonEmptyEmbeddingLevel != 0) {
                return lastNonEmptyEmbeddingLevel;
            }
            while (this.index > 0) {
                byte dir = prevDirectionality();
                switch (dir) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel != embeddingLevel) {
                            embeddingLevel--;
                            break;
                        } else {
                            return -1;
                        }
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel != embeddingLevel) {
                            embeddingLevel--;
                            break;
                        } else {
                            return 1;
                        }
                    case 18:
                        embeddingLevel++;
                        continue;
                }
            }
            return 0;
        }

        /**
         * Walks backward from the end. Code 18 raises the depth, since seen from its end it closes
         * an embedding. A strong character at depth 0 decides at once; otherwise the depth of the
         * last other character is recorded, and the embedding or override that opens exactly that
         * depth decides. Example: for "ab " the space stores depth 0, which leaves the record
         * unset, and then 'b' at depth 0 returns -1.
         */
        int getExitDirection() {
            this.index = this.length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (this.index > 0) {
                byte dir = prevDirectionality();
                switch (dir) {
                    case 0:
                        if (embeddingLevel == 0) {
                            return -1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case 1:
                    case 2:
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                    case 9:
                        break;
                    case 14:
                    case 15:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                    default:
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            lastNonEmptyEmbeddingLevel = embeddingLevel;
                        }
                        break;
                }
            }
            return 0;
        }

        /**
         * Chars at or above the cache size fall back to the library lookup.
         */
        private static byte charDirectionality(char c) {
            return c < DIR_TYPE_CACHE_SIZE ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        /**
         * A high surrogate is combined with the next char into one code point, and the index moves
         * past both; HTML skipping isn't applied to such a pair.
         */
        byte nextDirectionality() {
            char charAt = this.text.charAt(this.index);
            this.lastChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                int codePoint = Character.codePointAt(this.text, this.index);
                this.index += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.index++;
            byte dir = charDirectionality(this.lastChar);
            // In HTML mode a tag or entity is consumed whole, and the skip method's result
            // replaces the char's own directionality.
            if (this.isHtml) {
                char c = this.lastChar;
                if (c == '<') {
                    return skipTagForward();
                }
                if (c == '&') {
                    return skipEntityForward();
                }
                return dir;
            }
            return dir;
        }

        /**
         * This is the backward mirror of nextDirectionality: a low surrogate pulls in its high
         * partner, and in HTML mode '>' and ';' start backward skips.
         */
        byte prevDirectionality() {
            char charAt = this.text.charAt(this.index - 1);
            this.lastChar = charAt;
            if (Character.isLowSurrogate(charAt)) {
                int codePoint = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.index--;
            byte dir = charDirectionality(this.lastChar);
            if (this.isHtml) {
                char c = this.lastChar;
                if (c == '>') {
                    return skipTagBackward();
                }
                if (c == ';') {
                    return skipEntityBackward();
                }
                return dir;
            }
            return dir;
        }

        /**
         * Consumes up to the closing '>' and reports the tag as whitespace (12). Quoted attribute
         * values are skipped so a '>' inside quotes doesn't end the tag. With no closing '>', the
         * index is restored to just after the '<', which is reported as other neutral (13).
         */
        private byte skipTagForward() {
            int initialIndex = this.index;
            while (this.index < this.length) {
                char charAt = this.text.charAt(this.index++);
                this.lastChar = charAt;
                if (charAt == '>') {
                    return (byte) 12;
                }
                if (charAt == '\"' || charAt == '\'') {
                    char quoteChar = charAt;
                    // Skip to the closing quote or the end of the text.
                    while (this.index < this.length && (this.lastChar = this.text.charAt(this.index++)) != quoteChar) {
                    }
                }
            }
            this.index = initialIndex;
            this.lastChar = '<';
            return (byte) 13;
        }

        /**
         * Scans back for '<'. Meeting another '>' first means this '>' wasn't a tag end, so the
         * index is restored and the '>' counts as other neutral (13).
         */
        private byte skipTagBackward() {
            int initialIndex = this.index;
            while (this.index > 0) {
                char charAt = this.text.charAt(--this.index);
                this.lastChar = charAt;
                if (charAt == '<') {
                    return (byte) 12;
                }
                if (charAt == '>') {
                    break;
                }
                if (charAt == '\"' || charAt == '\'') {
                    char quoteChar = charAt;
                    // Skip back to the opening quote or the start of the text.
                    while (this.index > 0 && (this.lastChar = this.text.charAt(--this.index)) != quoteChar) {
                    }
                }
            }
            this.index = initialIndex;
            this.lastChar = '>';
            return (byte) 13;
        }

        /**
         * Unlike the backward version, an entity with no ';' consumes the rest of the text and is
         * still reported as whitespace.
         */
        private byte skipEntityForward() {
            // Skip to the terminating ';' or the end of the text.
            while (this.index < this.length && (this.lastChar = this.text.charAt(this.index++)) != ';') {
            }
            return (byte) 12;
        }

        /**
         * Scans back for '&'. A ';' before it, or reaching the start of the text, restores the
         * index and reports the ';' as other neutral.
         */
        private byte skipEntityBackward() {
            int initialIndex = this.index;
            while (this.index > 0) {
                char charAt = this.text.charAt(--this.index);
                this.lastChar = charAt;
                if (charAt == '&') {
                    return (byte) 12;
                }
                if (charAt == ';') {
                    break;
                }
            }
            this.index = initialIndex;
            this.lastChar = ';';
            return (byte) 13;
        }
    }
}
