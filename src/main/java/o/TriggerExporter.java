package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding base of the template details screen's layout (activity_template_details), under the name
 * that TemplateDetailsBinding extends: its views and the included toolbar, in the order it hands
 * them in.
 */
public abstract class TriggerExporter extends ViewDataBinding {
    public final TextView errorText;
    public final LinearLayout nameLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText nameInput;
    public final ImageView icon;
    public final TextInputLayout textInputLayout;
    public final LayoutTemplateDetailsToolbarBinding mIncludedToolbar;
    public final TextView title;
    public final TextView text;

    protected TriggerExporter(Object bindingComponent, View root, int localFieldCount, TextView errorText, LinearLayout nameLayout, LinearLayout contentLayout, LinearLayout footerLayout, ProgressBar progressBar, TextInputEditText nameInput, ImageView icon, TextInputLayout textInputLayout, LayoutTemplateDetailsToolbarBinding mIncludedToolbar, TextView title, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = errorText;
        this.nameLayout = nameLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.nameInput = nameInput;
        this.icon = icon;
        this.textInputLayout = textInputLayout;
        this.mIncludedToolbar = mIncludedToolbar;
        this.title = title;
        this.text = text;
    }
}
