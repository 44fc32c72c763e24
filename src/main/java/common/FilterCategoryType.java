/*
 * Lists the five kinds of filter category entry: regular, date, saved filters, separator and sort.
 */
package common;

public enum FilterCategoryType {
    FilterCategoryTypeRegular,
    FilterCategoryTypeDate,
    FilterCategoryTypeSavedFilters,
    FilterCategoryTypeSeparator,
    FilterCategoryTypeSort;
}
