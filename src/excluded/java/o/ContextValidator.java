/*
 * Runs a validation chain against a context and returns the chain's Boolean outcome. Errors with
 * code 1 are passed to the error reporter held for that context. Both public methods build a new
 * chain in the default AND mode. The filtered variant puts the filter rule ahead of the default
 * rule, so a failing filter result is returned before the default rule runs.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

public final class ContextValidator {
    /**
     * Only code 1 is reported, and exceptions from reporting are swallowed so that validation
     * still returns its value.
     */
    private final void handleError(Context context, LSError error) {
        if (error.getCode() == 1) {
            try {
                ErrorReporterHolder.get(context).report(context, error.getMessage(), error.getDetail(), null);
            } catch (Exception ignored) {
                // reporting failures are ignored
            }
        }

    }

    public final boolean validate(Context context) {
        Preconditions.checkNotNull(context, "context");
        Result<Boolean> result = (new ValidationChain.Builder(context)).addRule(new DefaultValidationRule()).build().execute();
        if (result.getError() != null) {
            LSError error = result.getError();
            Preconditions.checkNotNullResult(error, "result.error");
            this.handleError(context, error);
        }

        // An error does not end the method: after it is handled, the chain's Boolean value is
        // still read and returned.
        Object value = result.getValue();
        Preconditions.checkNotNullResult(value, "result.response");
        return ((Boolean) value).booleanValue();
    }

    public final boolean validateWithFilter(Context context) {
        Preconditions.checkNotNull(context, "context");
        Result<Boolean> result = (new ValidationChain.Builder(context)).addRule(new FilterValidationRule()).addRule(new DefaultValidationRule()).build().execute();
        if (result.getError() != null) {
            LSError error = result.getError();
            Preconditions.checkNotNullResult(error, "result.error");
            this.handleError(context, error);
        }

        Object value = result.getValue();
        Preconditions.checkNotNullResult(value, "result.response");
        return ((Boolean) value).booleanValue();
    }
}
