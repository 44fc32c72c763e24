package com.brilerel.app.Accounts.activities.activityForms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddEditAccountActivityActivityTest {
    private static AddEditAccountActivityActivity open(boolean isEdit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditAccountActivityActivity.class)
                .putExtra("AccountId", "account-1")
                .putExtra("ActivityEventCode", "201")
                .putExtra("ActivityName", "Site visit")
                .putExtra("AccountIsEdit", isEdit);
        return Robolectric.buildActivity(AddEditAccountActivityActivity.class, intent).setup().get();
    }

    @Test
    public void namesWhatItDoesHidesTheScannerAndClosesOnBack() {
        AddEditAccountActivityActivity add = open(false);
        assertEquals("Add activity", ((TextView) add.findViewById(R.id.tvToolBarTitle)).getText().toString());
        assertEquals("Edit activity", ((TextView) open(true).findViewById(R.id.tvToolBarTitle)).getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.scannerIconIv).getVisibility());

        assertTrue(add.findViewById(R.id.backButton).performClick());
        assertTrue(add.isFinishing());
        ShadowLooper.idleMainLooper();
    }
}
