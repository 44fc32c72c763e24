package com.brilerel.app.models.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterCategoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static OptionSet option(String id) {
        OptionSet option = new OptionSet();
        option.setId(id);
        return option;
    }

    @Test
    public void offlineOptionsAreUsedOnlyOfflineAndWhereSupported() {
        List<OptionSet> online = Collections.singletonList(option("online"));
        List<OptionSet> offline = Collections.singletonList(option("offline"));
        FilterCategory category = new FilterCategory();
        category.setOptionSetList(online);
        category.setOfflineOptionSetList(offline);
        category.setOfflineOptionSupported(true);

        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertSame(offline, category.getOptionSetList(context));
        category.setDefaultSelectedOptionList(context, offline);
        assertSame(offline, category.getDefaultSelectedOfflineOptionList());
        assertNull(category.getDefaultSelectedOptionSetList());

        // A category without offline support gets its online options even offline.
        category.setOfflineOptionSupported(false);
        assertSame(online, category.getOptionSetList(context));
    }

    @Test
    public void dependentDateRangesFollowTheFirstSelectedOption() {
        DateRangeOption option = new DateRangeOption();
        List<String> plain = Arrays.asList("Today", "This Week");
        HashMap<String, List<String>> byOption = new HashMap<>();
        byOption.put("CompletedOn", Collections.singletonList("Yesterday"));
        option.setDateRangeList(plain);
        option.setDateRangeDependentMap(byOption);

        assertEquals(Collections.singletonList("Yesterday"),
                option.getDateRangeList(Arrays.asList(option("CompletedOn"), option("DueOn"))));
        assertNull(option.getDateRangeList(Collections.singletonList(option("DueOn"))));
        // No selection is no mistake: the plain list.
        assertSame(plain, option.getDateRangeList(Collections.emptyList()));
    }
}
