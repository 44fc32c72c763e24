/*
 * Exposes an id object, plus a nested Label interface that redeclares toString.
 */
package o;

public interface BuildId {

    public interface Label {
        @Override
        String toString ();
    }

    public Object getId ();
}
