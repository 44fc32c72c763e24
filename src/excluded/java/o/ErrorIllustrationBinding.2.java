/*
 * Abstract data-binding class for an error illustration layout: it keeps references to an image
 * view and a text view, holds the illustration theme in a protected field, and leaves its setter
 * to subclasses.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class ErrorIllustrationBinding extends ViewDataBinding
{
    public final ImageView imageView;
    public final TextView textView;
    protected IllustrationTheme illustrationTheme;
    
    protected ErrorIllustrationBinding(final Object o, final View view, final int n, final ImageView imageView, final TextView textView) {
        super(o, view, n);
        this.imageView = imageView;
        this.textView = textView;
    }
    
    public abstract void setIllustrationTheme(final IllustrationTheme p0);
}
