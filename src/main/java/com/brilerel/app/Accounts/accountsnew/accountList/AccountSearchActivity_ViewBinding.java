/*
 * Fills the search activity's view fields by looking up each id in the source view, and clears
 * them again on unbind.
 */
package com.brilerel.app.Accounts.accountsnew.accountList;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.microsoft.identity.msal.R;

public class AccountSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private AccountSearchActivity target;

    /**
     * Each lookup requires the view to exist with the given id and type, and the quoted field
     * description identifies the field if it does not. retryButton and noOpportunityText are not
     * bound here, because the activity finds them itself.
     */
    public AccountSearchActivity_ViewBinding(AccountSearchActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
        target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", ImageView.class);
        target.crossImage = Utils.findRequiredViewAsType(source, R.id.search_cross, "field 'crossImage'", ImageView.class);
        target.noOpportunityFoundLayout = Utils.findRequiredViewAsType(source, R.id.no_opportunity_layout, "field 'noOpportunityFoundLayout'", RelativeLayout.class);
        target.searchCount = Utils.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
        target.searchCountLayout = Utils.findRequiredViewAsType(source, R.id.search_count_layout, "field 'searchCountLayout'", RelativeLayout.class);
        target.searchAccountView = Utils.findRequiredViewAsType(source, R.id.search_account_view, "field 'searchAccountView'", FrameLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AccountSearchActivity target = this.target;
        // A second unbind call fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so that the activity no longer refers to its views after
        // unbinding.
        target.toolbar = null;
        target.searchBar = null;
        target.mic = null;
        target.crossImage = null;
        target.noOpportunityFoundLayout = null;
        target.searchCount = null;
        target.backButton = null;
        target.searchCountLayout = null;
        target.searchAccountView = null;
        target.searchLayout = null;
    }
}
