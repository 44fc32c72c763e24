/*
 * Declares the data-binding base for a form layout with a header, a title, two text inputs with
 * their layouts and helper texts, a list, a caption, a footer, and a submit button holding a text
 * and a progress bar. Every view reference is final and is set once by the constructor. The two
 * protected style fields, a FormTheme and a HeaderStyle, are filled only through the abstract
 * setters. A subclass decides how those styles reach the views.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
    public final TextView titleText;
    protected FormTheme mTheme;
    protected HeaderStyle mHeaderStyle;
    public final TextInputLayout secondInputLayout;
    public final TextView secondHelperText;
    public final TextView footerText;
    public final ImageButton actionButton;
    public final TextInputEditText firstInput;
    public final RelativeLayout submitButton;
    public final TextView submitText;
    public final ImageButton headerButton;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout rootLayout;
    public final ProgressBar submitProgress;
    public final ListView listView;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextView firstHelperText;
    public final TextView captionText;

    /**
     * AuthFormBindingImpl implements this by storing the theme in mTheme, marking the theme as
     * changed and asking for a rebind. Passing null is accepted.
     */
    public abstract void setTheme(FormTheme apptheme);

    public abstract void setHeaderStyle(HeaderStyle viewstyle);

    /**
     * The view arguments come in a different order from the field declarations. A subclass must
     * pass each view in exactly this position. Swapping two arguments of the same type, such as
     * the two inputs or the several TextViews, compiles but binds the wrong view.
     */
    protected AuthFormBinding(Object bindingComponent, View root, int localFieldCount, TextView footerText, RelativeLayout headerLayout, ImageButton headerButton, TextInputEditText secondInput, TextInputEditText firstInput, ListView listView, RelativeLayout bodyLayout, TextView titleText, RelativeLayout rootLayout, RelativeLayout submitButton, ProgressBar submitProgress, TextView submitText, ImageButton actionButton, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextView firstHelperText, TextView captionText, TextView secondHelperText) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.headerButton = headerButton;
        this.secondInput = secondInput;
        this.firstInput = firstInput;
        this.listView = listView;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.submitProgress = submitProgress;
        this.submitText = submitText;
        this.actionButton = actionButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.firstHelperText = firstHelperText;
        this.captionText = captionText;
        this.secondHelperText = secondHelperText;
    }
}
