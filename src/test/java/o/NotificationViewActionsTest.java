package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import core.CacheRepository;

/**
 * A notification tapped to view a lead opens the lead's details; a tap on its image opens the
 * downloaded attachment, when there is one, in a viewer through the app's file provider; a tap to
 * view an opportunity opens the details of the opportunity kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationViewActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void forgetTheFileProvidersRoots() throws Exception {
        // FileProvider keeps the roots it read first for the whole run, and each test's
        // application has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void viewLeadOpensTheLeadsDetails() {
        tap("VIEW_LEAD", "\"OnClickAction\":{\"ActionTypeId\":\"View_Lead\",\"Data\":{\"LeadId\":\"lead-9\"}}");

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LeadDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("lead-9", ((Prospect) opened.getParcelableExtra("prospect")).getProspectID());
        Robolectric.buildActivity(LeadDetailActivity.class, opened).setup();
    }

    @Test
    public void viewOpportunityOpensTheStoredOpportunitysDetails() throws Exception {
        new PreferenceStore(app, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        SQLiteDatabase db = CacheRepository.open(app, "TableOpportunityListOfflineEntity");
        ContentValues row = new ContentValues();
        row.put("Id", "o-1");
        row.put("OriginalCopy", "{\"ProspectActivityId\":\"o-1\",\"ProspectId\":\"p-1\",\"ActivityEvent\":\"12\","
                + "\"mx_Custom_1\":\"Roof deal\",\"FirstName\":\"Ana\",\"LastName\":\"Lee\"}");
        db.insert("TableOpportunityListOfflineEntity", null, row);
        db.close();
        String click = "\"OnClickAction\":{\"ActionTypeId\":\"View_Opportunity\",\"Data\":{\"OpportunityId\":\"o-1\","
                + "\"OpportunityEventCode\":\"%s\"}}";

        tap("VIEW_OPPORTUNITY", String.format(click, "twelve"));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        tap("VIEW_OPPORTUNITY", String.format(click, "12"));
        for (int i = 0; i < 250 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OpportunityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("o-1", opened.getStringExtra("opportunity_id"));
        assertEquals("Ana Lee", opened.getStringExtra("opportunity_name_alias"));
        assertEquals("Deal", opened.getStringExtra("opportunity_type_name"));
        assertEquals("p-1", ((Prospect) opened.getParcelableExtra("associated_prospect")).getProspectID());
        OpportunityDetailsActivity details = Robolectric.buildActivity(OpportunityDetailsActivity.class, opened).setup().get();
        assertEquals("Roof deal", details.getTitle().toString());
    }

    @Test
    public void imageClickOpensTheDownloadedAttachment() throws Exception {
        File image = new File(app.getCacheDir(), "notification_n4.png");
        new FileOutputStream(image).close();
        String click = "\"OnClickAction\":{\"ActionTypeId\":\"Notification_Image_Click\",\"Data\":{}}";

        tap("NOTIFICATION_IMAGE_CLICK", click);
        assertNull(shadowOf(app).getNextStartedActivity());
        tap("NOTIFICATION_IMAGE_CLICK", "\"attachmentPath\":\"" + image.getPath() + "\"," + click);

        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("content://com.brilerel.nextgen.provider/cache/notification_n4.png", viewer.getDataString());
        assertEquals("image/png", viewer.getType());
    }

    private void tap(String type, String fields) {
        NotificationPayload payload = new Gson().fromJson("{\"Id\":\"n4\",\"Title\":\"Lead\"," + fields + "}", NotificationPayload.class);
        app.sendBroadcast(new Intent(type).setComponent(new ComponentName(app, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_click_action", ParcelUtils.wrap(payload.getOnClickAction())));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
