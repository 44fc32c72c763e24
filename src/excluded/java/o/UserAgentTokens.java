/*
 * Implements the nested ExperimentTokens interface but declares no members of its own.
 */
package o;

public final class UserAgentTokens implements com.google.android.gms.phenotype.ExperimentTokens.onMessageChannelReady {
}
