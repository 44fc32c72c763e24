/*
 * Binds the template details layout. A static table maps its views to twelve slots, and the
 * constructor casts each slot into the base class and nests the included toolbar binding. The
 * rebind methods track a dirty-flag word: pending work is reported while either these flags or the
 * toolbar are dirty. Executing bindings clears the flags and passes execution on to the toolbar.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

public class TemplateDetailsBinding extends TriggerExporter {

    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 is the root layout, which includes the toolbar layout into slot 1.
        INCLUDES.setIncludes(0,
                new String[]{"layout_template_details_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_template_details_toolbar});
        // view ids mapped to their binding indexes
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 11 are filled by view id, and these indexes must match the casts in the
        // private constructor.
        VIEW_IDS.put(R.id.text_input_layout, 2);
        VIEW_IDS.put(R.id.template_details_name_input, 3);
        VIEW_IDS.put(R.id.template_details_name_layout, 4);
        VIEW_IDS.put(R.id.error_tv, 5);
        VIEW_IDS.put(R.id.progressBar, 6);
        VIEW_IDS.put(R.id.template_details_content_layout, 7);
        VIEW_IDS.put(R.id.template_details_title, 8);
        VIEW_IDS.put(R.id.template_details_footer_layout, 9);
        VIEW_IDS.put(R.id.template_details_icon, 10);
        VIEW_IDS.put(R.id.template_details_text, 11);
    }

    private final LinearLayout mRoot;

    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll or
     * executeBindings rewrites it.
     */
    private long mDirtyFlags = -1;

    public TemplateDetailsBinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of twelve slots, placed by the
        // include table and the id map.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private TemplateDetailsBinding(BindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[5],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[9],
                (ProgressBar) bindings[6],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[10],
                (TextInputLayout) bindings[2],
                (LayoutTemplateDetailsToolbarBinding) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[11]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.mIncludedToolbar);
        setRootTag(root);
        // invalidateAll ends construction so the toolbar is also marked dirty and a first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mIncludedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the toolbar runs, so an invalidateAll
            // arriving meanwhile sets them again and stays pending.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(mIncludedToolbar);
    }

}
