/*
 * Abstract data-binding base that takes a TextView, a LinearLayout and an ImageView from its
 * subclass constructor and keeps them as public final fields, after handing the binding component,
 * root view and local field count to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    public final TextView onNavigationEvent;
    public final LinearLayout ICustomTabsCallback$Stub;
    public final ImageView onRelationshipValidationResult;

    protected fromThread mItem;
    protected getCrossProcessId mModel;

    protected AbstractBinding(Object bindingComponent, View root,
                              int localFieldCount,
                              TextView title,
                              LinearLayout layout,
                              ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.onNavigationEvent = title;
        this.ICustomTabsCallback$Stub = layout;
        this.onRelationshipValidationResult = icon;
    }

    /**
     * Subclasses implement these two setters, whose parameter types match the protected mItem and
     * mModel fields.
     */
    public abstract void extraCallbackWithResult(fromThread item);

    public abstract void onMessageChannelReady(getCrossProcessId model);
}
