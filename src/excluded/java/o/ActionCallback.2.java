/*
 * Base for callbacks that perform a single action through the abstract execute method.
 */
package o;

public abstract class ActionCallback {

    public abstract void execute();
}
