/*
 * Base data-binding class for a layout exposing one title TextView, with a protected
 * IllustrationTheme slot that concrete bindings fill through setIllustrationTheme.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class IllustrationThemeBinding extends ViewDataBinding {

    public final TextView titleText;

    // Data containers
    protected IllustrationTheme illustrationTheme;


    /**
     * Hands the component, root view and local field count to ViewDataBinding and keeps the title
     * view.
     */
    protected IllustrationThemeBinding (Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setIllustrationTheme(IllustrationTheme illustrationTheme);
}
