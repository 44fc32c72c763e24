/*
 * Defines two constants, ACCOUNT_SALES_ACTIVITY and ACCOUNT_SALES_ACTIVITY_FILTER.
 */
package o;

public enum SalesActivityType {


    ACCOUNT_SALES_ACTIVITY,
    ACCOUNT_SALES_ACTIVITY_FILTER
}
