/*
 * Lets the user pick an image from the camera or the gallery and reports the picked file to a
 * ResultListener. Builder.create fills in both sources by default, builds the chooser and shows it
 * at once. With one source it launches that source directly; otherwise it shows a two-option
 * dialog. The camera path first checks the camera permission through a LocationController, then
 * starts CameraActivity under request code 110, while the gallery starts a content chooser under
 * 111. The host must forward its onActivityResult and onRequestPermissionsResult calls here so
 * results reach the callback and the pending permission request.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * This class shows custom dialog for Camera and Gallery
 * options.
 */
public class FileChooser {

  private Context             context;
  private Activity            activity;
  private Fragment            fragment;
  private ResultListener<FileResult> callback;
  private List<ImageSource>   sources;
  /**
   * Last source launched; attached to each FileResult so the callback can tell where the image
   * came from.
   */
  private ImageSource         source;
  /**
   * Set on each camera launch and cleared by the permission listener on grant or deny; while set,
   * results and permission callbacks are forwarded to it.
   */
  private LocationController  locationController;

  private FileChooser() {}

  /**
   * Copies the builder's host, callback and sources. Each Builder constructor sets only one of
   * fragment and activity, and create fills sources before this runs.
   */
  public FileChooser(final Builder builder, final Context context) {
    this();
    this.context = context;
    fragment = builder.fragment;
    activity = builder.activity;
    callback = builder.callback;
    sources = builder.sources;
  }

  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Code 110 matches openCamera. The path is read from the returned file_path extra and turned
    // into a Uri by FileProviderHelper, and the result is flagged as coming from the camera.
    if (requestCode == 110 && data != null) {
      final String imagePath = (String) data.getExtras().get("file_path");
      final Uri imageUri = FileProviderHelper.getUri(context, imagePath);

      if (callback != null) {
        callback.onResult(new FileResult(imageUri, imagePath, true /*from camera*/, source));
      }
    } else if (requestCode == 111 && data != null) {
      // Code 111 matches openGallery; the picked content Uri is the intent's data, and no file
      // path is passed on.
      final Uri imageUri = data.getData();
      if (callback != null) {
        callback.onResult(new FileResult(imageUri, source));
      }
    }
    // Forwarded whatever the request code, so the controller sees every result while it is set.
    if (locationController != null) {
      locationController.onActivityResult(requestCode, resultCode, data);
    }
  }

  public void onRequestPermissionsResult(final int requestCode,
                                    final String[] permissions,
                                    final int[] grantResults) {
    if (locationController != null) {
      locationController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  private void showChooserDialog(final Context context) {
    Logger.debug("inside show file chooser dialog", "FileChooserDialog");

    // A single configured source skips the dialog. Otherwise the dialog shows its camera and
    // gallery rows whichever sources were configured.
    if (sources.size() == 1) {
      launchSource(sources.get(0));
      return;
    }
    final ActionDialog dialog = new ActionDialog(context);
    final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.file_picker_dialog, null);

    dialog.setContentView(view);
    final TextView header = view.findViewById(R.id.txtFileDialogHeader);

    header.setText(styleText(ResourceHelper.getString(context, R.string.lblTextRecognitionHeader)));

    final LinearLayout cameraLayout = view.findViewById(R.id.layoutCameraPicker);
    final LinearLayout galleryLayout = view.findViewById(R.id.layoutGalleryPicker);

    // Each option launches its source and then dismisses the dialog; the chosen file arrives later
    // through onActivityResult.
    cameraLayout.setOnClickListener((view1) -> {
      Logger.debug("camera option is selected for text recognition", "FileChooserDialog");
      launchSource(ImageSource.CAMERA);
      dialog.dismiss();
    });

    galleryLayout.setOnClickListener((view1) -> {
      Logger.debug("gallery option is selected for text recognition", "FileChooserDialog");

      launchSource(ImageSource.GALLERY);
      dialog.dismiss();
    });

    dialog.show();
  }

  private void launchSource(final ImageSource source) {
    // Stored before launching so onActivityResult can attach it to the FileResult it builds.
    this.source = source;
    switch (source) {
      case CAMERA:
        requestCameraPermission();
        break;
      case GALLERY:
        openGallery();
        break;
      default:
        break;
    }
  }

  /**
   * Wraps the whole header text in a single bold StyleSpan, rendered through SpanRenderer.
   */
  private SpannableStringBuilder styleText(final String text) {
    final SpanSpec spanSpec = new SpanSpec.Builder()
                                .text(text)
                                .span(new StyleSpan(Typeface.BOLD))
                                .build();
    return new SpanRenderer().render(spanSpec);

  }

  /**
   * Opens the camera activity for the user to take
   * a picture.
   */
  private void openCamera() {

    Logger.debug("Opening camera for text recognition", "FileChooserDialog");

    // A target path is generated before launch and passed to CameraActivity in the file_path
    // extra, the same key onActivityResult reads back.
    final String filePath = new FilePathGenerator(context).generatePath(context);
    final Intent intent = new Intent(context, CameraActivity.class);

    intent.putExtra("file_path", filePath);
    // Asks CameraActivity for the back camera only and for no compression.
    intent.putExtra("support_front_camera", false);
    intent.putExtra("camera_should_compress", false);

    //register for onActivityResult event listener
    if (null != fragment) {
      // Starting from the fragment when there is one sends the result to the fragment's
      // onActivityResult; the activity is the fallback, and if neither is set nothing starts.
      fragment.startActivityForResult(intent, 110);
    } else if (null != activity) {
      activity.startActivityForResult(intent, 110);
    }
  }

  /**
   * This method will launch Gallery for users to pick an image from gallery,
   *
   */
  private void openGallery() {

    Logger.debug("Opening gallery for text recognition", "FileChooserDialog");
    // GET_CONTENT with an image MIME type and the openable category asks for an image that can be
    // opened as a stream; EXTRA_ALLOW_MULTIPLE false limits the pick to one.
    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                                                                    .addCategory(Intent.CATEGORY_OPENABLE);

    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

    if (null != fragment) {
      // Wrapped in a system chooser whose title is the localized label followed by an ellipsis.
      fragment.startActivityForResult(Intent.createChooser(photoPickerIntent,
                                      context.getResources().getString(R.string.lblFileManagerChooseFromLabel) + "..."),
                                      111);
    } else if (null != activity) {
      activity.startActivityForResult(Intent.createChooser(photoPickerIntent,
                                      context.getResources().getString(R.string.lblFileManagerChooseFromLabel) + "..."),
                                      111);
    }
  }

  private void requestCameraPermission() {
    // Follows the same fragment-first rule as the launches, so the permission result comes back to
    // the same host.
    PermissionTarget permissionTarget = (null == fragment) ? new PermissionTarget(activity) : new PermissionTarget(fragment);

    // Requests only the camera permission. Both listener branches clear the controller first,
    // which stops further forwarding once the request is resolved.
    locationController = new LocationController.Builder(permissionTarget)
                              .requestPermission(Manifest.permission.CAMERA)
                              .requestPermission(new PermissionListener() {
                                @Override
                                public void onGranted() {
                                  locationController = null;
                                  openCamera();
                                }

                                @Override
                                public void onDenied() {
                                  locationController = null;
                                }
                              })
                              .build();

    // if permissions are already taken, directly carry on with image capture
    if (locationController.hasPermissions()) {
      openCamera();
    } else {
      // When the permission is not yet granted, the answer comes back through
      // onRequestPermissionsResult, and onGranted then opens the camera.
      locationController.requestPermissions();
    }
  }

  /**
   * Collects the host, the callback and the sources; create both builds the chooser and shows its
   * dialog.
   */
  public static class Builder {

    private Activity activity;
    private Fragment fragment;
    private ResultListener<FileResult> callback;
    /**
     * Null means not set, and create then substitutes camera and gallery; an empty varargs call
     * gives an empty list, which create keeps.
     */
    private List<ImageSource> sources = null;

    public Builder(final Activity activity) {
      this.activity = activity;
    }

    public Builder(final Fragment fragment) {
      this.fragment = fragment;
    }

    public Builder setCallback(final ResultListener<FileResult> callback) {
      this.callback = callback;
      return this;
    }

    public Builder setSources(ImageSource... sources) {
      this.sources = Arrays.asList(sources);
      return this;
    }

    public FileChooser create(final Context context) {
      if (sources == null) {
        sources = Arrays.asList(ImageSource.CAMERA, ImageSource.GALLERY);
      }

      // Shown before it is returned, so the caller must keep the returned chooser to forward
      // activity and permission results to it.
      final FileChooser dialog = new FileChooser(this, context);
      dialog.showChooserDialog(context);
      return dialog;
    }
  }
}
