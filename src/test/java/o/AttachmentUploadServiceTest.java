package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.activityRecording.AttachmentUploadParams;
import com.brilerel.app.models.activityRecording.AttachmentUploadResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import upload.AttachmentUploadState;

/**
 * The attachment upload service as a client starts it: a list of files by field and the prospect.
 * Its notification counts the uploads; each field's end goes out as a broadcast and the service
 * stops when none is left. Here the files address is behind the hidden lookup, whose
 * stand-in decodes nothing, so an upload ends with its error.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentUploadServiceTest {

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void uploadsEachFieldAndStopsWhenAllEnded() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AttachmentUploadService service = start("field1");

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("1 attachments uploading", shadowOf(notification).getContentText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        AttachmentUploadResult result = lastComplete("field1");
        assertNull(result.getUploadFileUrl());
        assertNotNull(result.getErrorMessage());
        assertEquals("photo.jpg", result.getFileData().getName());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void cancelEndsTheFieldAsCancelled() {
        ShadowPausedAsyncTask.overrideExecutor(runnable -> { });
        AttachmentUploadService service = start("field2");

        service.sendBroadcast(new Intent("intent_filter_attachment_upload_cancel").setPackage(service.getPackageName())
                .putExtra("field_identifier", "field2"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AttachmentUploadState.CANCELLED, lastComplete("field2").getAttachmentUploadSate());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aRestartWithoutAnIntentStopsTheService() {
        AttachmentUploadService service = Robolectric.buildService(AttachmentUploadService.class, null).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private AttachmentUploadService start(String fieldIdentifier) {
        Context context = RuntimeEnvironment.getApplication();
        AttachmentUploadParams params = new AttachmentUploadParams();
        params.setId(fieldIdentifier);
        params.setFileData(new FileData("content://files/photo.jpg", "photo.jpg", "jpg", "image/jpeg", 10));
        ArrayList<AttachmentUploadParams> list = new ArrayList<>();
        list.add(params);
        Intent intent = new Intent(context, AttachmentUploadService.class)
                .putParcelableArrayListExtra("attachment_upload_params", list).putExtra("prospect_id", "p1");
        return Robolectric.buildService(AttachmentUploadService.class, intent).create().startCommand(0, 1).get();
    }

    private AttachmentUploadResult lastComplete(String fieldIdentifier) {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            Intent intent = sent.get(i);
            if ("intent_filter_attachment_upload_complete".equals(intent.getAction())) {
                assertEquals(fieldIdentifier, intent.getStringExtra("field_identifier"));
                return intent.getParcelableExtra("intent_attachment_upload_response");
            }
        }
        throw new AssertionError("no upload complete broadcast");
    }
}
