package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The conversation screen, opened by a tapped Converse message or started from its intent: the
 * conversation for the lead and opportunity it names, the page's requests it answers, and when a
 * new intent brings another conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverseActivityTest {
    private static Intent converse(String opportunityInstanceId) {
        return new Intent(RuntimeEnvironment.getApplication(), ConverseActivity.class)
                .putExtra("leadId", "lead-7").putExtra("contactName", "Asha Rao")
                .putExtra("OpportunityInstanceId", opportunityInstanceId)
                .putExtra("OpportunityInstanceName", "Fleet renewal");
    }

    private static Fragment shown(ConverseActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.converse_frame);
    }

    @Test
    public void aTappedConverseMessageShowsItsConversationAndDownloadsWhatThePageAsksFor() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationPayload payload = new Gson().fromJson("{\"Id\":\"n5\",\"Title\":\"Asha Rao\",\"OnClickAction\":{\"ActionTypeId\":\"Converse\","
                + "\"Data\":{\"leadId\":\"lead-7\",\"OpportunityInstanceId\":\"opp-1\",\"OpportunityInstanceName\":\"Fleet renewal\"}}}", NotificationPayload.class);
        app.sendBroadcast(new Intent(NotificationIntentActions.forType("Converse")).setComponent(new ComponentName(app, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_click_action", ParcelUtils.wrap(payload.getOnClickAction())));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ConverseActivity.class.getName(), opened.getComponent().getClassName());
        ConverseActivity activity = Robolectric.buildActivity(ConverseActivity.class, opened).setup().get();

        assertFalse(activity.getSupportActionBar().isShowing());
        Bundle args = shown(activity).getArguments();
        assertEquals("lead-7", args.getString("leadId"));
        assertEquals("Asha Rao", args.getString("contactName"));
        assertEquals("2", args.getString("contactType"));
        assertEquals("opp-1", args.getString("OpportunityInstanceId"));
        assertEquals("Fleet renewal", args.getString("OpportunityInstanceName"));

        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // An attachment without its display name is not downloaded.
        activity.onDownloadAttachment("{\"url\":\"https://files.example.com/quote.pdf\"}");
        assertEquals(0, shadowOf(downloads).getRequestCount());
        activity.onDownloadAttachment("{\"url\":\"https://files.example.com/quote.pdf\",\"displayName\":\"quote.pdf\"}");
        assertEquals(1, shadowOf(downloads).getRequestCount());

        activity.openSideMenu();
        assertEquals(LauncherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewIntentReloadsOnlyForAnotherOpportunity() {
        ActivityController<ConverseActivity> controller = Robolectric.buildActivity(ConverseActivity.class, converse("opp-1")).setup();
        ConverseActivity activity = controller.get();
        Fragment first = shown(activity);

        controller.newIntent(converse("opp-1"));
        assertSame(first, shown(activity));

        // The page opened another lead chat: an intent for that opportunity is the same one.
        activity.onLeadChatOpen("{\"opportunityInstanceId\":\"opp-2\"}");
        controller.newIntent(converse("opp-2"));
        assertSame(first, shown(activity));

        controller.newIntent(converse("opp-3"));
        Fragment third = shown(activity);
        assertNotSame(first, third);
        assertEquals("opp-3", third.getArguments().getString("OpportunityInstanceId"));
    }
}
