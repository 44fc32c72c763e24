package o;

/**
 * Hears the entity type picked in EntityTypePicker, or that it was closed without a pick.
 */
public interface EntityTypeListener {
    void onDismissed();

    void onEntitySelected(EntityType entityType);
}
