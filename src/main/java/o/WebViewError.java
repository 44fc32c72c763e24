/*
 * Immutable value holding a web view load error's code, description and URL, with value-based
 * equality, hashing and a readable string form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewError {
    private final int errorCode;
    private final String errorDescription;
    private final String url;

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public WebViewError(int errorCode, String errorDescription, String url) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.url = url;
    }

    /**
     * Two errors are equal only when code, description and URL all match. A null description or
     * URL equals only null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewError)) {
            return false;
        }
        WebViewError webViewError = (WebViewError) obj;
        if (this.errorCode != webViewError.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.errorDescription, (Object) webViewError.errorDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.url, (Object) webViewError.url)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as ((code*31)+descriptionHash)*31+urlHash, using 0 for null strings. For
     * code 404 with null description and URL this gives (404*31+0)*31+0 = 388244. It uses the same
     * three fields as equals, so equal errors hash alike.
     */
    public int hashCode() {
        int errorCodeHash = Integer.hashCode(this.errorCode);
        String errorDescription = this.errorDescription;
        int urlHash = 0;
        int hashBeforeUrl = ((errorCodeHash * 31) + (errorDescription != null ? errorDescription.hashCode() : 0)) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return hashBeforeUrl + urlHash;
    }

    public String toString() {
        return "LSWebViewError(errorCode=" + this.errorCode + ", errorDescription=" + this.errorDescription + ", url=" + this.url + ")";
    }
}
