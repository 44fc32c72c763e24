package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.brilerel.app.models.accounts.AccountFormData;
import com.brilerel.app.models.filter.DateRangeOption;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.FilterRepository;

/**
 * The account filters of one account type: labels from the type's stored form, the stages from
 * the filter source, and the picks kept for the type picked again.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomActivityModifiedViewHolderTest {

    private static Filters load(String stages) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        final Filters[] result = new Filters[1];
        new CustomActivityModifiedViewHolder(context, stages, "7", "7").loadFilters(filters -> result[0] = filters);
        for (int i = 0; i < 250 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    private static SelectedFilterCategory picked(String schema, List<OptionSet> options, DateRangeOption range) {
        SelectedFilterCategory category = new SelectedFilterCategory();
        category.setSchemaValue(schema);
        category.setSelectedOptionSetList(options);
        category.setDateRangeOption(range);
        return category;
    }

    @Test
    public void buildsTheTypesCategoriesWithItsLabelsStagesAndKeptPicks() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(FetchCriteria.getInstance().saveAccountForm(context, new Gson().fromJson(
                "{\"CompanyTypeId\":\"7\",\"Fields\":[{\"SchemaName\":\"Stage\",\"DisplayName\":\"Phase\"},"
                        + "{\"SchemaName\":\"OwnerId\",\"DisplayName\":\"Account Manager\"}]}", AccountFormData.class)));
        OptionSet customer = new OptionSet();
        customer.setId("2");
        DateRangeOption thisWeek = new DateRangeOption();
        thisWeek.setSelectedRange(3);
        SelectedFilters kept = new SelectedFilters();
        kept.setSelectedFilterCategoryList(Arrays.asList(picked("Stage", Collections.singletonList(customer), null),
                picked("Date Range", Collections.emptyList(), thisWeek)));
        FilterRepository.INSTANCE.saveFilters("7", kept);

        Filters filters = load("[{\"Order\":\"1\",\"Value\":\"Prospect\"},{\"Order\":\"2\",\"Value\":\"Customer\"}]");
        assertEquals("Sort & Filter", filters.getTitle());
        List<FilterCategory> categories = filters.getFilterCategoryList();
        assertEquals(4, categories.size());
        assertEquals("Sort", categories.get(0).getSchemaValue());
        assertEquals("ModifiedOn:1", categories.get(0).getSelectedOptionSetList().get(0).getId());
        assertEquals("Oldest first", categories.get(0).getOptionSetList().get(2).getDisplayValue());
        FilterCategory dates = categories.get(1);
        assertEquals("Date Range", dates.getDisplayValue());
        assertEquals(3, dates.getOptionSetList().size());
        assertEquals(3, dates.getDateRangeOption().getSelectedRange());
        assertEquals("This Week", dates.getDateRangeOption().getDateRangeList().get(3));
        FilterCategory stage = categories.get(2);
        assertEquals("Phase", stage.getDisplayValue());
        assertEquals("Customer", stage.getOptionSetList().get(1).getSchemaName());
        assertEquals("2", stage.getSelectedOptionSetList().get(0).getId());
        assertEquals("Account Manager", categories.get(3).getDisplayValue());

        // Stages that don't read leave the category without options; its label still comes from the form.
        stage = load("not json").getFilterCategoryList().get(2);
        assertTrue(stage.getOptionSetList().isEmpty());
        assertEquals("Phase", stage.getDisplayValue());
    }
}
