/*
 * Public final class with an empty body whose only declaration is that it implements
 * ExperimentTokens.onMessageChannelReady.
 */
package o;

public final class AutoValue_LibraryVersion implements com.google.android.gms.phenotype.ExperimentTokens.onMessageChannelReady {
}
