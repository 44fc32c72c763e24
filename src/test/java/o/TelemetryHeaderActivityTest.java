package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import core.LoginDetailsStore;

/**
 * The leave screen, started from its intent: a user's own leaves, a new one applied for through
 * the create screen, and that screen's checks of the typed dates.
 */
@RunWith(RobolectricTestRunner.class)
public class TelemetryHeaderActivityTest {
    private static void signIn(String json) {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").put("user-details", json);
        LoginDetailsStore.getInstance().loadFromPreferences(RuntimeEnvironment.getApplication());
    }

    /** Lets the screens' server calls, on their own threads, post back to the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aUserAppliesForALeaveAndSeesItInTheirList() throws InterruptedException {
        signIn("{\"UserId\":\"u1\",\"UserName\":\"Asha\",\"UserRole\":\"Sales_User\"}");
        TelemetryHeaderActivity activity = Robolectric.buildActivity(TelemetryHeaderActivity.class).setup().get();
        assertEquals("Leaves", activity.getSupportActionBar().getTitle().toString());
        // Not an administrator or group manager: only the own tab, without the team bar.
        assertEquals(1, activity.viewPager.getAdapter().getCount());
        assertEquals("My leaves", activity.viewPager.getAdapter().getPageTitle(0).toString());
        assertEquals(View.GONE, activity.hiddenView.getVisibility());
        TabFragment tab = (TabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, tab.position);
        RecyclerView list = (RecyclerView) tab.getView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertNotNull("the add button shows its icon", activity.fab.getDrawable());
        activity.fab.performClick();
        ShadowActivity.IntentForResult apply = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CreateLeaveActivity.class.getName(), apply.intent.getComponent().getClassName());
        assertEquals(1, apply.requestCode);
        CreateLeaveActivity create = Robolectric.buildActivity(CreateLeaveActivity.class, apply.intent).setup().get();
        assertEquals("Apply leave", create.getSupportActionBar().getTitle().toString());
        ((EditText) create.findViewById(R.id.leave_from)).setText("2099-03-02");
        ((EditText) create.findViewById(R.id.leave_to)).setText("2099-03-03");
        ((EditText) create.findViewById(R.id.leave_reason)).setText("Family visit");
        create.findViewById(R.id.leave_save).performClick();
        waitFor(create::isFinishing);
        assertEquals(1, shadowOf(create).getResultCode());

        shadowOf(activity).receiveResult(apply.intent, 1, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View row = laidOut(tab).getChildAt(0);
        assertNotNull(row);
        assertEquals("02 Mar 2099 - 03 Mar 2099", ((TextView) row.findViewById(R.id.textview_leave_leavedate)).getText().toString());
        assertEquals("2d", ((TextView) row.findViewById(R.id.textview_leave_leaveType)).getText().toString());
        assertEquals("Family visit", ((TextView) row.findViewById(R.id.textview_leave_reason)).getText().toString());
        assertEquals("Not approved", ((TextView) row.findViewById(R.id.textview_leave_status)).getText().toString());
        // It has not started yet, so it may be deleted.
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_leavelist_delete).getVisibility());
    }

    private static void seed(String userId, String day) {
        LeaveServer.saveLeave(RuntimeEnvironment.getApplication(), "{\"UserId\":\"" + userId + "\",\"From\":\"" + day
                + " 00:00:00\",\"To\":\"" + day + " 23:59:59\",\"Partial\":\"false\",\"Reason\":\"r\"}");
    }

    private static RecyclerView laidOut(TabFragment tab) {
        RecyclerView list = (RecyclerView) tab.getView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void anAdministratorSeesEveryonesLeavesPicksAUserAndDeletesALeave() throws InterruptedException {
        signIn("{\"UserId\":\"u9\",\"UserName\":\"Ravi\",\"UserRole\":\"Administrator\"}");
        seed("u1", "2099-05-01");
        seed("u9", "2099-06-01");
        TelemetryHeaderActivity activity = Robolectric.buildActivity(TelemetryHeaderActivity.class).setup().get();
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals("All leaves", activity.viewPager.getAdapter().getPageTitle(0).toString());
        assertEquals(View.VISIBLE, activity.hiddenView.getVisibility());
        TabFragment team = (TabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(0, team.position);
        waitFor(() -> ((RecyclerView) team.getView()).getAdapter().getItemCount() == 3);

        activity.titleButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UserPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(3, pick.requestCode);
        UserPickerActivity picker = Robolectric.buildActivity(UserPickerActivity.class, pick.intent).setup().get();
        ListView users = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, users.getAdapter().getCount());
        shadowOf(users).performItemClick(1);
        assertEquals(1, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, 1, shadowOf(picker).getResultIntent());
        assertEquals("Ravi", activity.titleButton.getText().toString());
        waitFor(() -> ((RecyclerView) team.getView()).getAdapter().getItemCount() == 2);

        laidOut(team).getChildAt(0).findViewById(R.id.button_leavelist_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((RecyclerView) team.getView()).getAdapter().getItemCount() == 1);
        assertTrue(LeaveServer.getLeaves(activity, "u9", 1, 20).contains("\"Leaves\":[]"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLeaveOpensWithWhatMayStillChangeEditable() {
        signIn("{\"UserId\":\"u1\",\"UserRole\":\"Sales_User\"}");
        seed("u1", "2000-01-01");
        LeaveServer.saveLeave(RuntimeEnvironment.getApplication(),
                "{\"UserId\":\"u1\",\"From\":\"2000-02-01 11:00:00\",\"To\":\"2099-02-01 23:59:59\",\"Partial\":\"false\"}");
        java.util.List<com.brilerel.app.models.Leave> leaves = LeaveHelper.getLeaves(RuntimeEnvironment.getApplication(), 1, "", 1);
        // Latest start first: the one still running, then the one that has ended.
        CreateLeaveActivity running = Robolectric.buildActivity(CreateLeaveActivity.class,
                new Intent().putExtra("leave", leaves.get(0))).setup().get();
        assertEquals("Edit leave", running.getSupportActionBar().getTitle().toString());
        assertEquals("2000-02-01", ((EditText) running.findViewById(R.id.leave_from)).getText().toString());
        assertTrue(!running.findViewById(R.id.leave_from).isEnabled());
        assertTrue(running.findViewById(R.id.leave_to).isEnabled());
        assertEquals(View.VISIBLE, running.findViewById(R.id.leave_save).getVisibility());
        CreateLeaveActivity ended = Robolectric.buildActivity(CreateLeaveActivity.class,
                new Intent().putExtra("leave", leaves.get(1))).setup().get();
        assertTrue(!ended.findViewById(R.id.leave_to).isEnabled());
        assertEquals(View.GONE, ended.findViewById(R.id.leave_save).getVisibility());
    }
}
