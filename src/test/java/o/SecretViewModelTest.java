package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import core.LoginDetailsStore;

import com.brilerel.app.models.template.Template;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The unlock flow's view model, made as the app makes view models: the secret, which the refused
 * sign-in service never gives, and the message templates that the meta sync keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretViewModelTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
    }

    private SecretViewModel viewModel() {
        return new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(application)).get(SecretViewModel.class);
    }

    private HashMap<String, String> secretFor(String code) throws InterruptedException {
        SecretViewModel viewModel = viewModel();
        viewModel.loadSecret(code);
        for (int i = 0; i < 500 && viewModel.getSecret().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewModel.getSecret().getValue();
    }

    @Test
    public void aRefusedOrSkippedLoadPublishesAnEmptySecret() throws InterruptedException {
        HashMap<String, String> refused = secretFor("4821");
        assertNotNull(refused);
        assertTrue(refused.isEmpty());

        HashMap<String, String> noCode = secretFor("");
        assertNotNull(noCode);
        assertTrue(noCode.isEmpty());
    }

    @Test
    public void theTemplatesThatTheMetaSaverKeepsAreTheViewModelsTemplates() {
        assertTrue(viewModel().templates().getValue().isEmpty());

        new PreferenceStore(application, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        assertTrue(new DeepLinkData().save(application,
                "[{\"templateName\":\"Visit follow-up\",\"templateContent\":\"Thanks for your time\"}]"));

        ArrayList<Template> templates = viewModel().templates().getValue();
        assertEquals(1, templates.size());
        assertEquals("Visit follow-up", templates.get(0).getTemplateName());
        assertEquals("Thanks for your time", templates.get(0).getTemplateContent());
    }
}
