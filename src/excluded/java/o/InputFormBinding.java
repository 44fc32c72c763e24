/*
 * Declares the data-binding base for a single-input form layout. The layout has title, message and
 * caption texts, one text input inside its layout, an image, an action button, an action layout
 * and a progress bar. Each view reference is final and set once by the constructor. The
 * InputFormTheme and HeaderStyle fields are protected and are filled only through the abstract
 * setters, which a subclass implements.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    protected InputFormTheme mTheme;
    protected HeaderStyle mHeaderStyle;
    public final TextView captionText;
    public final ImageButton actionButton;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final RelativeLayout layout;
    public final ImageView imageView;
    public final RelativeLayout contentLayout;
    public final TextView messageText;
    public final TextView titleText;
    public final RelativeLayout actionLayout;
    public final ProgressBar progressBar;

    public abstract void setTheme(InputFormTheme theme);

    public abstract void setHeaderStyle(HeaderStyle headerStyle);

    /**
     * Arguments are stored in the order given, which differs from the field declarations.
     * titleText and messageText are adjacent TextViews, so passing them in swapped positions
     * compiles but binds each view to the other's field.
     */
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText, ImageButton actionButton, TextInputEditText inputText, TextInputLayout inputLayout, RelativeLayout layout, ImageView imageView, RelativeLayout contentLayout, TextView titleText, TextView messageText, RelativeLayout actionLayout, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.layout = layout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
    }
}
