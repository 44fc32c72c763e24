package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The prospect search sheet over a running screen: its queries go to the host, the host's results
 * fill the list, a picked row enables submit, and submit hands the pick back and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ProspectSearchDialogFragmentTest {
    private final List<String> queries = new ArrayList<>();
    private final List<Prospect> submitted = new ArrayList<>();
    private ProspectSearchDialogFragment dialog;
    private View root;

    @Before
    public void show() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        dialog = ProspectSearchDialogFragment.FACTORY.create(new SearchCallback() {
            @Override
            public void onSearch(String query) {
                queries.add(query);
            }

            @Override
            public void onSubmit(Prospect prospect) {
                submitted.add(prospect);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "search");
        ShadowLooper.idleMainLooper();
        root = dialog.requireView();
    }

    private static Prospect prospect(String id, String first, String email) {
        Prospect prospect = new Prospect();
        prospect.setProspectID(id);
        prospect.setFirstName(first);
        prospect.setEmailAddress(email);
        return prospect;
    }

    private boolean shown(int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void searchesPicksAndSubmits() {
        assertEquals("Search Lead", ((TextView) root.findViewById(R.id.title_text)).getText().toString());
        assertTrue(shown(R.id.progress_bar));
        assertFalse(root.findViewById(R.id.submit_button).isEnabled());

        TextView input = root.findViewById(R.id.search_input);
        input.setText("an");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("an"), queries);

        Prospect ann = prospect("p1", "Ann", "ann@example.com");
        dialog.onProspectsLoaded(new ArrayList<>(List.of(ann, prospect("p2", "Dan", null))));
        assertFalse(shown(R.id.progress_bar));
        assertEquals("2 results", ((TextView) root.findViewById(R.id.result_count_text)).getText().toString());
        RecyclerView list = root.findViewById(R.id.results_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.prospect_select_primary_text)).getText().toString());
        assertEquals("ann@example.com", ((TextView) first.findViewById(R.id.prospect_select_second_text)).getText().toString());

        first.performClick();
        assertTrue(root.findViewById(R.id.submit_button).isEnabled());
        root.findViewById(R.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, submitted.size());
        assertSame(ann, submitted.get(0));
        assertNull(dialog.getDialog());
    }

    @Test
    public void emptyResultsAndErrorsShowTheirPanels() {
        dialog.onProspectsLoaded(new ArrayList<>());
        assertTrue(shown(R.id.empty_layout));
        assertFalse(root.findViewById(R.id.submit_button).isEnabled());
        assertFalse(shown(R.id.result_count_text));

        // No network: its own panel, no submit; retry runs the last query again.
        dialog.onSearchError(new LSError(LSError.ERROR_CODE_NETWORK_NOT_FOUND, "offline"));
        assertTrue(shown(R.id.network_error_layout));
        assertFalse(shown(R.id.empty_layout));
        assertFalse(shown(R.id.submit_button));
        root.findViewById(R.id.retry_button).performClick();
        assertEquals(List.of(""), queries);
        assertFalse(shown(R.id.network_error_layout));

        dialog.onSearchError(new LSError("failed"));
        assertTrue(shown(R.id.error_layout));
        assertFalse(shown(R.id.network_error_layout));
    }
}
