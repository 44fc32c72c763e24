/*
 * Abstract data-binding base for a layout with one text view; subclasses implement setTheme to
 * apply an IllustrationTheme, and the protected theme field is there for them to keep it.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class ThemeBinding extends ViewDataBinding {
    public final TextView textView;

    protected IllustrationTheme theme;

    protected ThemeBinding(Object component, View view, int viewCount, TextView textView) {
        super(component, view, viewCount);
        this.textView = textView;
    }

    public abstract void setTheme(IllustrationTheme illustrationTheme);
}
