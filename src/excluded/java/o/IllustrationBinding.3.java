/*
 * Base for a generated data-binding class over a layout with an image, a text and a button, styled
 * from an illustration theme.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class IllustrationBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imageView;
    protected IllustrationTheme illustrationTheme;
    public final TextView textView;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected IllustrationBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.button = button;
    }

    public abstract void setIllustrationTheme(IllustrationTheme theme);
}
