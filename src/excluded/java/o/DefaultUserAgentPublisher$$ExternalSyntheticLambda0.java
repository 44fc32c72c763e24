package o;

/**
 * Declares an empty final class implementing ExperimentTokens.onMessageChannelReady.
 */
public final class DefaultUserAgentPublisher$$ExternalSyntheticLambda0
        implements com.google.android.gms.phenotype.ExperimentTokens.onMessageChannelReady {
}
