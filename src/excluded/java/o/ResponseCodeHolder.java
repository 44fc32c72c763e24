/*
 * Holds a response code taken from an installation response, plus a flag and a label that the only
 * constructor always sets to null.
 */
package o;

public final class ResponseCodeHolder {
    private final InstallationResponse$ResponseCode responseCode;
    private final Boolean flag;
    private final String label;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ResponseCodeHolder)) {
            return false;
        }
        ResponseCodeHolder responseCodeHolder = (ResponseCodeHolder) other;
        // Both null comparisons give a constant result, so equality depends only on the response
        // code.
        return ResultComparator.equal(this.responseCode, responseCodeHolder.responseCode) && ResultComparator.equal(null, null) && ResultComparator.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash mixes only the response code with constant nulls, which keeps it consistent
        // with equals.
        return ResultComparator.hash(this.responseCode, (Boolean) null, (String) null);
    }

    ResponseCodeHolder(InstallationResponse response, ConstructionMarker marker) {
        this.responseCode = InstallationResponse.ICustomTabsCallback(response);
        this.flag = null;
        this.label = null;
    }

    public final InstallationResponse$ResponseCode getResponseCode() {
        return this.responseCode;
    }
}
