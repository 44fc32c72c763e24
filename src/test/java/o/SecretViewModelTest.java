package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * The unlock flow's view model, made as the app makes view models: the secret, which the refused
 * sign-in service never gives.
 */
@RunWith(RobolectricTestRunner.class)
public class SecretViewModelTest {
    private final Application application = RuntimeEnvironment.getApplication();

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
}
