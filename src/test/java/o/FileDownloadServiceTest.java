package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brilerel.app.documentTab.details.downloads.FileDownloadParams;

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
 * The file download service as a document's file row starts it: a list of files. Its notification
 * counts them; each file's end goes out as a broadcast and the service stops when none is left.
 * The files address is behind the hidden lookup, whose stand-in decodes nothing, so a download
 * ends with its error here.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadServiceTest {

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void downloadsEachFileAndStopsWhenAllEnded() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FileDownloadService service = start("file1");

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("1 files downloading", shadowOf(notification).getContentText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        Intent complete = lastComplete("file1");
        assertEquals(FileDownloadService.DownloadStatus.ERROR, complete.getSerializableExtra("file_download_status"));
        assertNull(complete.getStringExtra("file_path"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void cancelEndsTheFileAsCancelled() {
        ShadowPausedAsyncTask.overrideExecutor(runnable -> { });
        FileDownloadService service = start("file2");

        service.sendBroadcast(new Intent("file_cancel_download").setPackage(service.getPackageName())
                .putExtra("file_identifier", "file2"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(FileDownloadService.DownloadStatus.CANCELLED, lastComplete("file2").getSerializableExtra("file_download_status"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFileAskedForAgainKeepsTheServiceUntilTheNewDownloadEnds() {
        List<Runnable> queued = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        FileDownloadService service = start("file3");
        service.onStartCommand(intent("file3"), 0, 2);

        queued.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    private FileDownloadService start(String fileId) {
        return Robolectric.buildService(FileDownloadService.class, intent(fileId)).create().startCommand(0, 1).get();
    }

    private Intent intent(String fileId) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<FileDownloadParams> list = new ArrayList<>();
        list.add(new FileDownloadParams(fileId, null, "files/report.pdf", false, "Lead", "p1", "mx_File",
                "customfieldset", "mx_Set", "parent1"));
        return new Intent(context, FileDownloadService.class).putParcelableArrayListExtra("File_download_params", list);
    }

    private Intent lastComplete(String fileId) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            Intent intent = sent.get(i);
            if ("file_download_complete".equals(intent.getAction())) {
                assertEquals(fileId, intent.getStringExtra("file_identifier"));
                return intent;
            }
        }
        throw new AssertionError("no download complete broadcast");
    }
}
