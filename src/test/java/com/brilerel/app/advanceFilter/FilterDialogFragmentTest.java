package com.brilerel.app.advanceFilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.FilterCategoryType;
import o.FilterStorage;

@RunWith(RobolectricTestRunner.class)
public class FilterDialogFragmentTest {
    private Filters applied;
    private SelectedFilters picked;

    private static OptionSet option(String id) {
        OptionSet option = new OptionSet();
        option.setId(id);
        option.setDisplayValue(id);
        return option;
    }

    private static FilterCategory category(String id, boolean multiSelect, int max, String... options) {
        FilterCategory category = new FilterCategory();
        category.setId(id);
        category.setDisplayValue(id);
        category.setSchemaValue(id + "Schema");
        category.setMultiSelect(multiSelect);
        category.setMaxOptionSelection(max);
        category.setMaxOptionSelectionMessage("At most " + max);
        category.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeRegular);
        List<OptionSet> list = new ArrayList<>();
        for (String each : options) {
            list.add(option(each));
        }
        category.setOptionSetList(list);
        return category;
    }

    private FilterDialogFragment show(FragmentActivity activity) {
        FilterCategory created = new FilterCategory();
        created.setId("Created");
        created.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeDate);
        DateRangeOption range = new DateRangeOption();
        range.setDateRangeList(new ArrayList<>(Arrays.asList("Today", "This week", "Custom")));
        created.setDateRangeOption(range);
        Filters filters = new Filters();
        filters.setTitle("Opportunity filters");
        filters.setFilterCategoryList(new ArrayList<>(Arrays.asList(
                category("Stage", true, 2, "Open", "Won", "Lost"), category("Owner", false, 0, "Me", "Team"), created)));
        FilterStorage.save(activity, filters, "advance_filter_sp_key");
        FilterStorage.show(activity.getSupportFragmentManager(), (f, s) -> {
            applied = f;
            picked = s;
        }, "advance_filter_sp_key");
        ShadowLooper.idleMainLooper();
        return (FilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment");
    }

    private static CheckedTextView row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void picksOptionsOfTheSavedFiltersAndAppliesThem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterDialogFragment dialog = show(activity);
        assertEquals("Opportunity filters", dialog.mTitle.getText().toString());

        row(dialog.mRSFilter, 1).performClick();
        dialog.onChange(1);
        row(dialog.mRSFilter, 0).performClick();
        dialog.onChange(2);
        dialog.onDateRangeSelected(1);
        dialog.mApplyFilterBtn.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        assertEquals("Opportunity filters", applied.getTitle());
        List<SelectedFilterCategory> categories = picked.getSelectedFilterCategoryList();
        assertEquals(3, categories.size());
        assertEquals("StageSchema", categories.get(0).getSchemaValue());
        assertEquals("Won", categories.get(0).getSelectedOptionSetList().get(0).getId());
        assertEquals("Me", categories.get(1).getSelectedOptionSetList().get(0).getId());
        assertEquals(1, categories.get(2).getDateRangeOption().getSelectedRange());
        assertEquals("Won", FilterStorage.load(activity, "advance_filter_sp_key").getFilterCategoryList().get(0).getSelectedOptionSetList().get(0).getId());
    }

    @Test
    public void singleSelectKeepsOnePickMultiSelectStopsAtItsMaximumAndResetClears() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterDialogFragment dialog = show(activity);

        for (int i = 0; i < 3; i++) {
            row(dialog.mRSFilter, i).performClick();
        }
        assertEquals("At most 2", ShadowToast.getTextOfLatestToast());
        assertEquals(2, categoryPicks(dialog, 0));
        dialog.onChange(1);
        row(dialog.mRSFilter, 0).performClick();
        row(dialog.mRSFilter, 1).performClick();
        assertEquals(1, categoryPicks(dialog, 1));

        dialog.mResetBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, categoryPicks(dialog, 0));
        assertEquals(0, categoryPicks(dialog, 1));
    }

    private static int categoryPicks(FilterDialogFragment dialog, int index) {
        dialog.onChange(index);
        int checked = 0;
        for (int i = 0; i < dialog.mRSFilter.getAdapter().getItemCount(); i++) {
            if (row(dialog.mRSFilter, i).isChecked()) {
                checked++;
            }
        }
        return checked;
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void onlyTheLastDateRangeIsCustomAndItsPickedDatesAreApplied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FilterDialogFragment dialog = show(activity);
        dialog.onChange(2);
        View customDates = dialog.mCustomDateRangeFilter.findViewById(com.brilerel.app.R.id.custom_date_layout);
        assertEquals(View.GONE, customDates.getVisibility());

        // Picking "Custom" shows the dates and asks for From, then To.
        dialog.mCustomDateRangeFilter.onRangeSelected(2);
        assertEquals(View.VISIBLE, customDates.getVisibility());
        pickDate(2099, 0, 5);
        pickDate(2099, 0, 9);
        dialog.mCustomDateRangeFilter.onRangeSelected(1);
        assertEquals(View.GONE, customDates.getVisibility());
        dialog.mCustomDateRangeFilter.onRangeSelected(2);
        dialog.mApplyFilterBtn.performClick();
        ShadowLooper.idleMainLooper();

        DateRangeOption applied = picked.getSelectedFilterCategoryList().get(0).getDateRangeOption();
        assertEquals(2, applied.getSelectedRange());
        assertTrue(applied.isCustomRangeSelected());
        assertEquals("2099-01-05", applied.getCustomRangeFrom());
        assertEquals("2099-01-09", applied.getCustomRangeTo());
    }
}
