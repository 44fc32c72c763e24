package shared;

/**
 * The two groups of the map style choices: the map type and the details drawn over it.
 */
public enum MapOptionType {
    MAP_TYPE,
    MAP_DETAILS
}
