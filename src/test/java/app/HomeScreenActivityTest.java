package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brilerel.app.R;
import com.brilerel.app.models.homepages.OpportunityWidgetConfig;
import com.brilerel.app.models.homepages.OpportunityWidgetField;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.LoginDetailsStore;
import o.ApiResult;
import o.FieldKey;
import o.HomepageDateRangeManager;
import o.LauncherActivity;
import o.OpportunityListActivity;
import o.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
    }

    private String shown(Intent intent) {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.home_screen_title)).getText().toString();
    }

    @Test
    public void showsTheSelectedHomeScreenOrItsTitleWhenNoneIsSelected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class);
        assertEquals("Home screen", shown(intent));
        assertEquals("Dashboard", shown(intent.putExtra("intent_extra_selected_home_screen", "Dashboard")));
    }

    /** The home screen as the launcher's Opportunities entry opens it, once its widget has loaded. */
    private HomeScreenActivity openFromLauncher() throws InterruptedException {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"}]");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ListView menu = launcher.findViewById(R.id.launcher_menu);
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        return loaded(Robolectric.buildActivity(HomeScreenActivity.class, opened).setup().get());
    }

    private static HomeScreenActivity loaded(HomeScreenActivity home) throws InterruptedException {
        TextView state = home.findViewById(R.id.home_widget_state);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 250 && "Loading…".contentEquals(state.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    @Test
    public void opportunityWidgetFigureOpensTheOpportunityListFilteredByIt() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new PreferenceStore(context, "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"u1\",\"UserName\":\"Asha\"}");
        LoginDetailsStore.getInstance().loadFromPreferences(context);
        HomeScreenActivity home = openFromLauncher();
        // Offline the list's fetcher has no page: the widget shows the type and no figure.
        assertEquals("Deals", ((TextView) home.findViewById(R.id.home_widget_title)).getText().toString());
        ListView figures = home.findViewById(R.id.home_widget_figures);
        assertEquals(0, figures.getCount());

        // A fetched count of "Won" opportunities is shown as one figure; tapping it opens the list.
        OpportunityWidgetField won = new OpportunityWidgetField();
        won.setKey(FieldKey.STATUS);
        won.setTitle("Won");
        won.setValueId("Won");
        won.setValue("3");
        HashMap<FieldKey, List<OpportunityWidgetField>> counts = new HashMap<>();
        counts.put(FieldKey.STATUS, new ArrayList<>(List.of(won)));
        home.opportunityWidget.setFetchResult(new ApiResult<>(counts, null));
        home.opportunityWidget.refreshIfNeeded();
        assertEquals("Won: 3", figures.getAdapter().getItem(0));
        figures.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(OpportunityListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(12, list.getIntExtra("intent_filter_opportunity_event_code", 0));
        assertEquals("Deal", list.getStringExtra("intent_filter_opportunity_type_name"));
        assertTrue(list.getStringExtra("intent_filter_filter_post_data").startsWith(
                "{\"Status\":\"Won\",\"OwnerUserId\":\"u1\",\"DatePickerFrom\":"));
        OpportunityWidgetConfig config = list.getParcelableExtra("intent_filter_opportunity_widget_config");
        assertEquals("Today", config.getDateRange().getLabel());
        assertEquals(FieldKey.OWNER_ID, config.getFields().get(1).getKey());
        OpportunityListActivity opened = Robolectric.buildActivity(OpportunityListActivity.class, list).setup().get();
        assertEquals("Won", opened.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void opportunityWidgetKeepsThePickedTypeForTheNextHomeScreen() throws Exception {
        new PreferenceStore(context, "LOGIN_DETAILS").putString("key_opportunity_types",
                "[{\"EventCode\":12,\"Name\":\"Deal\",\"PluralName\":\"Deals\"},"
                        + "{\"EventCode\":14,\"Name\":\"Renewal\",\"PluralName\":\"Renewals\"}]");
        Intent intent = new Intent(context, HomeScreenActivity.class);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        TextView title = home.findViewById(R.id.home_widget_title);
        assertEquals("Deals", title.getText().toString());
        title.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 1, 1);
        loaded(home);
        assertEquals("Renewals", title.getText().toString());

        HomeScreenActivity next = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        assertEquals("Renewals", ((TextView) next.findViewById(R.id.home_widget_title)).getText().toString());
    }

    @Test
    public void opportunityWidgetOnlineShowsTheListFetchersErrorAndKeepsItsDateRange() throws Exception {
        HomeScreenActivity home = openFromLauncher();
        assertEquals("Something went wrong", ((TextView) home.findViewById(R.id.home_widget_state)).getText().toString());
        assertEquals(0, ((ListView) home.findViewById(R.id.home_widget_figures)).getCount());
        assertEquals("Today", new HomepageDateRangeManager()
                .createDateRange(HomeScreenActivity.OPPORTUNITY_WIDGET_ID, "").getLabel());
    }
}
