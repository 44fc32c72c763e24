/*
 * Declares one generic fetch taking an ErrorIntent and a flag, returning ResultTask<R>.
 */
package o;

public interface ActivityTransitionEvent<R> {
    ResultTask<R> fetch(ErrorIntent errorIntent, boolean flag);
}
