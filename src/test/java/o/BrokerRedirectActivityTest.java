package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.forms.fragment.FormSaveSummaryDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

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
    public void showsTheFormFromItsIntentAndLogsItsLifecycle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrokerRedirectActivity.class)
                .putExtra("RelatedFormsData", "[{\"FormId\":\"f1\",\"FormName\":\"Site visit report\"}]");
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
