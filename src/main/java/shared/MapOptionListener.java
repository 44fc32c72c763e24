package shared;

/**
 * Told which map style choice the user made; a details option that is turned off comes as null.
 */
public interface MapOptionListener {
    void onOptionSelected(MapOptionType type, MapOptionItem option);
}
