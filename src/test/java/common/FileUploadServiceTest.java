package common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.FileCFS.FileUploadParams;
import com.brilerel.app.models.FileData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The file field upload service as a field starts it: its files by field. Each upload is
 * announced by broadcast and counted in the foreground notification. (Its completion saves the
 * answer under a preferences name behind the hidden lookup, which decodes nothing.)
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadServiceTest {

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void startsEachUploadInTheForeground() {
        ShadowPausedAsyncTask.overrideExecutor(runnable -> { });
        Context context = RuntimeEnvironment.getApplication();
        FileData file = new FileData("content://files/scan.pdf", "scan.pdf", "pdf", "application/pdf", 2048);
        ArrayList<FileUploadParams> list = new ArrayList<>();
        list.add(new FileUploadParams("file1", file, "mx_Obj", "mx_File", "", 1, false, null, false));
        Intent intent = new Intent(context, FileUploadService.class)
                .putParcelableArrayListExtra("FileUploadParams", list).putExtra("FieldId", "field1");

        FileUploadService service = Robolectric.buildService(FileUploadService.class, intent).create()
                .startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("1 files uploading", shadowOf(notification).getContentText().toString());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent started = sent.get(sent.size() - 1);
        assertEquals("FileUploadStart", started.getAction());
        assertEquals("field1", started.getStringExtra("FieldIdentifier"));
        assertEquals("file1", started.getStringExtra("FileId"));
    }
}
