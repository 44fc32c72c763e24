/*
 * Empty final class with no fields or methods, so it carries no behavior.
 */
package o;

public final class CrashlyticsReportPersistence$$ExternalSyntheticLambda2 {
}
