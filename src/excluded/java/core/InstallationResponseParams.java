/*
 * Collects an error status, a persisted entry and a request allowance through chained setters,
 * then hands itself to InstallationResult in build. The static getters let code in the package
 * read those fields from a given instance; any field left unset stays null.
 */
package core;

public final class InstallationResponseParams {
    private ErrorStatus errored;
    private PersistedEntry persistedEntry;
    private RequestAllowance requestAllowed;

    static ErrorStatus getErrored(InstallationResponseParams params) {
        return params.errored;
    }

    static PersistedEntry getPersistedEntry(InstallationResponseParams params) {
        return params.persistedEntry;
    }

    static RequestAllowance getRequestAllowed(InstallationResponseParams params) {
        return params.requestAllowed;
    }

    /**
     * Each setter returns this, so calls can be chained before build.
     */
    public final InstallationResponseParams setErrored(ErrorStatus errored) {
        this.errored = errored;
        return this;
    }

    public final InstallationResponseParams setRequestAllowed(RequestAllowance requestAllowed) {
        this.requestAllowed = requestAllowed;
        return this;
    }

    public final InstallationResult build() {
        return new InstallationResult(this, null);
    }

    public final InstallationResponseParams setPersistedEntry(PersistedEntry persistedEntry) {
        this.persistedEntry = persistedEntry;
        return this;
    }
}
