package common;

/**
 * How a filter's option is chosen: a sub-category of options, or one value alone.
 */
public enum OptionType {
    SUB_CATEGORY, SINGLE_SELECT
}
