/*
 * Unchecked exception that keeps its message and optional cause in its own fields and returns them
 * from getMessage and getCause, so callers see exactly the values passed to the constructor.
 */
package com.brilerel.app.nearmerefactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * GPSDisabledException.
 */
public final class GPSDisabledException extends RuntimeException {
    private final String message;
    private final Throwable cause;

    /**
     * Represents GPS disabled exception
     *
     * @param message
     */
    public GPSDisabledException(@NonNull final String message) {
        // Chains with a null cause, so getCause returns null for exceptions made this way.
        this(message, null);
    }

    /**
     * Represents GPS disabled exception
     *
     * @param message
     * @param cause
     */
    public GPSDisabledException(@NonNull final String message, @Nullable final Throwable cause) {
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

}
