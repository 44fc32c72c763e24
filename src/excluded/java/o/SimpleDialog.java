/*
 * Shows a dialog with a single message. Builder collects a context, a message and two cancel
 * flags, and build() hands them to the private constructor. The constructor immediately creates
 * the Dialog, inflates its layout, applies the flags, puts the message into the layout's
 * txt_footer_cta text view and sizes the window. show, isShowing and dismiss then act on that one
 * dialog.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerel.app.R;

public class SimpleDialog {
    private Context context;
    private String message;
    private Dialog dialog;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;

    private SimpleDialog(Builder loginDialogBuilder) {
        this.context = loginDialogBuilder.context;
        this.message = loginDialogBuilder.message;
        this.cancelable = loginDialogBuilder.cancelable;
        this.canceledOnTouchOutside = loginDialogBuilder.canceledOnTouchOutside;

        // init runs inside the constructor, so the dialog is fully set up before build returns,
        // and later Builder changes do not affect it.
        init();
    }

    private void init() {
        dialog = new Dialog(context);

        // The layout is inflated with a null parent, so its root layout params are not applied;
        // setDialogWidth sets the window size afterwards instead.
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.simple_utils_base, null);
        dialog.setContentView(contentView);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        TextView title = contentView.findViewById(R.id.txt_footer_cta);
        title.setText(message);

        setDialogWidth(dialog);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void setDialogWidth(Dialog loginDialog) {
        try {
            // The width is 90% of the screen width, truncated to int: on a display 1080 pixels
            // wide the dialog is 972 pixels wide, and its height wraps the content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
            loginDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception ignored) {
        }
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags default to true, so a dialog built without setting them closes on back press
         * and on a touch outside it.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public SimpleDialog build() {
            return new SimpleDialog(this);
        }
    }
}
