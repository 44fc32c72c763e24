package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessChecksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void store(String json) {
        new PreferenceStore(context, "LOGIN_DETAILS").put(AccessConfigManager.KEY_ACCESS_CONFIG, json);
    }

    @Test
    public void withNoConfigurationEverythingIsAllowed() {
        AccessChecks checks = new AccessChecks();
        assertTrue(checks.canCreateAndView(context, "12"));
        assertTrue(checks.canDelete(context, "12"));
        assertTrue(checks.canBulkUpdate(context, "12"));
        assertTrue(checks.canViewValue(context, "12", "Won"));
    }

    @Test
    public void levelsAndDenyListsOfTheMatchingOpportunityType() {
        store("{\"groups\":[{\"type\":\"Lead\",\"id\":\"12\",\"entries\":[{\"scheme\":\"Create\",\"level\":\"NoAccess\"}]},"
                + "{\"type\":\"opportunity\",\"id\":\"12\",\"entries\":["
                + "{\"scheme\":\"Create\",\"level\":\"NoAccess\"},"
                + "{\"scheme\":\"Update\",\"level\":\"PartialAccess\",\"rules\":{\"items\":[\"Won\"]}},"
                + "{\"scheme\":\"Delete\",\"level\":\"PartialAccess\"},"
                + "{\"scheme\":\"BulkUpdate\",\"level\":\"FullAccess\"}]}]}");
        AccessChecks checks = new AccessChecks();

        assertFalse(checks.canCreateAndView(context, "12"));
        assertTrue(checks.canUpdate(context, "12"));
        assertFalse(checks.canUpdateValue(context, "12", "Won"));
        assertTrue(checks.canUpdateAndViewValue(context, "12", "Lost"));
        // Delete needs full access; bulk update needs it and update rights too.
        assertFalse(checks.canDelete(context, "12"));
        assertTrue(checks.canBulkUpdate(context, "12"));
        // Another type, and a Lead group of the same id, restrict nothing.
        assertTrue(checks.canCreateAndView(context, "13"));
    }
}
