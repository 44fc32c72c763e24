package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmartViewActivityTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private SmartViewActivity start(String smartView) {
        Intent intent = new Intent(context, SmartViewActivity.class).putExtra("mavisSmartView", smartView);
        SmartViewActivity activity = Robolectric.buildActivity(SmartViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsTheStoredSmartViewUnderItsTitle() {
        context.getSharedPreferences("LOGIN_DETAILS", Context.MODE_PRIVATE).edit().putString("smart_views", "{\"tabs\":[{\"Id\":\"sv1\",\"Type\":0,"
                + "\"TabConfiguration\":{\"Title\":\"Hot leads\",\"IsHidden\":\"false\"},\"TabContentConfiguration\":{\"FetchCriteria\":"
                + "{\"AdvancedSearchText_English\":\"{\\\"items\\\":[\\\"<b>Hot</b> leads\\\",\\\"Stage is New\\\"]}\"}}}]}").commit();
        SmartViewActivity activity = start("sv1");

        assertEquals("Hot leads", activity.getSupportActionBar().getTitle().toString());
        ListView tabs = (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.smart_view_tabs).getView();
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("Hot leads", tabs.getAdapter().getItem(0));
    }

    @Test
    public void closesWithAMessageWhenNoSmartViewIsNamed() {
        SmartViewActivity activity = start("");
        assertTrue(activity.isFinishing());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
