/*
 * Shows recognized text in a cancelable, non-draggable bottom-sheet dialog; show inflates the
 * layout and setupView wires it up. The click listener for the layout's image view must be set
 * before show, because setupView reads it only at that point. The dialog is stored before
 * setupView runs, since the height listener that setupView installs reaches the sheet behavior
 * through that field.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

public class TextRecognitionResultBottomSheet
{
    private Context context;
    private String text;
    private ActionDialog dialog;
    private TextView textView;
    private View.OnClickListener clickListener;
    private View inflatedView;
    
    public TextRecognitionResultBottomSheet(final Context context, final String text) {
        this.text = text;
        this.context = context;
    }
    
    public void show() {
        EventLogger.logEvent("Text Recognition Result Bottom Sheet shown", "TextRecognitionResultBottomSheet");
        final ActionDialog dialog = new ActionDialog(this.context, 2131951856);
        final View inflate = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(2131559425, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.getBehavior().setDraggable(false);
        this.dialog = dialog;
        this.setupView(inflate);
        dialog.show();
    }
    
    // Caps the sheet at 60% of the available height before the first draw
    private void adjustHeightOnPreDraw() {
        try {
            // A context that is not a WindowProvider fails this cast, and the catch below then
            // leaves the sheet at its natural height.
            final int maxHeight = WindowUtils.getMaxHeight((WindowProvider)this.context);
            this.inflatedView.getViewTreeObserver().addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // With a maximum of 2000 the cap is (int)(2000 * 0.6) = 1200, which is also
                    // used as the peek height.
                    final int n = (int)(maxHeight * 0.6);
                    if (TextRecognitionResultBottomSheet.this.inflatedView.getHeight() > n) {
                        TextRecognitionResultBottomSheet.this.inflatedView.getLayoutParams().height = n;
                        TextRecognitionResultBottomSheet.this.dialog.getBehavior().setPeekHeight(n);
                    }
                    // Runs only once: the listener removes itself, and returning false cancels
                    // this draw so the next pass uses the new height.
                    TextRecognitionResultBottomSheet.this.inflatedView.getViewTreeObserver().removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)this);
                    return false;
                }
            });
        }
        catch (Exception ex) {}
    }
    
    private void setupView(final View inflatedView) {
        this.textView = (TextView)inflatedView.findViewById(2131364286);
        final ImageView imageView = (ImageView)inflatedView.findViewById(2131364440);
        this.inflatedView = inflatedView;
        // Empty or null text leaves the layout's own text in place.
        if (!TextUtils.isEmpty((CharSequence)this.text)) {
            this.textView.setText((CharSequence)this.text);
        }
        if (imageView != null) {
            imageView.setOnClickListener(this.clickListener);
        }
        this.adjustHeightOnPreDraw();
    }
    
    public void setOnClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * Does nothing when show has not yet run.
     */
    public void dismiss() {
        final ActionDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
