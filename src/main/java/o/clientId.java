package o;

/**
 * Kinds of entry in a filter category list.
 */
public enum clientId {
    FilterCategoryTypeRegular,
    FilterCategoryTypeDate,
    FilterCategoryTypeSavedFilters,
    FilterCategoryTypeSeparator,
    FilterCategoryTypeSort;
}
