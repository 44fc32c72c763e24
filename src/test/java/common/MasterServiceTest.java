package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.brilerel.app.services.MessageReceivingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import o.PreferenceStore;

/**
 * MasterService stays running (sticky); when the app's task is removed it drops the saved sync
 * status and starts message receiving again.
 */
@RunWith(RobolectricTestRunner.class)
public class MasterServiceTest {
    @Test
    public void stickyAndRestartsMessagesWhenTheTaskIsRemoved() {
        Application context = RuntimeEnvironment.getApplication();
        PreferenceStore syncStatus = new PreferenceStore(context, "SYNC_STATUS");
        syncStatus.putString("sync-status", "running");
        ServiceController<MasterService> controller = Robolectric.buildService(MasterService.class).create();

        assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(), 0, 1));
        controller.get().onTaskRemoved(new Intent());

        assertFalse(syncStatus.contains("sync-status"));
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(MessageReceivingService.class.getName(), started.getComponent().getClassName());
    }
}
