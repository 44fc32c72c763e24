package com.brilerel.app.opportunity.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;
import com.brilerel.app.models.filter.OptionSet;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import common.EntityPreferences;
import common.FetcherType;
import common.FilterCategoryType;
import common.FilterRepository;
import core.CacheRepository;

/**
 * The list of one opportunity type, started from its intent with the type and its fetcher,
 * offline: with nothing stored it offers to add one (which needs the network); with a stored
 * opportunity and the type's saved filters it lists it and counts it under the filters.
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private OpportunityListActivity open() throws InterruptedException {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(context, OpportunityListActivity.class)
                .putExtra("AbstractFetcherFactory", (Parcelable) new AbstractOpportunityListFetcherFactory(
                        FetcherType.OPPORTUNITY, 0, "12", 1, null, null, null, true).createFetcherFactory(context))
                .putExtra("OpportunityTypeName", "Deal")
                .putExtra("OpportunityEventCode", 12)
                .putExtra("OpportunityTypePluralName", "Deals");
        OpportunityListActivity activity = Robolectric.buildActivity(OpportunityListActivity.class, intent).setup().get();
        for (int i = 0; i < 250 && activity.noOpportunityFoundLayout.getVisibility() != View.VISIBLE
                && activity.filterCount.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void offersToAddWhenEmptyAndCountsTheSavedFiltersMatches() throws Exception {
        OpportunityListActivity empty = open();
        assertEquals("Deals", empty.getTitle().toString());
        View none = empty.noOpportunityFoundLayout;
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("No Deal found", ((TextView) none.findViewById(R.id.text_view_no_data_found)).getText().toString());
        none.findViewById(R.id.button_add_item).performClick();
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        SQLiteDatabase db = CacheRepository.open(context, "TableOpportunityListOfflineEntity");
        ContentValues row = new ContentValues();
        row.put("Id", "o-1");
        row.put("OriginalCopy", "{\"ProspectActivityId\":\"o-1\",\"ActivityEvent\":\"12\",\"FirstName\":\"Ana\"}");
        db.insert("TableOpportunityListOfflineEntity", null, row);
        db.close();
        SelectedFilterCategory stage = new SelectedFilterCategory();
        stage.setId("Stage");
        stage.setSchemaValue("Stage");
        SelectedFilters saved = new SelectedFilters();
        saved.setSelectedFilterCategoryList(Collections.singletonList(stage));
        FilterRepository.INSTANCE.saveFilters("12", saved);

        OpportunityListActivity filtered = open();
        assertEquals(1, ((RecyclerView) filtered.findViewById(R.id.opportunity_list_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, filtered.noOpportunityFoundLayout.getVisibility());
        assertEquals("1 Results", ((TextView) filtered.findViewById(R.id.tv_filter_count)).getText().toString());
    }

    @Test
    public void appliedFiltersSaveTheirOwnDefaultSort() throws Exception {
        OptionSet byName = new OptionSet();
        byName.setId("Name");
        FilterCategory sort = new FilterCategory();
        sort.setFilterCategoryType(FilterCategoryType.FilterCategoryTypeSort);
        sort.setSelectedOptionSetList(Collections.singletonList(byName));
        Filters filters = new Filters();
        filters.setFilterCategoryList(Collections.singletonList(sort));

        open().onFilterApplied(filters, null);
        assertEquals("Name", new EntityPreferences().get(context, "12"));
    }
}
