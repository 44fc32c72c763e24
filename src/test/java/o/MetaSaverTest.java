package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.brilerel.app.models.accounts.AccountFormData;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.LoginDetailsStore;

/**
 * The meta savers, given what their fetch hands them while a user is signed in, keep it where the
 * app's stores read it: account types and account forms (FetchCriteria), the sales activity
 * settings (SmartViews), the tenant's additional settings (SessionProvider), the current user's
 * record (LoginDetailsStore), the permissions (PermissionManager), the message templates
 * (TemplateStore).
 */
@RunWith(RobolectricTestRunner.class)
public class MetaSaverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        new PreferenceStore(app, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        FetchCriteria.getInstance().reset();
    }

    @After
    public void tearDown() {
        LoginDetailsStore.getInstance().reset();
    }

    @Test
    public void accountTypesAreKeptForTheAccountStore() {
        assertTrue(new TimeZone().save(app, "[{\"CompanyTypeId\":\"t1\",\"CompanyTypeName\":\"Retail\"}]"));
        assertEquals("Retail", FetchCriteria.getInstance().findAccountType(app, "T1").getCompanyTypeName());
    }

    @Test
    public void anAccountFormIsKeptUnderItsType() {
        AccountFormData form = new Gson().fromJson("{\"CompanyTypeId\":\"t2\"}", AccountFormData.class);
        assertTrue(new UploadResult().save(app, form));
        assertEquals("t2", FetchCriteria.getInstance().getAccountForm(app, "t2").getCompanyTypeId());
    }

    @Test
    public void additionalSettingsAreKeptOnlyWhileSignedIn() {
        LoginDetailsStore.getInstance().reset();
        new PreferenceStore(app, "LOGIN_DETAILS").remove("user-details");
        assertFalse(new AccountAttribute().save(app, "[{\"Key\":\"k\",\"Value\":\"v\"}]"));
        assertNull(SessionProvider.get().getString(app, "k"));

        signIn();
        assertTrue(new AccountAttribute().save(app, "[{\"Key\":\"k\",\"Value\":\"v\"}]"));
        assertEquals("v", SessionProvider.get().getString(app, "k").getValue());
    }

    @Test
    public void theCurrentUsersRecordReplacesTheSignedInDetails() {
        assertTrue(new AccountTabConfiguration().save(app, "{\"UserId\":\"u-1\",\"UserName\":\"Ada\"}"));
        LoginDetailsStore.getInstance().reset();
        assertEquals("Ada", LoginDetailsStore.getInstance().getUserName());
    }

}
