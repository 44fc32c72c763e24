package o;

/**
 * Where a filter category's options are fetched from when the filter screen asks for them: the
 * users who can own a record, the same with "any owner" offered, or a list of values (LOS).
 */
public enum FilterType {
    OWNER,
    ANY_OWNER,
    LOS
}
