/*
 * Abstract binding base that holds the illustration's container and icon container views, plus the
 * theme field that subclass binding passes read.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class IllustrationBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final LinearLayout iconContainer;
    /**
     * Protected so that the subclass setter can write it and its executeBindings can read it.
     */
    protected IllustrationTheme illustrationTheme;

    public abstract void setIllustrationTheme(IllustrationTheme illustrationTheme);

    protected IllustrationBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, LinearLayout iconContainer) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.iconContainer = iconContainer;
    }
}
