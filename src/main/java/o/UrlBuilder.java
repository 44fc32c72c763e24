/*
 * Produces a string from two string arguments; implementations decide how.
 */
package o;

public interface UrlBuilder
{
    String build(final String p0, final String p1);
}
