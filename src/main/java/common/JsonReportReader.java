/*
 * Declares an empty final class with no fields or methods.
 */
package common;

public final class JsonReportReader {}
