package com.brilerel.app.Accounts.accountsnew.accountList.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UpdateAccountInBulkActivityTest {
    private static UpdateAccountInBulkActivity openStageChange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateAccountInBulkActivity.class)
                .putExtra("schemaTOChange", "Stage")
                .putExtra("companyTypeId", "type-1")
                .putStringArrayListExtra("companyNameList", new ArrayList<>(Arrays.asList("Acme")))
                .putExtra("stageFieldOptions", "[{\"Order\":\"1\",\"Value\":\"Prospect\"},{\"Order\":\"2\",\"Value\":\"Customer\"}]");
        return Robolectric.buildActivity(UpdateAccountInBulkActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheStagesAndFiltersThemBySearch() {
        UpdateAccountInBulkActivity screen = openStageChange();
        ListView list = screen.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Prospect", list.getAdapter().getItem(0));

        ((EditText) screen.findViewById(R.id.search_field)).setText("Cust");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Customer", list.getAdapter().getItem(0));
    }
}
