package com.brilerel.app.customtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.brilerel.app.models.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The custom tab's page as the tab list opens it is tested in CustomTabListFragmentTest; here a
 * tab without a title.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabActivityTest {
    @Test
    public void anEmptyTitleLeavesTheToolbarAsItIs() {
        ArrayList<KeyValue> ids = new ArrayList<>();
        ids.add(new KeyValue("leadId", "42"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomTabActivity.class)
                .putExtra("url", "https://example.com/tab").putExtra("title", "").putParcelableArrayListExtra("idMap", ids);
        CustomTabActivity activity = Robolectric.buildActivity(CustomTabActivity.class, intent).setup().get();
        assertEquals("Brilerel", activity.toolbar.getTitle().toString());
        assertNull(activity.toolbar.getNavigationIcon());
    }
}
