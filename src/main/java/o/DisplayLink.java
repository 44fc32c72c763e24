/*
 * Holds a display style string and a URL string in private fields with no accessors.
 */
package o;

public final class DisplayLink {
    private String displayStyle;
    private String url;
}
