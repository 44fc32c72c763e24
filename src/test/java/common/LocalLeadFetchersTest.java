package common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brilerel.app.models.Prospect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import o.PreferenceStore;
import o.ProspectBroker;

/** The local lead fetchers the lead search takes without a server: sort, starred, offline-mode and failed-query rules. */
@RunWith(RobolectricTestRunner.class)
public class LocalLeadFetchersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeLeads() {
        ProspectBroker.forContext(app).open();
        SQLiteDatabase db = app.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO Prospects (ProspectID, FirstName, LastName, IsStarredLead) VALUES "
                + "('p1', 'asha', 'Rao', 0), ('p2', 'Ben', 'Okoro', 1), ('p3', 'Chen', 'Li', 1)");
        db.close();
    }

    private static List<String> names(List<Prospect> leads) {
        List<String> names = new ArrayList<>();
        for (Prospect lead : leads) {
            names.add(lead.getFirstName());
        }
        return names;
    }

    @Test
    public void theStoredSortCriterionOrdersTheSearchAndStarredKeepsOnlyStarredLeads() throws Exception {
        new PreferenceStore(app, "LOGIN_DETAILS").put("sortCriteria", "NAME_DESC");
        assertEquals(List.of("Chen", "Ben", "asha"), names(new ProspectSearchFetcher(app, "", "").fetchNextPage().getData()));
        assertEquals(List.of("Chen", "Ben"), names(new StarredLeadFetcher(app).fetchNextPage().getData()));
    }

    @Test
    public void aFilterTheStoredLeadsCannotAnswerIsReportedAsAFailure() throws Exception {
        assertEquals(1, new ProspectSearchFetcher(app, "", "mx_Custom_1 = 'x'").fetchNextPage().getStatus());
    }

    @Test
    public void offlineModeGivesOneEmptyPageThenSearchesAgain() throws Exception {
        AppUtils.setOfflineMode(app, true);
        assertEquals(0, new ProspectSearchFetcher(app, "asha", "").fetchNextPage().getData().size());
        assertEquals(List.of("asha"), names(new ProspectSearchFetcher(app, "asha", "").fetchNextPage().getData()));
    }
}
