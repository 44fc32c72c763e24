package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.brilerel.app.R;

/** View binding of layout template_dialog (TemplateDialogFragment): its root and its close button. */
public final class TemplateDialogBinding {
    private final View root;
    public final Button closeButton;

    private TemplateDialogBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.template_dialog_close_button);
    }

    public static TemplateDialogBinding inflate(LayoutInflater inflater) {
        return new TemplateDialogBinding(inflater.inflate(R.layout.template_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
