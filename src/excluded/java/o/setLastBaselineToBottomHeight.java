/*
 * Immutable value holding a single output Uri, with equality and hashing based only on that Uri.
 */
package o;

import android.net.Uri;

final class setLastBaselineToBottomHeight extends setOnFitSystemWindowsListener {
    private final Uri outputUri;

    setLastBaselineToBottomHeight(Uri outputUri) {
        // Rejecting null here lets equals and hashCode dereference outputUri with no checks.
        if (outputUri == null) {
            throw new NullPointerException("Null outputUri");
        } else {
            this.outputUri = outputUri;
        }
    }

    public Uri extraCallbackWithResult() {
        return outputUri;
    }

    public String toString() {
        return "OutputResults{outputUri=" + outputUri + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the supertype's accessor, so any setOnFitSystemWindowsListener exposing
        // an equal Uri counts as equal.
        if (o instanceof setOnFitSystemWindowsListener) {
            setOnFitSystemWindowsListener that = (setOnFitSystemWindowsListener) o;
            return (this.outputUri.equals(that.extraCallbackWithResult()));
        }
        return false;
    }

    public int hashCode() {
        // The constant 1000003 is XORed with the Uri's hash, so equal Uris give equal hashes.
        int h = 1000003;
        h ^= outputUri.hashCode();
        return h;
    }
}
