/*
 * Turns a RequestUri into a ClientInfo holding a string result.
 */
package o;

public interface UrlFetcher {
    ClientInfo<String> fetch(RequestUri request);
}
