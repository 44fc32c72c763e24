package o;

import android.content.Context;

import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.sort.SelectedSort;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.FilterCategoryType;

/**
 * Makes the sort a saved list names: from the "Sorting" object of its JSON ({"ColumnName",
 * "Direction"}), or from the option picked in the sort category of its filters. Null when
 * neither names one.
 */
public final class SelectedSortFactory {
    private SelectedSortFactory() {
    }

    public static SelectedSort fromJsonBuilder(JsonBuilder json) {
        JsonElement sorting = json == null ? null : json.get("Sorting");
        if (sorting == null || !sorting.isJsonObject()) {
            return null;
        }
        JsonObject object = sorting.getAsJsonObject();
        if (!object.has("ColumnName")) {
            return null;
        }
        String column = object.get("ColumnName").getAsString();
        SelectedSort sort = new SelectedSort();
        sort.setId(column);
        sort.setDisplayName(column);
        sort.setPostValue(column);
        sort.setDirection(object.has("Direction") ? object.get("Direction").getAsInt() : 0);
        return sort;
    }

    public static SelectedSort fromFilters(Context context, Filters filters) {
        if (filters == null || filters.getFilterCategoryList() == null) {
            return null;
        }
        for (FilterCategory category : filters.getFilterCategoryList()) {
            if (category.getFilterCategoryType() == FilterCategoryType.FilterCategoryTypeSort
                    && category.getSelectedOptionSetList() != null && !category.getSelectedOptionSetList().isEmpty()) {
                OptionSet option = category.getSelectedOptionSetList().get(0);
                SelectedSort sort = new SelectedSort();
                sort.setId(option.getSchemaName());
                sort.setDisplayName(option.getDisplayValue());
                sort.setPostValue(option.getSchemaName());
                return sort;
            }
        }
        return null;
    }
}
