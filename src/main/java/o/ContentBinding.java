/*
 * Base binding that keeps final references to every view of a form screen: a header with icon,
 * title, help and close icons, two labelled text inputs, a description with an info icon, an
 * option row, hint text, dividers, containers, a scroll view and a footer with a submit button. A
 * subclass collects the views and passes them to the constructor, which stores each one once;
 * nothing here changes them afterwards.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentBinding extends ViewDataBinding {
    /**
     * The fields are public and final, so any holder of the binding can reach the views directly
     * but can never replace one.
     */
    public final ImageView headerIcon;
    public final RelativeLayout headerLayout;
    public final ImageView closeIcon;
    public final ImageView helpIcon;
    public final TextView headerTitle;
    public final TextInputEditText firstInput;
    public final TextView firstInputLabel;
    public final TextInputLayout firstInputLayout;
    public final LinearLayout firstInputContainer;
    public final TextView descriptionText;
    public final LinearLayout descriptionContainer;
    public final ImageView infoIcon;
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;
    /**
     * submitButton is the only Button and scrollView the only ScrollView, so these two arguments
     * cannot be confused with any other.
     */
    public final Button submitButton;
    public final ScrollView scrollView;
    public final TextView hintText;
    public final RelativeLayout optionsLayout;
    public final ImageView optionIcon;
    public final TextView optionText;
    public final ImageView secondInputIcon;
    public final TextInputEditText secondInput;
    public final TextView secondInputLabel;
    public final TextInputLayout secondInputLayout;
    /**
     * topDivider and bottomDivider are typed as plain View, so a view of any type fits these two
     * slots.
     */
    public final View topDivider;
    public final LinearLayout formContainer;
    public final LinearLayout buttonContainer;
    public final View bottomDivider;
    public final LinearLayout rootContainer;

    /**
     * Views are matched by position only. Six ImageViews, six TextViews, four RelativeLayouts,
     * five LinearLayouts and two of each text input type share this list, so swapping two
     * arguments of the same type compiles and silently wires the wrong view.
     */
    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView headerIcon, RelativeLayout headerLayout, ImageView closeIcon, ImageView helpIcon,
            TextView headerTitle, TextInputEditText firstInput, TextView firstInputLabel,
            TextInputLayout firstInputLayout, LinearLayout firstInputContainer, TextView descriptionText,
            LinearLayout descriptionContainer, ImageView infoIcon, RelativeLayout contentLayout,
            RelativeLayout footerLayout, Button submitButton, ScrollView scrollView, TextView hintText,
            RelativeLayout optionsLayout, ImageView optionIcon, TextView optionText, ImageView secondInputIcon,
            TextInputEditText secondInput, TextView secondInputLabel, TextInputLayout secondInputLayout,
            View topDivider, LinearLayout formContainer, LinearLayout buttonContainer, View bottomDivider,
            LinearLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerLayout = headerLayout;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.headerTitle = headerTitle;
        this.firstInput = firstInput;
        this.firstInputLabel = firstInputLabel;
        this.firstInputLayout = firstInputLayout;
        this.firstInputContainer = firstInputContainer;
        this.descriptionText = descriptionText;
        this.descriptionContainer = descriptionContainer;
        this.infoIcon = infoIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.hintText = hintText;
        this.optionsLayout = optionsLayout;
        this.optionIcon = optionIcon;
        this.optionText = optionText;
        this.secondInputIcon = secondInputIcon;
        this.secondInput = secondInput;
        this.secondInputLabel = secondInputLabel;
        this.secondInputLayout = secondInputLayout;
        this.topDivider = topDivider;
        this.formContainer = formContainer;
        this.buttonContainer = buttonContainer;
        this.bottomDivider = bottomDivider;
        this.rootContainer = rootContainer;
    }
}
