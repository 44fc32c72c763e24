package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * The month grid of {@link DatePickerActivity}: one day is selected, today at first. Its listener
 * is told the number of selected days once the grid starts and after each change.
 */
public class CalendarGridFragment extends Fragment {

    public interface SelectionListener {
        void onSelectionChanged(int selectedCount);
    }

    private final Calendar selectedDate = Calendar.getInstance();
    private CalendarView calendarView;
    private SelectionListener selectionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        calendarView = new CalendarView(inflater.getContext());
        calendarView.setDate(selectedDate.getTimeInMillis());
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            selectedDate.set(year, month, dayOfMonth);
            notifySelection();
        });
        return calendarView;
    }

    @Override
    public void onStart() {
        super.onStart();
        notifySelection();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void selectDate(Calendar date) {
        selectedDate.setTimeInMillis(date.getTimeInMillis());
        if (calendarView != null) {
            calendarView.setDate(date.getTimeInMillis());
        }
        notifySelection();
    }

    public Calendar getSelectedDate() {
        return selectedDate;
    }

    private void notifySelection() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(1);
        }
    }
}
