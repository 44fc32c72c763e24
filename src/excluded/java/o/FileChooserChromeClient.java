/*
 * Serves a WebView's file upload requests and forwards page load progress to an optional listener.
 * A request is handled only when camera permission is already granted; the callback is then kept,
 * and the user either goes straight to the camera or picks camera or gallery from a dialog. The
 * picked app is started for a result, with code 253 for the camera or 257 for the gallery. The
 * host must pass its onActivityResult here, where the chosen URIs go to the stored callback.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.brilerel.nextgen.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileChooserChromeClient extends WebChromeClient {
    /**
     * Each constructor sets only one of fragment and activity. getHostActivity and launch use the
     * fragment whenever it is not null.
     */
    private Fragment fragment;
    private ProgressListener progressListener;
    private ValueCallback<Uri[]> filePathCallback;
    private Activity activity;
    private Uri cameraImageUri;
    /**
     * True once a camera or gallery app has been launched, which stops the dialog's dismiss
     * listener from answering the callback with null.
     */
    private boolean awaitingResult = false;
    private String pendingDataUri = null;
    /**
     * When true, the option dialog is shown even if CfsHelper reports the gallery option
     * unavailable.
     */
    private boolean ignoreCfsCheck = false;

    public FileChooserChromeClient(Fragment fragment) {
        this.fragment = fragment;
    }

    public FileChooserChromeClient(Fragment fragment, boolean ignoreCfsCheck) {
        this.fragment = fragment;
        this.ignoreCfsCheck = ignoreCfsCheck;
    }


    public FileChooserChromeClient(Activity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int progress) {
        if(progressListener != null) {
            progressListener.onProgress(view, progress);
        }
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }


    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        SYNC_SERVICES.log("inside onShow file chooser", "LSWebChromeClient");
        // Without camera permission the request is declined by returning false, so the WebView
        // does not wait on this callback. The gallery path is gated on this permission too.
        if (hasCameraPermission()) {
            this.filePathCallback = filePathCallback;
            SYNC_SERVICES.log("file_permission() is true", "LSWebChromeClient");
            // The gallery intent accepts any MIME type, limited to openable content. It is wrapped
            // in a chooser only when the user picks the gallery option.
            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
            galleryIntent.setType("*/*");
            showChooser(galleryIntent);
        } else {
            SYNC_SERVICES.log("file_permission() is false", "LSWebChromeClient");
            return false;
        }
        return true;
    }
    private Activity getHostActivity() {
        return this.fragment == null? activity : this.fragment.getActivity() ;
    }

    private void showChooser(final Intent galleryIntent) {
        SYNC_SERVICES.log("inside show chooser dialog","LSWebChromeClient");
        CfsHelper cfsHelper = new CfsHelper(getHostActivity());
        // With the gallery option unavailable and no override, the camera opens directly and no
        // dialog is shown.
        if (!cfsHelper.checkGalleryOptionAvailable() && !ignoreCfsCheck ) {
            SYNC_SERVICES.log("cfsHelper.checkGalleryOptionAvailable() && !ignoreCFSCheckForFileChooser is true","LSWebChromeClient");
            openCamera();
        } else {
            SYNC_SERVICES.log("cfsHelper.checkGalleryOptionAvailable() && !ignoreCFSCheckForFileChooser is false", "LSWebChromeClient");
            final ActionDialog dialog = new ActionDialog(getHostActivity());
            View content = getHostActivity().getLayoutInflater().inflate(R.layout.file_upload_options, null);
            dialog.setContentView(content);

            LinearLayout cameraOption = content.findViewById(R.id.ll_camera);
            final LinearLayout galleryOption = content.findViewById(R.id.ll_gallery);

            cameraOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // openCamera runs before dismiss so it can set awaitingResult when a camera
                    // app is found. If none is found, the flag stays false and the dismissal
                    // answers null.
                    openCamera();
                    dialog.dismiss();
                }
            });

            galleryOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // awaitingResult is set to true before dismissing so that the dismiss
                    // listener, when it runs, does not answer null while the gallery is open.
                    awaitingResult = true;
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_CHOOSER);
                    intent.putExtra(Intent.EXTRA_INTENT, galleryIntent);
                    intent.putExtra(Intent.EXTRA_TITLE, getHostActivity().getResources().getString(R.string.choose_file_via));
                    launch(intent, 257);
                }
            });

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    awaitingResult = false;
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Closing the dialog without launching an app, for example with the back
                    // button, answers the WebView with null.
                    if (!awaitingResult) {
                        filePathCallback.onReceiveValue(null);
                    }
                }
            });
            dialog.show();
        }
    }

    private void openCamera() {
        SYNC_SERVICES.log("inside open camera", "LSWebChromeClient");
        // Set only once a camera app resolves, so dismissing the dialog otherwise answers null.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(MainApplication.getContext().getPackageManager()) != null) {
            awaitingResult = true;
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                SYNC_SERVICES.log("createImageFile() failed", "LSWebChromeClient");
            }
            // If the file could not be created, the callback is answered with null and the
            // camera is not launched.
            if (photoFile == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
            if (photoFile != null) {
                // The photo file is exposed as a content URI under the given authority and handed
                // to the camera as EXTRA_OUTPUT. The URI is kept in cameraImageUri because the 253
                // result is answered from it.
                cameraImageUri = isPacked.extraCallbackWithResult(getHostActivity(), "com.brilerel.nextgen.provider", photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            launch(cameraIntent, 253);
        } else {
            SYNC_SERVICES.log("chooserIntent.resolveActivity(BrileRelApplication.getContext().getPackageManager()) is  null" ,"LSWebChromeClient");
        }
    }

    private void launch(Intent intent, int requestCode) {
        // Starting from the fragment sends the result to the fragment's onActivityResult. Either
        // way, the host has to forward the result to this class.
        if (fragment == null){
            activity.startActivityForResult(intent, requestCode);
        }else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public File createImageFile() throws IOException {
        // The file name is JPEG_ plus a yyyyMMdd_HHmmss timestamp in the default locale and an
        // underscore, with a .jpg suffix. The file is created in the directory StorageDirs returns
        // for DIRECTORY_PICTURES.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = StorageDirs.get(MainApplication.getContext(), Environment.DIRECTORY_PICTURES);
        return TempFileFactory.with(getHostActivity()).create(imageFileName, ".jpg", storageDir, MediaScanMode.NO_MEDIA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results arrive here for any request the host forwards, and they are ignored when no
        // callback is pending.
        if (filePathCallback == null) {
            return;
        }
        // A cancelled camera or gallery request answers null. Result codes other than OK or
        // cancelled are ignored.
        if (resultCode == Activity.RESULT_CANCELED && (requestCode == 257 || requestCode == 253)) {
            filePathCallback.onReceiveValue(null);
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 257) {
                if (filePathCallback == null) {
                    return;
                }
                String pdfDataUri = null;
                ClipData pdfData = null;
                // A null intent makes getClipData throw, which is caught and leaves both sources
                // null, so the callback receives null unless pendingDataUri is set.
                try {
                    pdfData = intent.getClipData();
                    pdfDataUri = intent.getDataString();
                } catch (Exception e) {
                    pdfData = null;
                }
                Uri[] results = null;
                if (pdfData == null && pdfDataUri == null && pendingDataUri != null) {
                    results = new Uri[]{
                            Uri.parse(pendingDataUri)
                    };
                } else {
                    // Clip data takes priority over the data string; for example, three clip items
                    // give a three-element array in clip order.
                    if (pdfData != null) {
                        // Checking if multiple files were selected.
                        results = new Uri[pdfData.getItemCount()];
                        for (int i = 0; i < pdfData.getItemCount(); i++) {
                            results[i] = pdfData.getItemAt(i).getUri();
                        }
                    } else if (pdfDataUri != null) {
                        // Only one file was selected.
                        results = new Uri[]{
                                Uri.parse(pdfDataUri)
                        };
                    }
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            } else if (requestCode == 253) {
                if (filePathCallback == null) {
                    return;
                }
                // The camera result is answered from the URI saved before launch, not from the
                // returned intent.
                filePathCallback.onReceiveValue(new Uri[]{
                        cameraImageUri
                });
                filePathCallback = null;
            }
        }
    }

    private boolean hasCameraPermission() {
        // When the permission is missing, the CAMERA permission and request code 123 are passed to
        // ObservableLong.ICustomTabsCallback. False is returned at once, without waiting for the
        // user's answer.
        if (isList.ICustomTabsCallback(getHostActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ObservableLong.ICustomTabsCallback(getHostActivity(), new String[]{Manifest.permission.CAMERA}, 123);
            return false;
        }
        return true;
    }

    public interface ProgressListener {
        void onProgress(WebView view, int progress);
    }

}
