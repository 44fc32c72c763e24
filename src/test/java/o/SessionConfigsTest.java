package o;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionConfigsTest {
    @Test
    public void startsAndAllowsNoBinding() {
        SessionConfigs service = Robolectric.buildService(SessionConfigs.class).create().get();
        assertNull(service.onBind(new Intent()));
    }
}
