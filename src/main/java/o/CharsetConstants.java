/*
 * Charset constants looked up once, when the class is loaded. All six names are charsets that
 * every Java platform must support, so forName does not fail here.
 */
package o;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    @Deprecated public static final Charset UTF_16 = Charset.forName("UTF-16");
    @Deprecated public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
    @Deprecated public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
}
