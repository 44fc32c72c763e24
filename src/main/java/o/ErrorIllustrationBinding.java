/*
 * Data binding base for an error illustration view that exposes its button and container and holds
 * an illustration theme.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class ErrorIllustrationBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout container;
    /**
     * Bound theme variable; subclasses set it through setTheme.
     */
    protected IllustrationTheme theme;

    public abstract void setTheme(IllustrationTheme illustrationTheme);

    /**
     * The button and container are stored as given for direct access by callers.
     */
    protected ErrorIllustrationBinding(Object bindingComponent, View view, int localFieldCount, Button button, LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.container = container;
    }
}
