package com.brilerel.app.advanceFilter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.dateRanges.CustomDateRangeFilter;
import com.brilerel.app.advanceFilter.lsFilters.LSFilter;
import com.brilerel.app.advanceFilter.rsFilters.RSFilter;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import common.DateRangeCallback;
import common.DateRangeFilterListener;
import common.FilterCategoryType;
import o.FilterChangeListener;
import o.FilterStorage;

/**
 * The filter screen of the lists: the categories of the filters saved under the "filterSpString"
 * key on the left, the picked category's options (or its date range) on the right. Reset puts
 * each category back to its default picks; apply saves the filters under the key and hands them,
 * with what is picked, to the listener.
 */
public class FilterDialogFragment extends DialogFragment implements FilterChangeListener, DateRangeFilterListener, DateRangeCallback {

    public interface OnFilterListener {
        void onFilterApplied(Filters filters, SelectedFilters selectedFilters);
    }

    public interface OnFilterAppliedListener extends OnFilterListener {
    }

    ImageView mBackButton;
    TextView mHelpText;
    TextView mTitle;
    LSFilter mLSFilter;
    RSFilter mRSFilter;
    CustomDateRangeFilter mCustomDateRangeFilter;
    LinearLayout mHelpTextLayout;
    TextView mDependencyHelpText;
    View mDependencyHelpTextLayout;
    Button mResetBtn;
    Button mApplyFilterBtn;
    LinearLayout searchLayout;
    EditText searchEditText;
    RelativeLayout mHelpTextParentLayout;

    private Unbinder unbinder;
    private OnFilterListener listener;
    private Filters filters;
    private FilterCategory category;

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filters = FilterStorage.load(requireContext(), filterKey());
        if (filters == null || filters.getFilterCategoryList() == null || filters.getFilterCategoryList().isEmpty()) {
            dismissAllowingStateLoss();
            return;
        }
        if (!TextUtils.isEmpty(filters.getTitle())) {
            mTitle.setText(filters.getTitle());
        }
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mRSFilter.search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLSFilter.setValues(filters, 0, this);
        showCategory(0);
    }

    private String filterKey() {
        return getArguments() == null ? null : getArguments().getString("filterSpString");
    }

    @Override
    public void onChange(int selectedScreenFilterType) {
        showCategory(selectedScreenFilterType);
    }

    private void showCategory(int index) {
        category = filters.getFilterCategoryList().get(index);
        showText(mHelpTextLayout, mHelpText, category.getHelpText());
        showText(mDependencyHelpTextLayout, mDependencyHelpText, category.isDependent() ? category.getDependentCategoryHelpText() : null);
        searchEditText.setText("");
        DateRangeOption dateRange = category.getDateRangeOption();
        boolean isDate = category.getFilterCategoryType() == FilterCategoryType.FilterCategoryTypeDate && dateRange != null;
        mCustomDateRangeFilter.setVisibility(isDate ? View.VISIBLE : View.GONE);
        mRSFilter.setVisibility(isDate ? View.GONE : View.VISIBLE);
        searchLayout.setVisibility(!isDate && category.isSearchable() ? View.VISIBLE : View.GONE);
        if (isDate) {
            mCustomDateRangeFilter.setValues(dateRange.getDateRangeList(), dateRange.getSelectedRange(),
                    dateRange.getCustomRangeFrom(), dateRange.getCustomRangeTo(), this, this);
        } else {
            mRSFilter.setValues(category);
        }
    }

    private static void showText(View layout, TextView text, String value) {
        layout.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        text.setText(value);
    }

    @Override
    public void onDateRangeSelected(int index) {
        DateRangeOption dateRange = category.getDateRangeOption();
        dateRange.setSelectedRange(index);
        dateRange.setCustomRangeSelected(index == dateRange.getDateRangeList().size() - 1);
    }

    @Override
    public void onCustomDatesChanged(String fromDate, String toDate) {
        category.getDateRangeOption().setCustomRangeFrom(fromDate);
        category.getDateRangeOption().setCustomRangeTo(toDate);
    }

    void onBackButtonClicked() {
        dismiss();
    }

    void onResetButtonClicked() {
        for (FilterCategory each : filters.getFilterCategoryList()) {
            List<OptionSet> defaults = each.getDefaultSelectedOptionSetList(requireContext());
            each.setSelectedOptionSetList(defaults == null ? new ArrayList<>() : new ArrayList<>(defaults));
            if (each.getDateRangeOption() != null) {
                each.getDateRangeOption().setSelectedRange(0);
                each.getDateRangeOption().setCustomRangeSelected(false);
                each.getDateRangeOption().setCustomRangeFrom(null);
                each.getDateRangeOption().setCustomRangeTo(null);
            }
        }
        mLSFilter.reset();
        showCategory(filters.getFilterCategoryList().indexOf(category));
    }

    void onApplyFilterClick() {
        List<SelectedFilterCategory> picked = new ArrayList<>();
        for (FilterCategory each : filters.getFilterCategoryList()) {
            boolean hasOptions = each.getSelectedOptionSetList() != null && !each.getSelectedOptionSetList().isEmpty();
            boolean isDate = each.getFilterCategoryType() == FilterCategoryType.FilterCategoryTypeDate && each.getDateRangeOption() != null;
            if (!hasOptions && !isDate) {
                continue;
            }
            SelectedFilterCategory selected = new SelectedFilterCategory();
            selected.setId(each.getId());
            selected.setSchemaValue(each.getSchemaValue());
            selected.setDisplayValue(each.getDisplayValue());
            selected.setFilterCategoryType(each.getFilterCategoryType());
            selected.setSelectedOptionSetList(each.getSelectedOptionSetList());
            selected.setDateRangeOption(each.getDateRangeOption());
            selected.setCustomData(each.getCustomData());
            picked.add(selected);
        }
        SelectedFilters selectedFilters = new SelectedFilters();
        selectedFilters.setSelectedFilterCategoryList(picked);
        filters.setApplied(true);
        FilterStorage.save(requireContext(), filters, filterKey());
        if (listener != null) {
            listener.onFilterApplied(filters, selectedFilters);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
