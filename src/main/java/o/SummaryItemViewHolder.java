/*
 * Two constants that separate a manual source from an incoming call.
 */
package o;

public enum SummaryItemViewHolder {
    MANUAL , INCOMING_CALL;

}
