/*
 * Wires SubFormViewHolder to its layout: it assigns the name text view, looks up the delete icon
 * once, stores it both on the holder and in destroyView, and attaches a click listener that calls
 * onDestroySubformClick on the target. unbind only clears the target reference.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class SubFormViewHolder_ViewBinding implements Unbinder {
    private SubFormViewHolder target;

    /**
     * Kept so the delete icon stays reachable from the binding after the constructor returns.
     */
    private View destroyView;

    public SubFormViewHolder_ViewBinding(final SubFormViewHolder target, View view) {
        this.target = target;

        target.mSubFormName = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.tv_sub_form_name, "field 'mSubFormName'", TextView.class);
        View view1;
        // The same view serves as the delete icon field and as the click source, which is why it
        // is looked up once and then cast.
        view1 = setShouldSkipGmsCoreVersionCheck.extraCallback(view, R.id.iv_delete_sub_form, "field 'destroySubformIv' and method 'onDestroySubformClick'");
        target.destroySubformIv = setShouldSkipGmsCoreVersionCheck.extraCallbackWithResult(view1, R.id.iv_delete_sub_form, "field 'destroySubformIv'", ImageView.class);
        destroyView = view1;
        // Clicks go straight to the target's onDestroySubformClick.
        view1.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view) {
                target.onDestroySubformClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The click listener and destroyView are left as they are.
        target = null;
    }
}
