/*
 * Listener told of each changed entity and of completion.
 */
package o;

public interface EntityListener {
    void onComplete();

    void onEntityChanged(EntityType entity);
}
