package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.advanceFilter.FilterDialogFragment;
import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;
import com.brilerel.app.models.filter.SelectedFilterCategory;
import com.brilerel.app.models.filter.SelectedFilters;
import com.brilerel.app.opportunity.form.AddEditOpportunityFormActivity;
import com.brilerel.app.opportunity.list.factories.AbstractOpportunityListFetcherFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import common.FetcherType;
import core.CacheRepository;

/**
 * The opportunity list started as the home page widget starts it (a filter fetcher factory, the
 * type's event code and names), offline: the list shows the type's opportunities kept on the
 * device, and with none the count reads 0 and the empty state offers to add one.
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private void online() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private OpportunityListActivity open(int eventCode) throws InterruptedException {
        Intent intent = new Intent(context, OpportunityListActivity.class);
        intent.putExtra("intent_filter_abstract_fetcher_factory", (Parcelable) new AbstractOpportunityListFetcherFactory(
                FetcherType.FILTER, 0, String.valueOf(eventCode), 1, "{}", true, null).createFetcherFactory(context));
        intent.putExtra("intent_filter_opportunity_type_name", "Deal");
        intent.putExtra("intent_filter_opportunity_plural_name", "Deals");
        intent.putExtra("intent_filter_opportunity_event_code", eventCode);
        OpportunityListActivity activity = Robolectric.buildActivity(OpportunityListActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.empty_state);
        for (int i = 0; i < 250 && empty.getVisibility() != View.VISIBLE
                && ((RecyclerView) activity.findViewById(R.id.opportunity_list_view)).getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void store(SQLiteDatabase db, String id, String opportunity) {
        ContentValues row = new ContentValues();
        row.put("Id", id);
        row.put("OriginalCopy", opportunity);
        db.insert("TableOpportunityListOfflineEntity", null, row);
    }

    @Test
    public void offlineListShowsTheTypesStoredOpportunitiesAndATapOpensItsDetails() throws Exception {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        SQLiteDatabase db = CacheRepository.open(context, "TableOpportunityListOfflineEntity");
        store(db, "o-1", "{\"ProspectActivityId\":\"o-1\",\"ProspectId\":\"p-1\",\"ActivityEvent\":\"12\","
                + "\"mx_Custom_1\":\"Roof deal\",\"FirstName\":\"Ana\",\"LastName\":\"Lee\",\"Status\":\"Open\"}");
        store(db, "o-2", "{\"ProspectActivityId\":\"o-2\",\"ActivityEvent\":\"13\",\"mx_Custom_1\":\"Other type\"}");
        db.close();
        OpportunityListActivity activity = open(12);
        assertEquals("1 Deal", ((TextView) activity.findViewById(R.id.count_text)).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.opportunity_list_view);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Ana Lee", ((TextView) row.findViewById(R.id.opp_name)).getText().toString());

        row.findViewById(R.id.item_view).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpportunityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("o-1", details.getStringExtra("opportunity_id"));
        OpportunityDetailsActivity screen = Robolectric.buildActivity(OpportunityDetailsActivity.class, details).setup().get();
        assertEquals("Roof deal", screen.getTitle().toString());
        RecyclerView sections = screen.findViewById(R.id.recyclerViewAboutDetails);
        sections.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        sections.layout(0, 0, 1000, 4000);
        assertEquals("Open", ((TextView) sections.getChildAt(0).findViewById(R.id.textViewStatus)).getText().toString());
        assertEquals(View.GONE, sections.getChildAt(0).findViewById(R.id.firstHalfLayout).getVisibility());
    }

    @Test
    public void offlineListCountsNoneAndOffersToAddOne() throws Exception {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        OpportunityListActivity activity = open(12);
        assertEquals("Deals", activity.getSupportActionBar().getTitle().toString());
        assertEquals("0 Deal", ((TextView) activity.findViewById(R.id.count_text)).getText().toString());
        View empty = activity.findViewById(R.id.empty_state);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_container).getVisibility());
        assertEquals("No Deal found", ((TextView) empty.findViewById(R.id.text_view_no_data_found)).getText().toString());

        empty.findViewById(R.id.button_add_item).performClick();
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterOffersTheTypesDateFieldsAndRefusesWhatNoFilterExpresses() throws Exception {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\",\"Fields\":["
                        + "{\"SchemaName\":\"mx_Custom_1\",\"DisplayName\":\"Closing\",\"DataType\":\"DateTime\"},"
                        + "{\"SchemaName\":\"mx_Custom_2\",\"DisplayName\":\"Stage\",\"DataType\":\"Text\"}]}]");
        OpportunityListActivity activity = open(12);
        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        assertEquals("No internet connection.", ShadowToast.getTextOfLatestToast());

        online();
        shadowOf(activity).clickMenuItem(R.id.menu_filter);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FilterDialogFragment") instanceof FilterDialogFragment);
        FilterCategory dates = FilterStorage.load(activity, "advance_filter_sp_key").getFilterCategoryList().get(0);
        assertEquals("Date Range", dates.getSchemaValue());
        assertEquals(1, dates.getOptionSetList().size());
        assertEquals("mx_Custom_1", dates.getOptionSetList().get(0).getId());

        SelectedFilterCategory tags = new SelectedFilterCategory();
        tags.setSchemaValue("Tags");
        SelectedFilters selected = new SelectedFilters();
        selected.setSelectedFilterCategoryList(Collections.singletonList(tags));
        activity.onFilterApplied(null, selected);
        assertEquals("These filters can't be applied to the list.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addOpensTheWorkAreasFormsOrElseTheAddForm() throws Exception {
        PreferenceStore login = new PreferenceStore(context, "LOGIN_DETAILS");
        login.putString("key_opportunity_types", "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        login.putString("user-details", "{\"UserId\":\"u-1\"}");
        OpportunityListActivity activity = open(12);
        online();
        View add = activity.findViewById(R.id.empty_state).findViewById(R.id.button_add_item);
        add.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEditOpportunityFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(12, form.getIntExtra("opportunityEventCode", 0));
        assertEquals("Deal", form.getStringExtra("opportunityTypeName"));

        new PreferenceStore(context, "FormProcess").putString("97;",
                "{\"97;\":[{\"FormName\":\"Deal intake\",\"WorkAreaId\":\"97\"},{\"FormName\":\"Other\",\"WorkAreaId\":\"12\"}]}");
        add.performClick();
        Intent forms = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), forms.getComponent().getClassName());
        assertTrue(forms.getStringExtra("RelatedFormsData").contains("Deal intake"));
        assertFalse(forms.getStringExtra("RelatedFormsData").contains("Other"));
    }

    @Test
    public void unknownTypeHidesTheListAndItsMenu() throws Exception {
        OpportunityListActivity activity = open(44);
        assertEquals("This opportunity type is not available.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.content_layout).getVisibility());
        assertFalse(activity.onCreateOptionsMenu(null));
    }
}
