/*
 * Builds a large indeterminate spinner when constructed, wraps it in a centred RelativeLayout and
 * attaches that layout to the activity's root view. The spinner starts hidden. Its tint comes from
 * the given ImageStyle, or from a default ImageStyle in the one-argument constructor. show and
 * hide change only the spinner's visibility, and the container stays attached for the life of the
 * view.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.brilerel.app.models.themes.components.ImageStyle;

public class ProgressOverlay {
    private final ProgressBar progressBar;

    public ProgressOverlay(Context context) {
        this(context, new ImageStyle());
    }

    public ProgressOverlay(Context context, ImageStyle imagestyle) {
        // The context must be an Activity, or the cast throws ClassCastException.
        android.view.ViewGroup viewgroup = (ViewGroup)((Activity)context).findViewById(android.R.id.content).getRootView();
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(imagestyle.getColor().resolve(0x7f06005b)));
        // MATCH_PARENT both ways, so the container fills the root and centres the spinner
        // over the whole window.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout layout = new RelativeLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(progressBar);
        viewgroup.addView(layout, layoutParams);
        // Hidden right away, so nothing shows until show() is called.
        hide();
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the spinner's layout space, so hiding causes no relayout.
        progressBar.setVisibility(View.INVISIBLE);
    }
}
