/*
 * Abstract data-binding base for an error illustration layout. It exposes the layout's button and
 * holds the illustration theme variable, which subclasses store and apply through
 * setIllustrationTheme.
 */
package common;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class ErrorIllustrationBinding extends ViewDataBinding {

    public final Button button;

    protected IllustrationTheme iIllustrationTheme;

    protected ErrorIllustrationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setIllustrationTheme(IllustrationTheme iIllustrationTheme);
}
