package common;

/**
 * The owner of a date range field, handed on with the range list to the range picker.
 */
public interface DateRangeCallback {
}
