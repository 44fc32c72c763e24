package core;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.Iterator;

public class TaskFilterQueryProvider implements FilterQueryProvider {
    private Context context;
    private SelectedFilters selectedFilters;

    public TaskFilterQueryProvider(Context context, SelectedFilters selectedFilters) {
        this.context = context;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public String getFilterQuery() {
        return buildFilterJson();
    }

    private String buildFilterJson() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        SelectedFilters selectedFilters = this.selectedFilters;
        if (selectedFilters != null) {
            Iterator<SelectedFilterCategory> it = selectedFilters.getCategories().iterator();
            while (it.hasNext()) {
                SelectedFilterCategory next = it.next();
                String name = next.getName();
                if (name.equals("Sort")) {
                    jsonBuilder.putNumber("SortDirection", Integer.valueOf(getSortDirection(next)));
                    jsonBuilder.putString("SortSelected", getSelectedSort(next));
                } else if (name.equals("Task Type")) {
                    jsonBuilder.putString("TaskType", getTaskTypes(next));
                }
            }
            return jsonBuilder.toString();
        }
        return null;
    }

    private int getSortDirection(SelectedFilterCategory selectedFilterCategory) {
        return selectedFilterCategory.getSortDirection();
    }

    private String getSelectedSort(SelectedFilterCategory selectedFilterCategory) {
        if (selectedFilterCategory.getType() != FilterCategoryType.FilterCategoryTypeSort) {
            return null;
        }
        return selectedFilterCategory.getOptions().get(0).getValue();
    }

    private String getTaskTypes(SelectedFilterCategory selectedFilterCategory) {
        ArrayList arrayList = new ArrayList();
        if (selectedFilterCategory.getOptions().size() == 1) {
            return selectedFilterCategory.getOptions().get(0).getValue();
        }
        Iterator<OptionSet> it = selectedFilterCategory.getOptions().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue());
        }
        return TextUtils.join(",", arrayList);
    }
}
