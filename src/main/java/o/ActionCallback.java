/*
 * Callbacks for a two-way choice: one for dismissal, one for confirmation.
 */
package o;

public interface ActionCallback {
    void onDismiss();
    void onConfirm();
}
