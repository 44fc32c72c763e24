package o;

/**
 * Which wheel of the month and year picker a range is set on.
 */
public enum getAccount {
    YEAR,
    MONTH
}
