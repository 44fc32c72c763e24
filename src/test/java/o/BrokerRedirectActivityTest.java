package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.forms.fragment.FormSaveSummaryDialogFragment;
import com.brilerel.app.models.forms.RelatedFormsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import common.FormLauncher;

@RunWith(RobolectricTestRunner.class)
public class BrokerRedirectActivityTest {
    private static List<String> logged() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AARFormActivity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void theAudioFormLaunchOpensItAndItLogsItsLifecycle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RelatedFormsData form = new RelatedFormsData();
        form.setFormName("Site visit report");
        FormLauncher.launchDynamicForm(List.of(form), host, 12, "P1", "OPP-9", "12000", 7);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(BrokerRedirectActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BrokerRedirectActivity> controller =
                Robolectric.buildActivity(BrokerRedirectActivity.class, intent).setup();

        assertEquals("Site visit report",
                ((TextView) controller.get().findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(List.of("OnCreate"), logged());

        controller.pause().stop().destroy();
        assertEquals(List.of("OnCreate", "OnDestroy"), logged());
    }

    @Test
    public void closingTheSaveSummaryAlsoClosesTheFormScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrokerRedirectActivity.class);
        BrokerRedirectActivity activity = Robolectric.buildActivity(BrokerRedirectActivity.class, intent).setup().get();
        FormSaveSummaryDialogFragment summary = new FormSaveSummaryDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(FormSaveSummaryDialogFragment.SUMMARY_ITEMS, "[]");
        summary.setArguments(arguments);
        summary.showNow(activity.getSupportFragmentManager(), "summary");
        assertFalse(activity.isFinishing());

        new DismissClickListener(summary).onClick(null);

        assertTrue(activity.isFinishing());
    }
}
