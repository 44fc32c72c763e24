/*
 * Two constants, AUTH_TYPE_URL and AUTH_TYPE_HEADER, in that ordinal order.
 */
package o;

public enum AuthType {
  AUTH_TYPE_URL,
  AUTH_TYPE_HEADER
}
