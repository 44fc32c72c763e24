/*
 * Final class with no fields or methods; it declares only a type.
 */
package o;

public final class DataTransportCrashlyticsReportSender
{
}
