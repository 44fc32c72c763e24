package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The event type list: the stored enabled types (code 30 under the sales activity settings' name),
 * the caller's preselected code, filtering by the search text, and a tap that moves the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTypeActivityTest {
    @Test
    public void listsEnabledTypesAndFilters() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS");
        store.putString("key_activity_event_types_View", "[{\"Code\":12,\"Name\":\"Phone Call\",\"IsEnabled\":true},"
                + "{\"Code\":30,\"Name\":\"Sales\",\"IsEnabled\":true},{\"Code\":5,\"Name\":\"Email\",\"IsEnabled\":false}]");
        store.putString("key_sales_activity_settings", "{\"DisplayName\":\"Orders\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventTypeActivity.class)
                .putExtra("selectedEventCode", "30");
        EventTypeActivity activity = Robolectric.buildActivity(EventTypeActivity.class, intent).setup().get();

        assertEquals("Select Activity Type", activity.getSupportActionBar().getTitle().toString());
        ListView list = activity.findViewById(R.id.activity_type_list);
        assertEquals(2, list.getAdapter().getCount());
        CheckedTextView phone = (CheckedTextView) list.getAdapter().getView(0, null, list);
        CheckedTextView orders = (CheckedTextView) list.getAdapter().getView(1, null, list);
        assertEquals("Phone Call", phone.getText().toString());
        assertEquals("Orders", orders.getText().toString());
        assertFalse(phone.isChecked());
        assertTrue(orders.isChecked());

        phone.performClick();
        assertTrue(((CheckedTextView) list.getAdapter().getView(0, null, list)).isChecked());
        assertFalse(((CheckedTextView) list.getAdapter().getView(1, null, list)).isChecked());

        ((EditText) activity.findViewById(R.id.search_edit_text)).setText("ORD");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Orders", ((EventTypeItem) list.getAdapter().getItem(0)).getName());
    }

    @Test
    public void noSettingsGiveTheSalesLabelAndDoneWithoutSelectionStays() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS");
        store.putString("key_activity_event_types_View", "[{\"Code\":30,\"Name\":\"Sales\",\"IsEnabled\":true}]");
        EventTypeActivity activity = Robolectric.buildActivity(EventTypeActivity.class).setup().get();

        ListView list = activity.findViewById(R.id.activity_type_list);
        assertEquals("Sales Activity", ((EventTypeItem) list.getAdapter().getItem(0)).getName());
        assertNotNull("the Done button shows its icon", activity.doneButton.getDrawable());
        activity.findViewById(R.id.event_type_done_button).performClick();
        assertFalse(activity.isFinishing());
    }
}
