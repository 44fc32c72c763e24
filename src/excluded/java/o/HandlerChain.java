/*
 * Runs a list of checks against a Context and folds their results by a mode: AND stops at the
 * first failing check, OR at the first passing one. The check that ended the loop, or else the
 * last one run, supplies the returned result, and an absent or empty list gives a plain success.
 */
package o;

import android.content.Context;

import java.util.List;

public class HandlerChain {
    private final List<Check> handlers;
    private final ChainMode mode;

    public HandlerChain(List<Check> handlers) {
        // Defaults to AND.
        this(handlers, ChainMode.AND);
    }

    public HandlerChain(List<Check> handlers, ChainMode mode) {
        this.handlers = handlers;
        this.mode = mode;
    }

    public CheckResult execute(Context context) {
        CheckResult result = successResult();
        // This test comes before the switch, so even OR reports success when there is nothing to
        // run.
        if (handlers == null || handlers.isEmpty()) return result;

        // AND needs every handler to succeed, OR needs only one
        switch (mode) {
            case AND:
                result = runUntilFailure(context);
                break;
            case OR:
                result = runUntilSuccess(context);
                break;
        }
        return result;
    }

    private CheckResult runUntilSuccess(Context context) {
        CheckResult result = successResult();

        for (Check handler : handlers) {
            result = handler.evaluate(context);
            if (result.isSuccessful()) break;
        }

        return result;
    }

    private CheckResult runUntilFailure(Context context) {
        CheckResult result = successResult();

        for (Check handler : handlers) {
            result = handler.evaluate(context);
            if (!result.isSuccessful()) break;
        }

        return result;
    }

    private CheckResult successResult() {
        return new CheckResult(true, null);
    }

}
