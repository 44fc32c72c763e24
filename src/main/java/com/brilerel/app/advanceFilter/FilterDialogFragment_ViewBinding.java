/*
 * Wires the views of a FilterDialogFragment layout into the fragment's fields and routes taps on
 * the back, reset and apply buttons to the fragment's handler methods. The constructor looks up
 * each view in the given root through ViewFinder and assigns it to the fragment. For the three
 * clickable views it also keeps its own reference, so that unbind can detach their listeners
 * later. unbind clears every field the constructor assigned and those three listeners, and it
 * works once per binding, since a second call finds target null and throws.
 */
package com.brilerel.app.advanceFilter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.dateRanges.CustomDateRangeFilter;
import com.brilerel.app.advanceFilter.lsFilters.LSFilter;
import com.brilerel.app.advanceFilter.rsFilters.RSFilter;

import common.ViewClickListener;
import common.ViewFinder;

public class FilterDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is also the sign that the
     * bindings are cleared.
     */
    private FilterDialogFragment target;
    /**
     * These three views are kept only so unbind can remove their click listeners after the
     * fragment's own fields have been nulled.
     */
    private View resetButtonView;
    private View applyFilterButtonView;
    private View backButtonView;

    public FilterDialogFragment_ViewBinding(FilterDialogFragment filterDialogFragment, View view) {
        this.target = filterDialogFragment;
        // The back arrow is fetched as a plain View so the same object can be cast into the
        // ImageView field and also given the click listener. The description string names both the
        // field and the handler it feeds.
        final View backButton = ViewFinder.findRequiredView(view, R.id.entity_filter_back_arrow, "field 'mBackButton' and method 'onBackButtonClicked'");
        filterDialogFragment.mBackButton = ViewFinder.castView(backButton, R.id.entity_filter_back_arrow, "field 'mBackButton'", ImageView.class);

        backButtonView = backButton;
        // The click goes straight to the fragment method, so changing what the button does means
        // changing FilterDialogFragment, not this listener.
        backButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                filterDialogFragment.onBackButtonClicked();
            }
        });
        filterDialogFragment.mHelpText = ViewFinder.findRequiredViewAsType(view, R.id.rs_filter_help_text, "field 'mHelpText'", TextView.class);
        filterDialogFragment.mTitle = ViewFinder.findRequiredViewAsType(view, R.id.entity_filter_header, "field 'mTitle'", TextView.class);
        filterDialogFragment.mLSFilter = ViewFinder.findRequiredViewAsType(view, R.id.lsFilter, "field 'mLSFilter'", LSFilter.class);
        filterDialogFragment.mRSFilter = ViewFinder.findRequiredViewAsType(view, R.id.rsFilter, "field 'mRSFilter'", RSFilter.class);
        filterDialogFragment.mCustomDateRangeFilter = ViewFinder.findRequiredViewAsType(view, R.id.customDateRangeFilter, "field 'mCustomDateRangeFilter'", CustomDateRangeFilter.class);
        filterDialogFragment.mHelpTextLayout = ViewFinder.findRequiredViewAsType(view, R.id.rs_filter_help_text_layout, "field 'mHelpTextLayout'", LinearLayout.class);
        filterDialogFragment.mDependencyHelpText = ViewFinder.findRequiredViewAsType(view, R.id.dependency_help_text, "field 'mDependencyHelpText'", TextView.class);
        // There is no cast here: the field receives the View as returned, so its declared type
        // must accept a plain View.
        filterDialogFragment.mDependencyHelpTextLayout = ViewFinder.findRequiredView(view, R.id.dependency_help_text_layout, "field 'mDependencyHelpTextLayout'");
        // The reset button follows the same lookup, cast and listener pattern as the back arrow.
        View resetButton = ViewFinder.findRequiredView(view, R.id.entity_filter_reset_button, "field 'mResetBtn' and method 'onResetButtonClicked'");
        filterDialogFragment.mResetBtn = ViewFinder.castView(resetButton, R.id.entity_filter_reset_button, "field 'mResetBtn'", Button.class);
        resetButtonView = resetButton;
        resetButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                filterDialogFragment.onResetButtonClicked();
            }
        });
        // The apply button follows the same pattern, and its tap calls onApplyFilterClick.
        View applyButton = ViewFinder.findRequiredView(view, R.id.entity_filter_apply_button, "field 'mApplyFilterBtn' and method 'onApplyFilterClick'");
        filterDialogFragment.mApplyFilterBtn = ViewFinder.castView(applyButton, R.id.entity_filter_apply_button, "field 'mApplyFilterBtn'", Button.class);
        applyFilterButtonView = applyButton;
        applyButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                filterDialogFragment.onApplyFilterClick();
            }
        });
        filterDialogFragment.searchLayout = ViewFinder.findRequiredViewAsType(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        filterDialogFragment.searchEditText = ViewFinder.findRequiredViewAsType(view, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        filterDialogFragment.mHelpTextParentLayout = ViewFinder.findRequiredViewAsType(view, R.id.help_text_parent_layout, "field 'mHelpTextParentLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FilterDialogFragment target = this.target;
        // A second unbind fails loudly instead of nulling an already cleared fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        target.mBackButton = null;
        target.mHelpText = null;
        target.mTitle = null;
        target.mLSFilter = null;
        target.mRSFilter = null;
        target.mCustomDateRangeFilter = null;
        target.mHelpTextLayout = null;
        target.mDependencyHelpText = null;
        target.mDependencyHelpTextLayout = null;
        target.mResetBtn = null;
        target.mApplyFilterBtn = null;
        target.searchLayout = null;
        target.searchEditText = null;
        target.mHelpTextParentLayout = null;
        // Listeners are removed through the saved views, because the fragment fields were nulled
        // just above. Removing them drops the anonymous listeners' references to the fragment.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        resetButtonView.setOnClickListener(null);
        resetButtonView = null;
        applyFilterButtonView.setOnClickListener(null);
        applyFilterButtonView = null;
    }
}
