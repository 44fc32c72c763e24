package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.SelectedFilters;
import com.google.gson.Gson;

import common.FilterWorkArea;

/**
 * The request of a filtered opportunity list: the picked filters as the list's filter post data
 * (the date field and its range, stage, owner) under "FilterPostData", and the picked sort under
 * "SortSelected". With nothing that a filter can express the JSON is empty.
 */
public class FilterRequestBuilder {
    private final SelectedFilters selectedFilters;
    private String json = "";

    public FilterRequestBuilder(Context context, FilterWorkArea workArea, SelectedFilters selectedFilters, int eventCode) {
        this.selectedFilters = selectedFilters;
    }

    public FilterRequestBuilder build() {
        String filterString = new HeaderViewHolder_ViewBinding(selectedFilters).toJson();
        JsonBuilder filter = filterString == null ? null : new Gson().fromJson(filterString, JsonBuilder.class);
        if (filter == null || filter.get("DatePickerField") == null && filter.get("Stage") == null
                && filter.get("OwnerUserId") == null) {
            json = "";
            return this;
        }
        JsonBuilder request = new JsonBuilder().put("FilterPostData", filterString);
        if (filter.get("Selected_Sort") != null && !TextUtils.isEmpty(filter.get("Selected_Sort").getAsString())) {
            request.put("SortSelected", filter.get("Selected_Sort").getAsString());
        }
        json = request.toString();
        return this;
    }

    public String getJson() {
        return json;
    }
}
