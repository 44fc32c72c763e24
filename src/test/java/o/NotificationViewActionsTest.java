package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.notifications.NotificationPayload;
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

/**
 * A notification tapped to view a lead opens the lead's details; a tap on its image opens the
 * downloaded attachment, when there is one, in a viewer through the app's file provider.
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
