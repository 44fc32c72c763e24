/*
 * Holds an activity and a parameters object, each annotated with a name through broadcastSession,
 * filled only through the two setters, with no getters defined.
 */
package o;

public final class AzureActiveDirectoryAuthorizationResponse {
    @broadcastSession(onNavigationEvent = "activity")
    private validateCachedResult activity;

    @broadcastSession(onNavigationEvent = "parameters")
    private setClaimsChallenge parameters;

    public final void setParameters(setClaimsChallenge parameters) {
        this.parameters = parameters;
    }

    public final void setActivity(validateCachedResult activity) {
        this.activity = activity;
    }
}
