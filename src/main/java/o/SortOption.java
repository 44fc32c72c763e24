package o;

/**
 * Sort option supplied by {@link OptionsProvider}
 */
public abstract class SortOption {
    /**
     * Field name of the option
     */
    public abstract String getValue();

    /**
     * Human readable label of the field
     */
    public abstract String getLabel();
}
