package o;

import java.nio.charset.Charset;

public final class CharsetConstants {
    /**
     * Every Java platform must support these charsets, so these lookups cannot fail.
     */
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
