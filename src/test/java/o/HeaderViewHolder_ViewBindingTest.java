package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The account list's filter JSON: option ids joined per category, the date range as two bounds in
 * order, an empty sort left out, and no JSON without a selection.
 */
public class HeaderViewHolder_ViewBindingTest {

    private static SelectedFilterCategory category(String name, String... ids) {
        List<OptionSet> options = new ArrayList<>();
        for (String id : ids) {
            OptionSet option = new OptionSet();
            option.setId(id);
            options.add(option);
        }
        SelectedFilterCategory category = new SelectedFilterCategory();
        category.setSchemaValue(name);
        category.setSelectedOptionSetList(options);
        return category;
    }

    @Test
    public void joinsTheOptionsAndGivesTheDateBoundsInOrder() {
        SelectedFilterCategory date = category("Date Range", "1", "2");
        DateRangeOption range = new DateRangeOption();
        range.setSelectedRange(4);
        date.setDateRangeOption(range);
        SelectedFilters filters = new SelectedFilters();
        filters.setSelectedFilterCategoryList(Arrays.asList(category("Stage", "3", "7"), category("OwnerId"),
                category("Sort"), date));

        JsonObject json = JsonParser.parseString(new HeaderViewHolder_ViewBinding(filters).toJson()).getAsJsonObject();
        assertEquals("3,7", json.get("Stage").getAsString());
        assertEquals("", json.get("OwnerUserId").getAsString());
        assertTrue(!json.has("Selected_Sort"));
        assertEquals("1,2", json.get("DatePickerField").getAsString());
        String from = json.get("DatePickerFrom").getAsString();
        String to = json.get("DatePickerTo").getAsString();
        assertTrue(from.endsWith("-01 00:00:00 AM"));
        assertTrue(from + " before " + to, from.compareTo(to) < 0);

        assertNull(new HeaderViewHolder_ViewBinding(new SelectedFilters()).toJson());
        filters.setSelectedFilterCategoryList(Collections.singletonList(category("Sort", "ModifiedOn:1")));
        assertEquals("{\"Selected_Sort\":\"ModifiedOn:1\"}", new HeaderViewHolder_ViewBinding(filters).toJson());
    }
}
