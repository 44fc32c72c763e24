/*
 * Two kinds of activity: sales and custom.
 */
package o;

public enum EmailOTPViewHolder {

    SALES_ACTIVITY,
    CUSTOM_ACTIVITY

}
