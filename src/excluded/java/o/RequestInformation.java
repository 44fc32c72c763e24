/*
 * Final subclass of BaseRequestInformation that adds no members.
 */
package o;

public final class RequestInformation extends BaseRequestInformation {

}
