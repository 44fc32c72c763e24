/*
 * Abstract data-binding base for a layout with a root linear layout, a message text and two
 * buttons. The generated subclass passes the located views to the constructor, which assigns each
 * final field once.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StorageHelper extends ViewDataBinding
{
    public final Button secondaryButton;
    public final TextView messageText;
    public final LinearLayout rootLayout;
    public final Button primaryButton;
    
    /**
     * The first three arguments go to ViewDataBinding: the binding component, the root view and
     * the count of observed fields.
     */
    protected StorageHelper(final Object o, final View view, final int n, final LinearLayout rootLayout, final Button primaryButton, final TextView messageText, final Button secondaryButton) {
        super(o, view, n);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
    }
}
