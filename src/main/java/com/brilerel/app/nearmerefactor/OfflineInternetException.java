/*
 * Unchecked exception carrying a message and an optional cause, both fixed at construction in
 * final fields and returned as given by getMessage and getCause.
 */
package com.brilerel.app.nearmerefactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * OfflineInternetException.
 */
public final class OfflineInternetException extends RuntimeException {
    private final String message;
    private final Throwable cause;

    /**
     * Represents offline internet exception
     *
     * @param message
     */
    public OfflineInternetException(@NonNull final String message) {
        this(message, null);
    }

    /**
     * Represents offline internet exception
     *
     * @param message
     * @param cause
     */
    public OfflineInternetException(@NonNull final String message, @Nullable final Throwable cause) {
        // Both constructors end here; the single-argument one passes null as the cause.
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    /**
     * Returns the stored field rather than the superclass's copy, though both hold the same value.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

}
