package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.Prospect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import core.LoginDetailsStore;
import o.ClientInfo;
import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AddLeadActivityActionTest {
    private BaseActivity host;
    private AddLeadActivityAction action;
    private final Prospect lead = new Prospect();
    private final List<ClientInfo<Prospect>> results = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        action = new AddLeadActivityAction(fragment, host, 2006);
        new PreferenceStore(host, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        lead.setProspectID("lead-7");
        lead.setFirstName("Ada");
    }

    @After
    public void tearDown() {
        LoginDetailsStore.getInstance().reset();
    }

    @Test
    public void itOpensTheAddActivityScreenForTheLead() {
        action.execute(lead, results::add);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AddEditActivityActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("lead-7", started.getStringExtra("intent_prospect_id"));
        assertTrue(results.isEmpty());
    }

    @Test
    public void withoutActivityCreateAccessItTellsWhyAndOpensNothing() {
        new PreferenceStore(host, "LOGIN_DETAILS").putString("PermissionTemplate",
                "{\"Modules\":[{\"ModuleName\":\"Activity\",\"AccessRules\":[{\"AccessType\":\"Create\",\"AccessLevel\":\"NoAccess\"}]}]}");

        action.execute(lead, results::add);

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.no_activity_add_access, host.getString(R.string.lead_label)),
                results.get(0).getError().getErrorMessage());
    }
}
