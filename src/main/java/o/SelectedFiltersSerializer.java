/*
 * Turns the chosen filter categories into a JSON string through a JsonBuilder, reading only the
 * task-type and sort categories and ignoring the rest. Task types become one comma-joined string,
 * and sort yields direction, field and display name. A null filter set yields null.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import common.FilterCategoryType;

import java.util.ArrayList;
import java.util.List;

public class SelectedFiltersSerializer implements CalenderInvite {
    private Context context;
    private SelectedFilters selectedFilters;

    public SelectedFiltersSerializer(Context context, SelectedFilters selectedFilters) {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public String toJson() {
        return buildJson();
    }

    private String buildJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        SelectedFilters selectedFilters = this.selectedFilters;
        if (selectedFilters == null) {
            return null;
        }
        for (SelectedFilterCategory selectedFilterCategory : selectedFilters.getSelectedFilterCategoryList()) {
            String categoryName = selectedFilterCategory.getSchemaValue();
            // Categories are matched by exact, case-sensitive schema value; a null schema value
            // throws NullPointerException here.
            if (categoryName.equals("Task Type")) {
                jsonBuilder.putString("TaskType", getTaskTypes(selectedFilterCategory));
            } else if (categoryName.equals("Sort")) {
                jsonBuilder.putNumber("SortDirection", Integer.valueOf(getSortDirection(selectedFilterCategory)));
                jsonBuilder.putString("SelectedSort", getSortField(selectedFilterCategory));
                // The display name repeats the first option id, as getSortField does. An empty
                // option list makes get(0) fail.
                jsonBuilder.putString("SortDisplayName", selectedFilterCategory.getSelectedOptionSetList().get(0).getId());
            }
        }
        return jsonBuilder.toString();
    }

    private int getSortDirection(SelectedFilterCategory selectedFilterCategory) {
        return selectedFilterCategory.getSortDirection();
    }

    private String getSortField(SelectedFilterCategory selectedFilterCategory) {
        // Returns null unless the category is typed as sort, so SelectedSort can be null even
        // inside the Sort branch.
        if (selectedFilterCategory.getFilterCategoryType() == FilterCategoryType.FilterCategoryTypeSort) {
            return selectedFilterCategory.getSelectedOptionSetList().get(0).getId();
        }
        return null;
    }

    private String getTaskTypes(SelectedFilterCategory selectedFilterCategory) {
        List arrayList = new ArrayList();
        // A single option returns its id unjoined. For ids A and B the result is "A,B", and no
        // options give an empty string.
        if (selectedFilterCategory.getSelectedOptionSetList().size() == 1) {
            return selectedFilterCategory.getSelectedOptionSetList().get(0).getId();
        }
        for (OptionSet optionSet : selectedFilterCategory.getSelectedOptionSetList()) {
            arrayList.add(optionSet.getId());
        }
        return TextUtils.join(",", arrayList);
    }
}
