/*
 * Three redirect targets: SFDC, an SFDC deep link, and the default.
 */
package o;

public enum RedirectType {
    SFDC,
    SFDC_DEEP_LINK,
    DEFAULT
}
