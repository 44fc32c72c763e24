package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.app.activity.LSMapsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The saved SMS templates list, started from its intent over templates kept in the template
 * store: a tap hands the template's text back; in replacement mode the chosen template takes the
 * place of the one being deleted; where the lead's email may not be viewed, the templates naming
 * it are left out and a tap hands back the shown template's text.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanListActivityTest {
    private RouteDatabase store;
    private long welcome;
    private long missedCall;

    @Before
    public void keepTemplates() {
        store = RouteDatabase.getInstance(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = store.getWritableDatabase();
        welcome = db.insert("SmsTemplates", null, template("Welcome", "Hello @{LeadName}", 0));
        missedCall = db.insert("SmsTemplates", null, template("Missed call", "Sorry I missed your call", 1));
        store.open();
    }

    private static ContentValues template(String name, String value, int chosen) {
        ContentValues values = new ContentValues();
        values.put("Name", name);
        values.put("Value", value);
        values.put("IsDefaultForMissedCall", chosen);
        return values;
    }

    private static RoutePlanListActivity start(Intent intent) {
        return Robolectric.buildActivity(RoutePlanListActivity.class, intent).setup().get();
    }

    @Test
    public void aTappedTemplateHandsBackItsText() {
        RoutePlanListActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), RoutePlanListActivity.class));
        ListView list = activity.findViewById(R.id.route_list);
        assertEquals("Missed call", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.template_name)).getText().toString());

        activity.findViewById(R.id.new_sms_route).performClick();
        assertEquals(LSMapsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shadowOf(list).performItemClick(0);
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals("Hello @{LeadName}", shadowOf(activity).getResultIntent().getStringExtra("sms-text"));
    }

    @Test
    public void theChosenReplacementTakesThePlaceOfTheDeletedTemplate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoutePlanListActivity.class)
                .putExtra("request-code", 14)
                .putExtra("template-id-to-be-deleted", (int) missedCall);
        RoutePlanListActivity activity = start(intent);
        ListView list = activity.findViewById(R.id.route_list);
        // Only the templates that may take its place are offered (and the footer).
        assertEquals(2, list.getCount());

        shadowOf(list).performItemClick(0);
        assertEquals(14, shadowOf(activity).getResultCode());
        List<ResponseTemplate> left = store.getAll();
        assertEquals(1, left.size());
        assertEquals((int) welcome, left.get(0).getId());
        assertTrue(left.get(0).isDefaultForMissedCalls());
    }

    @Test
    public void templatesNamingTheLeadsEmailAreLeftOutWhereTheEmailMayNotBeViewed() {
        store.getWritableDatabase().update("SmsTemplates", template("Mail me", "Write to @{LeadEmail}", 0), "Name = ?", new String[]{"Welcome"});
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").put("PermissionTemplate",
                "{\"Modules\":[{\"ModuleName\":\"Lead\",\"AccessRules\":[{\"AccessType\":\"View\",\"AccessLevel\":\"PartialAccess\","
                        + "\"FieldPermission\":{\"FieldNames\":[\"EmailAddress\"]}}]}]}");
        RoutePlanListActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), RoutePlanListActivity.class));
        ListView list = activity.findViewById(R.id.route_list);
        // The other template and the footer; a tap on the shown row hands back its own text.
        assertEquals(2, list.getCount());
        assertEquals("Missed call", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.template_name)).getText().toString());
        shadowOf(list).performItemClick(0);
        assertEquals("Sorry I missed your call", shadowOf(activity).getResultIntent().getStringExtra("sms-text"));
    }
}
