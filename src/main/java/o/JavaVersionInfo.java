/*
 * Works out the running Java major version once, at class load, from the java.version property,
 * and exposes it along with a check for version 9 or later. Parsing tries the dotted form first,
 * then leading digits.
 */
package o;

public final class JavaVersionInfo
{
    private static final int MAJOR_VERSION;
    
    static {
        MAJOR_VERSION = readJavaVersion();
    }
    
    private static int parseDotted(final String s) {
        try {
            // For example, "1.8.0_292" gives 8 and "11.0.2" gives 11, while "17-ea" cannot be
            // parsed here and returns -1.
            final String[] split = s.split("[._]");
            int version;
            // "1.x" style versions carry the major number in the second part
            if ((version = Integer.parseInt(split[0])) == 1 && split.length > 1) {
                version = Integer.parseInt(split[1]);
            }
            return version;
        }
        catch (NumberFormatException e) {
            return -1;
        }
    }
    
    private static int parseLeadingDigits(final String value) {
        try {
            final StringBuilder sb = new StringBuilder();
            // Stops at the first non-digit, so "17-ea" gives 17. A string that starts with a
            // non-digit leaves an empty builder, whose parse fails and returns -1.
            for (int i = 0; i < value.length(); ++i) {
                final char c = value.charAt(i);
                if (!Character.isDigit(c)) {
                    break;
                }
                sb.append(c);
            }
            return Integer.parseInt(sb.toString());
        }
        catch (NumberFormatException e) {
            return -1;
        }
    }
    
    private static int readJavaVersion() {
        return parseVersion(System.getProperty("java.version"));
    }
    
    static int parseVersion(final String s) {
        int version;
        if ((version = parseDotted(s)) == -1) {
            version = parseLeadingDigits(s);
        }
        // falls back to 6 when the version cannot be parsed
        if (version == -1) {
            return 6;
        }
        return version;
    }
    
    public static int getMajorVersion() {
        return JavaVersionInfo.MAJOR_VERSION;
    }
    
    public static boolean isJava9OrLater() {
        return JavaVersionInfo.MAJOR_VERSION >= 9;
    }
}
