package o;

/**
 * Hears a dialog's positive and negative buttons.
 */
public interface DialogListener {
    void onPositive();

    void onNegative();
}
