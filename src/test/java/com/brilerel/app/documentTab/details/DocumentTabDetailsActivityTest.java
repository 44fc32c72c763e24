package com.brilerel.app.documentTab.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.downloads.FileDownloadParams;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.DocumentDetails;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import o.FileDownloadService;

/**
 * A document's details screen: the header from its extras, one row for each custom field set and
 * field that holds its files, then who modified it and when in the device's time zone; a file
 * row downloads its file through the download service and shows its progress and end; offline
 * it only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentTabDetailsActivityTest {
    private static final String DOCUMENT = "{\"Id\":\"d1\",\"ModifiedByName\":\"Asha Rao\","
            + "\"ModifiedOn\":\"05 Mar 2021 02:30 PM\",\"ChildProspectDetailsDocumentsList\":["
            + "{\"CFSDisplayName\":\"KYC\",\"CFSSchema\":\"mx_kyc\",\"FieldDisplayName\":\"Id proof\",\"FieldSchema\":\"mx_id\",\"FileName\":\"files/a.pdf\",\"Id\":\"f1\",\"ParentId\":\"p1\"},"
            + "{\"CFSDisplayName\":\"KYC\",\"CFSSchema\":\"mx_kyc\",\"FieldDisplayName\":\"Id proof\",\"FieldSchema\":\"mx_id\",\"FileName\":\"b.pdf\",\"Id\":\"f2\",\"RestrictViewAccess\":true},"
            + "{\"CFSDisplayName\":\"Visit\",\"CFSSchema\":\"mx_visit\",\"FieldDisplayName\":\"Photo\",\"FieldSchema\":\"mx_photo\",\"FileName\":\"c.jpg\"}]}";

    private TimeZone zone;

    @Before
    public void inIndia() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static DocumentTabDetailsActivity start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentTabDetailsActivity.class)
                .putExtra("document_details_response", new Gson().fromJson(DOCUMENT, DocumentDetails.class))
                .putExtra("document_config_data", new DocumentConfigData("d1", true, "Documents"))
                .putExtras(extras);
        DocumentTabDetailsActivity activity = Robolectric.buildActivity(DocumentTabDetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void showsTheHeaderTheFieldSetsAndTheModifiedTime() {
        DocumentTabDetailsActivity activity = start(new Intent()
                .putExtra("toolbar_title_key", "Visit photos")
                .putExtra("toolbar_subtitle_key", "Lead")
                .putExtra("toolbar_image_type_key", R.drawable.ic_arrow_back_document));
        assertEquals("Visit photos", text(activity.getWindow().getDecorView(), R.id.textView_entityName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_entityType).getVisibility());
        assertEquals("Lead", text(activity.getWindow().getDecorView(), R.id.textView_entityType));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageView_entityImage).getVisibility());

        RecyclerView list = activity.findViewById(R.id.recyclerView_main);
        // The two files of one field make one row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("KYC", text(list.getChildAt(0), R.id.textView_customFieldSetName));
        assertEquals("Id proof", text(list.getChildAt(0), R.id.textView_customFieldsName));
        assertEquals("Visit", text(list.getChildAt(1), R.id.textView_customFieldSetName));
        assertEquals("Asha Rao", text(list.getChildAt(2), R.id.textView_modifiedBy));
        // The server's time is shown in the device's zone, 5:30 ahead here.
        assertEquals(" 05 Mar, 08:00 PM", text(list.getChildAt(2), R.id.textView_modifiedOn));

        activity.onSupportNavigateUp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutSubtitleOrImageTheyStayHidden() {
        DocumentTabDetailsActivity activity = start(new Intent().putExtra("toolbar_title_key", "Visit photos"));
        assertEquals(View.GONE, activity.findViewById(R.id.textView_entityType).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.imageView_entityImage).getVisibility());

        // An image that can't be found hides the image rather than ending the screen.
        activity = start(new Intent().putExtra("toolbar_image_type_key", 0));
        assertEquals(View.GONE, activity.findViewById(R.id.imageView_entityImage).getVisibility());
    }

    @Test
    public void aFileRowDownloadsThroughTheServiceAndShowsItsEnd() {
        DocumentTabDetailsActivity activity = start(new Intent());
        RecyclerView files = ((RecyclerView) activity.findViewById(R.id.recyclerView_main)).getChildAt(0)
                .findViewById(R.id.recyclerView_customFields);
        assertEquals(2, files.getAdapter().getItemCount());
        assertEquals("a.pdf", text(files.getChildAt(0), R.id.textView_fileName));

        files.getChildAt(0).findViewById(R.id.imageView_downloadDocument).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FileDownloadService.class.getName(), started.getComponent().getClassName());
        FileDownloadParams params = started.<FileDownloadParams>getParcelableArrayListExtra("File_download_params").get(0);
        assertEquals("f1", params.getId());
        assertEquals("files/a.pdf", params.getPath());
        assertEquals(View.VISIBLE, files.getChildAt(0).findViewById(R.id.frameLayout_progressViewCancel).getVisibility());
        activity.sendBroadcast(new Intent("file_upload_progress").setPackage(activity.getPackageName())
                .putExtra("file_identifier", "f1").putExtra("file_progress", 40));
        ShadowLooper.idleMainLooper();
        assertEquals(40, ((ProgressBar) files.getChildAt(0).findViewById(R.id.progressBar_fileDownload)).getProgress());

        activity.sendBroadcast(new Intent("file_download_complete").setPackage(activity.getPackageName())
                .putExtra("file_identifier", "f1").putExtra("file_download_status", FileDownloadService.DownloadStatus.ERROR));
        ShadowLooper.idleMainLooper();
        files = ((RecyclerView) activity.findViewById(R.id.recyclerView_main)).getChildAt(0).findViewById(R.id.recyclerView_customFields);
        assertEquals("The download failed", text(files.getChildAt(0), R.id.textView_fetchingErrorMessage));
        assertEquals(View.VISIBLE, files.getChildAt(0).findViewById(R.id.imageView_retryDownload).getVisibility());
    }

    @Test
    public void offlineAFileRowStartsNoDownload() {
        common.AppUtils.setOfflineMode(RuntimeEnvironment.getApplication(), true);
        DocumentTabDetailsActivity activity = start(new Intent());
        View row = ((RecyclerView) ((RecyclerView) activity.findViewById(R.id.recyclerView_main)).getChildAt(0)
                .findViewById(R.id.recyclerView_customFields)).getChildAt(0);

        row.findViewById(R.id.imageView_downloadDocument).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.no_network_try_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageView_downloadDocument).getVisibility());
    }

    @Test
    public void aFileWhoseViewIsRestrictedOffersNoDownloadNorRetry() {
        DocumentTabDetailsActivity activity = start(new Intent());
        RecyclerView files = ((RecyclerView) activity.findViewById(R.id.recyclerView_main)).getChildAt(0)
                .findViewById(R.id.recyclerView_customFields);
        assertEquals(View.VISIBLE, files.getChildAt(0).findViewById(R.id.imageView_downloadDocument).getVisibility());
        assertEquals(View.GONE, files.getChildAt(1).findViewById(R.id.imageView_downloadDocument).getVisibility());

        activity.sendBroadcast(new Intent("file_download_complete").setPackage(activity.getPackageName())
                .putExtra("file_identifier", "f2").putExtra("file_download_status", FileDownloadService.DownloadStatus.ERROR));
        ShadowLooper.idleMainLooper();
        files = ((RecyclerView) activity.findViewById(R.id.recyclerView_main)).getChildAt(0).findViewById(R.id.recyclerView_customFields);
        assertEquals("The download failed", text(files.getChildAt(1), R.id.textView_fetchingErrorMessage));
        assertEquals(View.GONE, files.getChildAt(1).findViewById(R.id.imageView_retryDownload).getVisibility());
    }
}
