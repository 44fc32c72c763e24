package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brilerel.app.models.LSError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import core.LoginDetailsStore;

/**
 * The session check an action runs before it starts: it passes while the stored sign-in names a
 * user, and fails with "not signed in" and the sign-in message otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest {
    @After
    public void forgetTheUser() {
        LoginDetailsStore.getInstance().reset();
    }

    @Test
    public void passesOnlyWhileAUserIsSignedIn() {
        Context context = RuntimeEnvironment.getApplication();
        LoginDetailsStore.getInstance().reset();
        List<Object[]> results = new ArrayList<>();
        RoutePlanTaskViewHolder_ViewBinding check = SocialProfileViewHolder.getInstance(context);

        check.requestData(1, false, (success, error) -> results.add(new Object[]{success, error}));
        new PreferenceStore(context, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        LoginDetailsStore.getInstance().reset();
        check.requestData(1, false, (success, error) -> results.add(new Object[]{success, error}));

        assertFalse((Boolean) results.get(0)[0]);
        LSError error = (LSError) results.get(0)[1];
        assertEquals(LSError.ERROR_CODE_USER_NOT_LOGGED_IN, error.getErrorCode());
        assertEquals(context.getString(com.brilerel.app.R.string.expire_session_logout_msg), error.getErrorMessage());
        assertTrue((Boolean) results.get(1)[0]);
        assertNull(results.get(1)[1]);
    }
}
