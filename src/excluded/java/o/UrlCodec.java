/*
 * Percent-encodes and decodes URI paths and form-style query strings. The static initializer
 * builds sets of byte values that may appear unescaped in each context. encode turns a string into
 * bytes in a charset and writes each byte outside the chosen set as %XX, optionally writing a
 * space as '+'. decode reverses this byte by byte and decodes the bytes with the charset.
 * parseQuery splits name=value pairs on the given separators and decodes both parts, encodeQuery
 * joins pairs, and decodePath and encodePath handle slash-separated segments.
 */
package o;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public class UrlCodec {
    /**
     * Every set is indexed by byte value, from 0 to 255.
     */
    private static final BitSet ALL_URI_CHARS;
    private static final BitSet FORM_SAFE;
    private static final BitSet PATH;
    private static final BitSet QUERY;
    private static final BitSet QUERY_WITH_SLASH;
    private static final BitSet SLASH = new BitSet(256);
    private static final BitSet SUB_DELIMS;
    private static final BitSet UNRESERVED;
    private static final BitSet URI_DELIMS;

    static {
        SLASH.set(47);
        UNRESERVED = new BitSet(256);
        SUB_DELIMS = new BitSet(256);
        PATH = new BitSet(256);
        QUERY = new BitSet(256);
        ALL_URI_CHARS = new BitSet(256);
        URI_DELIMS = new BitSet(256);
        FORM_SAFE = new BitSet(256);
        QUERY_WITH_SLASH = new BitSet(256);
        int i = 97;
        while (i <= 122) {
            UNRESERVED.set(i);
            i++;
        }
        int i2 = 65;
        while (i2 <= 90) {
            UNRESERVED.set(i2);
            i2++;
        }
        int i3 = 48;
        while (i3 <= 57) {
            UNRESERVED.set(i3);
            i3++;
        }
        UNRESERVED.set(95);
        UNRESERVED.set(45);
        UNRESERVED.set(46);
        UNRESERVED.set(42);
        // FORM_SAFE copies the set before ! ~ ' ( ) are added. Form encoding therefore escapes
        // those five, keeping only letters, digits and _ - . * literal.
        FORM_SAFE.or(UNRESERVED);
        UNRESERVED.set(33);
        UNRESERVED.set(126);
        UNRESERVED.set(39);
        UNRESERVED.set(40);
        UNRESERVED.set(41);
        // Sub-delimiters are , ; : $ & + and =. PATH is unreserved characters plus these.
        SUB_DELIMS.set(44);
        SUB_DELIMS.set(59);
        SUB_DELIMS.set(58);
        SUB_DELIMS.set(36);
        SUB_DELIMS.set(38);
        SUB_DELIMS.set(43);
        SUB_DELIMS.set(61);
        PATH.or(UNRESERVED);
        PATH.or(SUB_DELIMS);
        QUERY.or(UNRESERVED);
        // QUERY is unreserved characters plus ; : @ & = + $ and the comma; QUERY_WITH_SLASH adds
        // '/'.
        QUERY.set(59);
        QUERY.set(58);
        QUERY.set(64);
        QUERY.set(38);
        QUERY.set(61);
        QUERY.set(43);
        QUERY.set(36);
        QUERY.set(44);
        QUERY_WITH_SLASH.or(QUERY);
        QUERY_WITH_SLASH.set(47);
        URI_DELIMS.set(59);
        URI_DELIMS.set(47);
        URI_DELIMS.set(63);
        URI_DELIMS.set(58);
        URI_DELIMS.set(64);
        URI_DELIMS.set(38);
        URI_DELIMS.set(61);
        URI_DELIMS.set(43);
        URI_DELIMS.set(36);
        URI_DELIMS.set(44);
        URI_DELIMS.set(91);
        URI_DELIMS.set(93);
        ALL_URI_CHARS.or(URI_DELIMS);
        ALL_URI_CHARS.or(UNRESERVED);
    }

    public static List<QueryParameter> parse(String str, Charset charset) {
        if (str == null) {
            // A null string gives a new, empty, mutable list.
            return emptyList();
        }
        TextBuffer buffer = new TextBuffer(str.length());
        buffer.append(str);
        return parseQuery(buffer, charset, '&', ';');
    }

    public static List<QueryParameter> parseQuery(TextBuffer buffer, Charset charset, char... cArr) {
        ArgChecks.notNull(buffer, "Char array buffer");
        TokenReader tokenReader = TokenReader.INSTANCE;
        BitSet bitSet = new BitSet();
        // The set holds the pair separators. '=' is added while reading a name and removed while
        // reading a value, so "a=b=c&d" gives a with value "b=c", then d with a null value.
        for (char c : cArr) {
            bitSet.set(c);
        }
        ParseCursor cursor = new ParseCursor(0, buffer.length());
        ArrayList arrayList = new ArrayList();
        while (!cursor.isAtEnd()) {
            // Set again on each pass because reading the previous value cleared it.
            bitSet.set(61);
            String name = tokenReader.readToken(buffer, cursor, bitSet);
            String str = null;
            if (!cursor.isAtEnd()) {
                char charAt = buffer.charAt(cursor.getPosition());
                // Consumes the delimiter that ended the name. If that delimiter was a separator
                // rather than '=', the pair keeps a null value.
                cursor.setPosition(cursor.getPosition() + 1);
                if (charAt == '=') {
                    bitSet.clear(61);
                    str = tokenReader.readToken(buffer, cursor, bitSet);
                    if (!cursor.isAtEnd()) {
                        // Steps past the separator that ended the value.
                        cursor.setPosition(cursor.getPosition() + 1);
                    }
                }
            }
            // Pairs with an empty name are dropped, so "&&a=1" and "=x&a=1" both yield only a.
            if (!name.isEmpty()) {
                String decodeFormValue = decodeFormValue(name, charset);
                arrayList.add(new SimpleQueryParameter(decodeFormValue, decodeFormValue(str, charset)));
            }
        }
        return arrayList;
    }

    static List<String> split(CharSequence charSequence, BitSet bitSet) {
        ParseCursor cursor = new ParseCursor(0, charSequence.length());
        if (cursor.isAtEnd()) {
            return Collections.emptyList();
        }
        // One leading delimiter is skipped, so "/a/b" gives [a, b]. A trailing delimiter adds an
        // empty segment: "a/" gives [a, ""], and "/" gives [""].
        if (bitSet.get(charSequence.charAt(cursor.getPosition()))) {
            cursor.setPosition(cursor.getPosition() + 1);
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        while (!cursor.isAtEnd()) {
            char charAt = charSequence.charAt(cursor.getPosition());
            if (bitSet.get(charAt)) {
                arrayList.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(charAt);
            }
            cursor.setPosition(cursor.getPosition() + 1);
        }
        arrayList.add(sb.toString());
        return arrayList;
    }

    static List<String> splitPath(CharSequence charSequence) {
        return split(charSequence, SLASH);
    }

    public static List<String> decodePath(CharSequence charSequence, Charset charset) {
        ArgChecks.notNull(charSequence, "Char sequence");
        List<String> splitPath = splitPath(charSequence);
        for (int i = 0; i < splitPath.size(); i++) {
            // Path decoding keeps '+' literal, and a null charset falls back to
            // CharsetDefaults.DEFAULT.
            splitPath.set(i, decode(splitPath.get(i), charset != null ? charset : CharsetDefaults.DEFAULT, false));
        }
        return splitPath;
    }

    public static String encodePath(Iterable<String> iterable, Charset charset) {
        ArgChecks.notNull(iterable, "Segments");
        StringBuilder sb = new StringBuilder();
        for (String str : iterable) {
            // Each segment gets a leading '/', so an empty iterable gives "". A '/' inside a
            // segment is escaped because QUERY lacks it.
            sb.append('/');
            sb.append(encode(str, charset, QUERY, false));
        }
        return sb.toString();
    }

    public static String encodeQuery(Iterable<? extends QueryParameter> iterable, Charset charset) {
        return encodeQuery(iterable, '&', charset);
    }

    public static String encodeQuery(Iterable<? extends QueryParameter> iterable, char c, Charset charset) {
        ArgChecks.notNull(iterable, "Parameters");
        StringBuilder sb = new StringBuilder();
        for (QueryParameter parameter : iterable) {
            String encodeFormValue = encodeFormValue(parameter.getName(), charset);
            String encodeFormValue2 = encodeFormValue(parameter.getValue(), charset);
            // A separator is written only between pairs, and a null value writes the bare name
            // with no '='.
            if (sb.length() > 0) {
                sb.append(c);
            }
            sb.append(encodeFormValue);
            if (encodeFormValue2 != null) {
                sb.append("=");
                sb.append(encodeFormValue2);
            }
        }
        return sb.toString();
    }

    private static List<QueryParameter> emptyList() {
        return new ArrayList(0);
    }

    private static String encode(String str, Charset charset, BitSet bitSet, boolean z) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        ByteBuffer encode = charset.encode(str);
        while (encode.hasRemaining()) {
            // Masking turns the signed byte into 0 to 255 to index the set.
            int i = encode.get() & 255;
            if (bitSet.get(i)) {
                sb.append((char) i);
            } else if (z && i == 32) {
                sb.append('+');
            } else {
                sb.append("%");
                // Character.forDigit gives lowercase hex, so it is uppercased. Without '+' mode a
                // space (32) becomes "%20", and 'é' in UTF-8 becomes "%C3%A9".
                char upperCase = Character.toUpperCase(Character.forDigit((i >> 4) & 15, 16));
                char upperCase2 = Character.toUpperCase(Character.forDigit(i & 15, 16));
                sb.append(upperCase);
                sb.append(upperCase2);
            }
        }
        return sb.toString();
    }

    private static String decode(String str, Charset charset, boolean z) {
        if (str == null) {
            return null;
        }
        // Each input char produces at most one byte, so the string length is enough room.
        ByteBuffer allocate = ByteBuffer.allocate(str.length());
        CharBuffer wrap = CharBuffer.wrap(str);
        while (wrap.hasRemaining()) {
            char c = wrap.get();
            if (c == '%' && wrap.remaining() >= 2) {
                char c2 = wrap.get();
                char c3 = wrap.get();
                int digit = Character.digit(c2, 16);
                int digit2 = Character.digit(c3, 16);
                // A bad escape such as "%zz" is copied as its three literal characters, and a '%'
                // with fewer than two chars after it is copied as is.
                if (!(digit == -1 || digit2 == -1)) {
                    // For example "%41" gives (4 << 4) + 1 = 65.
                    allocate.put((byte) ((digit << 4) + digit2));
                } else {
                    allocate.put((byte) 37);
                    allocate.put((byte) c2);
                    allocate.put((byte) c3);
                }
            } else if (z && c == '+') {
                allocate.put((byte) 32);
            } else {
                allocate.put((byte) c);
            }
        }
        ((Buffer) allocate).flip();
        // After the flip, the charset reads only the bytes written, starting from the first.
        return charset.decode(allocate).toString();
    }

    private static String decodeFormValue(String str, Charset charset) {
        if (str == null) {
            return null;
        }
        return decode(str, charset == null ? CharsetDefaults.DEFAULT : charset, true);
    }

    private static String encodeFormValue(String str, Charset charset) {
        if (str == null) {
            return null;
        }
        return encode(str, charset == null ? CharsetDefaults.DEFAULT : charset, FORM_SAFE, true);
    }

    /**
     * encodeSegment keeps sub-delimiters literal, and encodeAll also keeps / ? @ [ ] literal.
     */
    static String encodeSegment(String str, Charset charset) {
        return encode(str, charset, PATH, false);
    }

    static String encodeAll(String str, Charset charset) {
        return encode(str, charset, ALL_URI_CHARS, false);
    }
}
