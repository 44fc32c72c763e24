/*
 * Shows a dialog asking the user to update the app when the installed version code is low.
 * showIfOutdated checks the version and hands off to showDialog. showDialog inflates the layout,
 * wires the update button and close icon, and shows the dialog. The dialog and Context are kept in
 * fields, so dismiss and the click handlers act on the most recently shown dialog.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class OutdatedVersionPrompt {
    private ActionDialog dialog;
    private Context context;

    // Shows the dialog only when the resolved package's version code is below 5.
    public ActionDialog showIfOutdated(Context context) {
        try {
            PackageInfo packageInfo = PackageInfos.get(context);
            if (packageInfo != null && packageInfo.versionCode < 5) {
                return showDialog(context);
            }
        } catch (Exception ignored) {
        }
        // Null means no dialog was shown: the version is 5 or higher, the package info was null,
        // or the lookup threw.
        return null;
    }

    /**
     * Each call builds a new dialog and overwrites the field, and this method does not dismiss a
     * dialog shown earlier.
     */
    public ActionDialog showDialog(Context context) {
        this.context = context;
        this.dialog = new ActionDialog(this.context, 2131951856);
        View view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(2131558628, null);
        this.dialog.setContentView(view);
        Button button = (Button) view.findViewById(2131365313);
        ImageView imageView = (ImageView) view.findViewById(2131362458);
        setupButton(button);
        setupCloseButton(imageView);
        this.dialog.show();
        return this.dialog;
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    public void dismiss() {
        ActionDialog actionDialog = this.dialog;
        if (actionDialog != null && actionDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    private void setupCloseButton(ImageView imageView) {
        imageView.setOnClickListener(view -> dismiss());
    }

    private void setupButton(Button button) {
        // The update button opens UpdateActions with the stored Context and then closes the
        // dialog.
        button.setOnClickListener(view -> {
            UpdateActions.open(context);
            dismiss();
        });
    }
}
