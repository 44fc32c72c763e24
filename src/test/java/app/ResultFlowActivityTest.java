package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import core.LoginDetailsStore;
import o.PreferenceStore;

/**
 * The flow host screen, started from its intent: it runs only for a signed-in, active user, and
 * marks the app as opened from outside when it is the first screen of its task.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultFlowActivityTest {
    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
        LaunchState.Store.getInstance().set(false);
    }

    private static ResultFlowActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultFlowActivity.class).setAction("ADD_LEAD");
        return Robolectric.buildActivity(ResultFlowActivity.class, intent).setup().get();
    }

    private static void signIn() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"u1\",\"UserName\":\"Asha\"}");
        LoginDetailsStore.getInstance().loadFromPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutASignedInUserItSaysSoAndCloses() {
        ResultFlowActivity activity = start();

        assertEquals("You don't have access to this.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignedInUserKeepsItOpenUnlessTheServerMadeThemInactive() {
        signIn();
        ResultFlowActivity activity = start();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(LaunchState.Store.getInstance().isSet());

        new PreferenceStore(RuntimeEnvironment.getApplication(), "LOGIN_DETAILS").put("isUserInactive", true);
        assertTrue(start().isFinishing());
    }
}
