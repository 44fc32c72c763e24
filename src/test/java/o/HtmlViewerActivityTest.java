package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HtmlViewerActivityTest {
    @Test
    public void showsTheGivenHtmlUnderItsTitleAndUpCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlViewerActivity.class).putExtra("html", "<p>Jane left in May</p>");
        HtmlViewerActivity activity = Robolectric.buildActivity(HtmlViewerActivity.class, intent).setup().get();

        assertEquals("<p>Jane left in May</p>", shadowOf((android.webkit.WebView) activity.findViewById(R.id.webArticle)).getLastLoadData().data);
        assertEquals("Former staff", activity.getSupportActionBar().getTitle().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
