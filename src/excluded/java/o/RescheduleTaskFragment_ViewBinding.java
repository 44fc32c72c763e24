/*
 * Abstract RecyclerView view holder that keeps one date string and declares the callbacks a
 * subclass must implement for options, positions, date edits and reschedule actions.
 */
package o;

import android.view.View;

public abstract class RescheduleTaskFragment_ViewBinding extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Null until setDateText is first called.
     */
    private String dateText;
    public RescheduleTaskFragment_ViewBinding(View itemView) {
        super(itemView);
    }

    public String getDateText() {
        return dateText;
    }
    public void setDateText(String string) {
        this.dateText=string;
    }

    public abstract void onOptionSelected(int position);
    public abstract void onRescheduleAction(rescheduleTaskAction taskAction);
    public abstract void onPositionChanged(int position);
    public abstract void onDateEditClick(handleFromDatePickerEditTextClick editTextClick);
    public abstract void onDateSelected(String date);
}
