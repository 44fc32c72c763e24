/*
 * Result of a launch validation: a success flag plus, when built with the three-argument
 * constructor, a non-null exception title and message. With the one-argument constructor both
 * strings stay null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchValidationResponse {
    private boolean isSuccess;
    private String exceptionTitle;
    private String exceptionMessage;

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final String getExceptionTitle() {
        return this.exceptionTitle;
    }

    public final String getExceptionMessage() {
        return this.exceptionMessage;
    }

    public LaunchValidationResponse(boolean isSuccess) {
        super();
        this.isSuccess = isSuccess;
    }

    public LaunchValidationResponse(boolean isSuccess, String exceptionTitle, String exceptionMessage) {
        this(isSuccess);
        Intrinsics.checkNotNullParameter(exceptionTitle, "exceptionTitle");
        Intrinsics.checkNotNullParameter(exceptionMessage, "exceptionMessage");
        this.exceptionTitle = exceptionTitle;
        this.exceptionMessage = exceptionMessage;
    }

    /**
     * Equality and hash code use only isSuccess, so two failures with different titles or messages
     * are equal and both hash to 0.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LaunchValidationResponse)) {
            return false;
        } else {
            LaunchValidationResponse response = (LaunchValidationResponse) other;
            return this.isSuccess == response.isSuccess;
        }
    }

    @Override
    public int hashCode() {
        return this.isSuccess ? 1 : 0;
    }

    /**
     * The string form also leaves out the title and message.
     */
    @Override
    public String toString() {
        return "LaunchValidationResponse(isSuccess=" + this.isSuccess + ')';
    }
}
