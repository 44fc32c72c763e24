package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the template list screen's layout (activity_template_list_activity): the fragment
 * container and the included template list toolbar, as AccountHomeTenantBinding hands them in.
 */
public abstract class TemplateListLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final TemplateListToolbarBinding toolbarBinding;

    protected TemplateListLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, TemplateListToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
    }
}
