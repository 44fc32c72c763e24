package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;

import java.util.ArrayList;
import java.util.List;

public class FilterSummaryProvider implements TextProvider
{

    private Context context;
    private SelectedFilters filters;

    public FilterSummaryProvider(Context context1, SelectedFilters selectedfilters)
    {
        context = context1;
        filters = selectedfilters;
    }

    // Joins the option values, or returns the "all" marker as soon as it is selected
    private String buildCategorySummary(SelectedFilterCategory selectedfiltercategory)
    {
        // Example: values "A", "B" give "A,B". Values "A", "alltodo", "B" return "AllToDo" at the
        // second item, so "A" and "B" are dropped and the marker comes back in its fixed spelling.
        List list = new ArrayList();
        for (OptionSet optionset : selectedfiltercategory.getOptionSets())
        {
            if (optionset.getValue().equalsIgnoreCase("AllAppointment"))
            {
                return "AllAppointment";
            }
            if (optionset.getValue().equalsIgnoreCase("AllToDo"))
            {
                return "AllToDo";
            }
            list.add(optionset.getValue());
        }
        // A category with no option sets joins an empty list, which gives an empty string.
        return TextUtils.join(",", list);
    }

    private String buildSummary()
    {
        JsonObjectBuilder jsonobjectbuilder = new JsonObjectBuilder();
        if (filters == null)
        {
            // No filters yields null, not an empty object.
            return null;
        }
        for (SelectedFilterCategory selectedfiltercategory : filters.getCategories())
        {
            // Only these two exact, case-sensitive names add an entry; other categories fall
            // through with no effect.
            switch (selectedfiltercategory.getCategoryName())
            {
            case "ToDo":
                jsonobjectbuilder.add("ToDo", buildCategorySummary(selectedfiltercategory));
                break;

            case "Appointment":
                jsonobjectbuilder.add("Appointment", buildCategorySummary(selectedfiltercategory));
                break;
            }
        }

        // If no category matched, this is the text of a builder with no entries.
        return jsonobjectbuilder.toString();
    }

    @Override
    public String getText()
    {
        return buildSummary();
    }
}
