/*
 * Declares the abstract base for the illustration layout binding. It exposes the root
 * LinearLayout, the message TextView and a protected theme slot, which ThemedIllustrationBinding's
 * setTheme fills before requesting a rebind.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.error.IllustrationTheme;

public abstract class IllustrationBinding extends ViewDataBinding
{
    /**
     * Read by subclasses when binding; written only through the abstract setTheme.
     */
    protected IllustrationTheme theme;
    public final LinearLayout rootLayout;
    public final TextView messageText;
    
    protected IllustrationBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rootLayout, final TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
    
    public abstract void setTheme(final IllustrationTheme theme);
}
