/*
 * Base for script objects that handle named calls through call. The commands list holds commands
 * the subclass knows of but does not implement.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class Lazy {
    final List commands;

    protected Lazy() {
        super();
        this.commands = new ArrayList<>();
    }

    /**
     * Never returns normally: a listed command throws UnsupportedOperationException naming the
     * command, and any other name throws IllegalArgumentException.
     */
    final ScriptValue resolve(final String str) {
        if (this.commands.contains(Command.fromName(str))) {
            final String value = String.valueOf(str);
            String concat;
            if (value.length() != 0) {
                concat = "Command not implemented: ".concat(value);
            } else {
                concat = new String("Command not implemented: ");
            }
            throw new UnsupportedOperationException(concat);
        }
        throw new IllegalArgumentException("Command not supported");
    }

    public abstract ScriptValue call(final String name, final JsScope scope, final List arguments);
}
