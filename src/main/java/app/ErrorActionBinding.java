/*
 * Abstract data binding for a layout with one action button. It holds the button reference and an
 * IllustrationTheme that subclasses set through setIllustrationTheme.
 */
package app;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class ErrorActionBinding extends ViewDataBinding {
    protected IllustrationTheme illustrationTheme;

    public final Button actionButton;

    public abstract void setIllustrationTheme(IllustrationTheme illustrationTheme);

    protected ErrorActionBinding(Object bindingComponent, View view, int localFieldCount, Button actionButton) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = actionButton;
    }
}
