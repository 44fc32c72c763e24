package app;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules by which HomeScreenMenu builds its entries from the stored module settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenMenuTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private void store(String key, String json) {
        ModuleSettings.preferences(context).edit().putString(key, json).commit();
    }

    private List<String> titles(HomeScreenMenu menu) {
        List<String> titles = new ArrayList<>();
        for (MenuEntry entry : menu.getItems()) {
            titles.add(entry.getTitle());
        }
        return titles;
    }

    @Test
    public void skipsDisabledHiddenAndUnknownModulesAndDropsALoneHeader() {
        store("modules", "[{\"Name\":\"Leads\",\"IsEnabled\":false},{\"Name\":\"Tasks\",\"IsEnabled\":true,\"IsHidden\":true},"
                + "{\"Name\":\"Goals\",\"IsEnabled\":true},{\"Name\":\"SmartViews\",\"IsEnabled\":true}]");
        assertEquals(List.of(), titles(new HomeScreenMenu(context, "Menu")));

        store("modules", "[]");
        assertEquals(List.of(), titles(new HomeScreenMenu(context, "Menu")));
    }

    @Test
    public void sectionsListTheirVisibleSmartViewsAndTheCustomAppsWithDetails() {
        store("modules", "[{\"Name\":\"SmartViews\",\"IsEnabled\":true},{\"Name\":\"CustomApps\",\"IsEnabled\":true}]");
        store("smart_views", "{\"tabs\":[{\"Id\":\"1\",\"Type\":0,\"TabConfiguration\":{\"Title\":\"My leads\",\"IsHidden\":\"false\"}},"
                + "{\"Id\":\"2\",\"Type\":2,\"TabConfiguration\":{\"Title\":\"Hidden\",\"IsHidden\":\"true\"}},"
                + "{\"Id\":\"3\",\"Type\":3,\"TabConfiguration\":{\"Title\":\"Other type\",\"IsHidden\":\"false\"}}]}");
        store("custom_apps", "[{\"Id\":\"a\",\"Details\":{\"Name\":\"Catalogue\"}},{\"Id\":\"b\"}]");

        assertEquals(List.of("Home screen", "Smart Views", "My leads", "Custom Apps", "Catalogue"),
                titles(new HomeScreenMenu(context, "Menu")));
    }
}
