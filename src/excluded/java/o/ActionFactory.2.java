/*
 * Builds a BoundAction from the stored id and a caller-supplied flag, which are passed together to
 * a new IdAction.
 */
package o;

public final class ActionFactory {
    private final int id;

    public ActionFactory(int id) {
        this.id = id;
    }

    public final BoundAction create(boolean flag) {
        return (BoundAction) new IdAction(this.id, flag);
    }
}
