package common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's layout dialogs. A dialog sets itself up in setupDialog (called when it is
 * created: its layout, dim, full screen or not) and gets its inflated layout in onViewReady; the
 * window takes those settings when the dialog shows.
 */
public class BaseDialogFragment extends DialogFragment {
    private DialogStyle style;
    private String theme;
    private int layoutRes;
    private float dimAmount = -1f;
    private boolean fullScreen;
    private int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * The dialog's own settings, made when it is created, with the style and theme applied so far.
     */
    public void setupDialog(DialogStyle style, String theme) {
    }

    public void applyStyle(DialogStyle style) {
        this.style = style;
    }

    public void applyTheme(String theme) {
        this.theme = theme;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Applies the settings to the dialog's window once it is there.
     */
    public void showDialog() {
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (dimAmount >= 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : dialogHeight);
    }

    public void setDialogHeight(int height) {
        this.dialogHeight = height;
        showDialog();
    }

    /**
     * The dialog's layout, inflated; its views are looked up here.
     */
    public void onViewReady(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog(style, theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutRes != 0 ? inflater.inflate(layoutRes, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        showDialog();
    }
}
