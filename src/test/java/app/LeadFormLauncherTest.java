package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.BaseActivity;
import core.LoginDetailsStore;
import o.ClientInfo;
import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class LeadFormLauncherTest {
    private BaseActivity host;
    private LeadFormLauncher launcher;
    private final List<ClientInfo<Object>> results = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        launcher = new LeadFormLauncher(fragment, host, 2001);
    }

    @After
    public void tearDown() {
        LoginDetailsStore.getInstance().reset();
    }

    @Test
    public void signedInItOpensTheNewLeadFormWithItsDefaults() {
        new PreferenceStore(host, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        HashMap<String, String> defaults = new HashMap<>();
        defaults.put("FirstName", "Ada");
        launcher.setDefaultValues(defaults);

        launcher.launch(null, results::add);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(2001, started.requestCode);
        assertFalse(started.intent.getBooleanExtra("IsEdit", true));
        assertEquals(80, started.intent.getIntExtra("WorkArea", 0));
        assertEquals(defaults, started.intent.getSerializableExtra("defaultLeadFieldValueMap"));
        assertTrue(results.isEmpty());

        launcher.onActivityResult(2001, Activity.RESULT_CANCELED, null);
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void signedOutItTellsWhyAndOpensNothing() {
        launcher.launch(null, results::add);

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.expire_session_logout_msg), results.get(0).getError().getErrorMessage());
    }
}
