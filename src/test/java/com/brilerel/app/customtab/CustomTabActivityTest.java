package com.brilerel.app.customtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import common.CustomTabFragment;

@RunWith(RobolectricTestRunner.class)
public class CustomTabActivityTest {
    private CustomTabActivity start(String title) {
        ArrayList<KeyValue> ids = new ArrayList<>();
        ids.add(new KeyValue("leadId", "42"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomTabActivity.class)
                .putExtra("url", "https://example.com/tab").putExtra("title", title).putParcelableArrayListExtra("idMap", ids);
        return Robolectric.buildActivity(CustomTabActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTabsPageUnderItsTitle() {
        CustomTabActivity activity = start("Orders");
        assertEquals("Orders", activity.toolbar.getTitle().toString());
        assertNotNull(activity.toolbar.getNavigationIcon());
        CustomTabFragment fragment = (CustomTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.custom_tab_container);
        assertEquals("https://example.com/tab", shadowOf((WebView) fragment.getView()).getLastLoadedUrl());
    }

    @Test
    public void anEmptyTitleLeavesTheToolbarAsItIs() {
        CustomTabActivity activity = start("");
        assertEquals("Brilerel", activity.toolbar.getTitle().toString());
        assertNull(activity.toolbar.getNavigationIcon());
    }
}
