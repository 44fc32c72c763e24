package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import core.LoginDetailsStore;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An "add opportunity" action of a notification opens the add opportunity form for the lead and
 * the opportunity type it names, once the session check passes: it passes while the stored
 * sign-in names a user, and otherwise shows the sign-in message.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOpportunityNotificationActionTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetTheUser() {
        LoginDetailsStore.getInstance().reset();
    }

    private void tap(String data) {
        Gson gson = new Gson();
        NotificationPayload payload = gson.fromJson("{\"Id\":\"n2\",\"Title\":\"Lead\",\"Body\":\"Follow up\"}", NotificationPayload.class);
        Action action = gson.fromJson("{\"ActionTypeId\":\"ADD_OPPORTUNITY\",\"Data\":" + data + "}", Action.class);
        context.sendBroadcast(new Intent("ADD_OPPORTUNITY").setComponent(new ComponentName(context, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_action", ParcelUtils.wrap(action)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheAddFormForTheLeadAndTypeWhenSignedIn() {
        tap("{\"LeadId\":\"p-9\",\"OpportunityEventCode\":\"12\"}");
        // Signed out, the session check refuses and asks the user to sign in again.
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals(context.getString(com.brilerel.app.R.string.expire_session_logout_msg), ShadowToast.getTextOfLatestToast());

        new PreferenceStore(context, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types", "[{\"EventCode\":12,\"Name\":\"Deal\"}]");
        LoginDetailsStore.getInstance().reset();
        tap("{\"LeadId\":\"p-9\",\"OpportunityEventCode\":\"12\"}");
        Intent form = shadowOf(context).getNextStartedActivity();
        assertEquals(AddEditOpportunityFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(12, form.getIntExtra("opportunityEventCode", 0));
        assertEquals("Deal", form.getStringExtra("opportunityTypeName"));
        assertEquals("p-9", form.getStringExtra("prospectID"));
        assertFalse(form.getBooleanExtra("isEdit", true));
        assertEquals(97, form.getIntExtra("workArea", 0));

        // Without an event code nothing opens.
        tap("{\"LeadId\":\"p-9\"}");
        assertNull(shadowOf(context).getNextStartedActivity());
        assertEquals("No type was given.", ShadowToast.getTextOfLatestToast());
    }
}
