/*
 * Callbacks for showing a status text, a state value, and a dialog, warning or alert, each with an
 * action string.
 */
package o;

public interface SummaryHeaderViewHolder {

    void setStatus(String msg);

    void setState(SummaryHeaderViewHolder_ViewBinding recorderState);

    void showDialog(String title, String message, String action);

    void showWarning(String message, String action);

    void showAlert(String message, String action);
}
