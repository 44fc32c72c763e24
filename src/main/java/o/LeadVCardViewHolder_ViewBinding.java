/*
 * Declares a pair of lifecycle callbacks, onStart and onStop, for implementers to provide.
 */
package o;

public interface LeadVCardViewHolder_ViewBinding {
    void onStart();

    void onStop();
}
