/*
 * Assigns the R.id.toolbar view found under the given root to CustomTabActivity's toolbar field,
 * and unbind clears it again.
 */
package com.brilerel.app.customtab;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brilerel.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomTabActivity_ViewBinding implements Unbinder {
    private CustomTabActivity target;

    public CustomTabActivity_ViewBinding(CustomTabActivity customTabActivity, View view) {
        this.target = customTabActivity;
        customTabActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // The field is cleared before target is dropped, because target is the only path to it.
        this.target.toolbar = null;
        this.target = null;
    }
}
