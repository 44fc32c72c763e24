package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.brilerel.app.R;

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
}
