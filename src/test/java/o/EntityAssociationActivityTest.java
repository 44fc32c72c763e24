package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The call association screen, started as Android starts it, over the calls kept in the app's
 * database: it lists a lead's calls that are not associated yet, associates one with the lead or
 * deletes it once confirmed, and refuses to associate offline.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityAssociationActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void keepCalls() {
        new CallRepositoryImpl(context).count();
        SQLiteDatabase db = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        insert(db, "P1", "Asha Rao", -1);
        insert(db, null, null, -1);
        insert(db, "P2", "Ben Ode", 1);
        db.close();
    }

    private static void insert(SQLiteDatabase db, String prospectId, String prospectName, int association) {
        ContentValues values = new ContentValues();
        values.put("duration", 75);
        values.put("time", 1700000000000L);
        values.put("prospectId", prospectId);
        values.put("prospectName", prospectName);
        values.put("association", association);
        db.insert("CallHistory", null, values);
    }

    private static void settle(EntityAssociationActivity activity, int viewId) throws InterruptedException {
        for (int i = 0; i < 250 && activity.findViewById(viewId).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(viewId).getVisibility());
    }

    private EntityAssociationActivity startWithTheCallListed() throws InterruptedException {
        EntityAssociationActivity activity = Robolectric.buildActivity(EntityAssociationActivity.class).setup().get();
        assertEquals("1 calls to associate", activity.getSupportActionBar().getSubtitle().toString());
        settle(activity, R.id.recycler_view);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Asha Rao", ((TextView) list.getChildAt(0).findViewById(R.id.tv_call_name)).getText().toString());
        return activity;
    }

    private String columnOfTheLeadsCall(String column) {
        SQLiteDatabase db = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        try (android.database.Cursor cursor = db.rawQuery("SELECT " + column + " FROM CallHistory WHERE prospectId = ?", new String[]{"P1"})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    private int associationOfTheLeadsCall() {
        String association = columnOfTheLeadsCall("association");
        return association == null ? -2 : Integer.parseInt(association);
    }

    @Test
    public void associatesTheLeadsCallWithTheLead() throws InterruptedException {
        EntityAssociationActivity activity = startWithTheCallListed();
        activity.findViewById(R.id.btn_associate_call).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle(activity, R.id.empty_view);

        assertEquals(EntityType.LEAD.getEntityType(), associationOfTheLeadsCall());
        assertEquals("The call is associated with the " + context.getString(R.string.lead_label), ShadowToast.getTextOfLatestToast());
        assertEquals("  calls to associate", activity.getSupportActionBar().getSubtitle().toString());
    }

    @Test
    public void associatesTheCallWithTheOpportunityOfTheLeadPicked() throws InterruptedException {
        SQLiteDatabase db = core.CacheRepository.open(context, "TableOpportunityListOfflineEntity");
        ContentValues row = new ContentValues();
        row.put("Id", "OPP-9");
        row.put("OriginalCopy", "{\"ProspectId\":\"P1\",\"ProspectActivityId\":\"OPP-9\",\"mx_Custom_1\":\"Solar roof\"}");
        db.insert("TableOpportunityListOfflineEntity", null, row);
        db.close();
        EntityAssociationActivity activity = startWithTheCallListed();
        activity.findViewById(R.id.btn_associate_call).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Solar roof", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(0).toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle(activity, R.id.empty_view);

        assertEquals(EntityType.OPPORTUNITY.getEntityType(), associationOfTheLeadsCall());
        assertEquals("OPP-9", columnOfTheLeadsCall("opportunityId"));
        assertEquals("The call is associated with the Opportunity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesTheCallOnceConfirmed() throws InterruptedException {
        EntityAssociationActivity activity = startWithTheCallListed();
        activity.findViewById(R.id.btn_delete_call).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(activity, R.id.empty_view);

        assertEquals(-2, associationOfTheLeadsCall());
    }

    @Test
    public void offlineAssociatingIsRefused() throws InterruptedException {
        EntityAssociationActivity activity = startWithTheCallListed();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_associate_call).performClick();

        assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, associationOfTheLeadsCall());
    }
}
