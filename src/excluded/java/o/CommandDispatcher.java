/*
 * Resolves a command name to a function in the given environment and runs that function with the
 * environment and the argument list.
 */
package o;

import java.util.List;

public final class CommandDispatcher extends Lazy {
    @Override
    public final publish extraCallbackWithResult(String name, AnalyticsDeferredProxy$$ExternalSyntheticLambda1 environment, List args) {
        // A null or empty name, or a name the environment does not know, ends in "Command not
        // found". A known name whose entry is not an isRequired ends in "Function %s is not
        // defined".
        if (name != null && !name.isEmpty() && environment.onMessageChannelReady(name)) {
            publish function = environment.onNavigationEvent(name);
            if (function instanceof isRequired) {
                return ((isRequired)function).onNavigationEvent(environment, args);
            } else {
                Object[] formatArgs = new Object[]{name};
                throw new IllegalArgumentException(String.format("Function %s is not defined", formatArgs));
            }
        } else {
            Object[] formatArgs = new Object[]{name};
            throw new IllegalArgumentException(String.format("Command not found: %s", formatArgs));
        }
    }
}
