package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DatePickerFragmentTest {
    private final List<Long> selections = new ArrayList<>();

    private EditText openPicker() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DatePickerFragment<Long> fragment = DatePickerFragment.newInstance(new SingleDateSelector(),
                com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialCalendar,
                new CalendarConstraints.Builder().build());
        fragment.selectionListeners.add(new SelectionPickerFragment.SelectionListener<Long>() {
            @Override
            public void onSelectionChanged(Long selection) {
                selections.add(selection);
            }

            @Override
            public void onSelectionCleared() {
                selections.add(null);
            }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextInputLayout layout = fragment.getView().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        EditText input = layout.getEditText();
        assertNotNull(input);
        return input;
    }

    @Test
    public void typedDateReachesTheListeners() {
        openPicker().setText("03/05/2024");
        ShadowLooper.idleMainLooper();

        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2024, Calendar.MARCH, 5);
        assertEquals(Long.valueOf(utc.getTimeInMillis()), selections.get(selections.size() - 1));
    }

    @Test
    public void aDateThatCannotBeReadClearsTheSelection() {
        EditText input = openPicker();
        input.setText("03/05/2024");
        ShadowLooper.idleMainLooper();
        input.setText("13/45/2024");
        ShadowLooper.idleMainLooper();

        assertNull(selections.get(selections.size() - 1));
    }
}
