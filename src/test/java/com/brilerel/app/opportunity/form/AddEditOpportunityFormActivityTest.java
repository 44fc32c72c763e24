package com.brilerel.app.opportunity.form;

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
public class AddEditOpportunityFormActivityTest {
    private static AddEditOpportunityFormActivity open(boolean isEdit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditOpportunityFormActivity.class)
                .putExtra("opportunityEventCode", 12)
                .putExtra("opportunityTypeName", "Deal")
                .putExtra("isEdit", isEdit)
                .putExtra("workArea", isEdit ? 98 : 97);
        return Robolectric.buildActivity(AddEditOpportunityFormActivity.class, intent).setup().get();
    }

    @Test
    public void namesWhatItDoesAndClosesOnBack() {
        AddEditOpportunityFormActivity add = open(false);
        assertEquals("Add Deal", ((TextView) add.findViewById(R.id.toolbarTv)).getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.scannerIv).getVisibility());
        assertEquals("Edit Deal", ((TextView) open(true).findViewById(R.id.toolbarTv)).getText().toString());

        assertTrue(add.findViewById(R.id.backIv).performClick());
        assertTrue(add.isFinishing());
        // ButterKnife takes clicks again once the main looper has run.
        ShadowLooper.idleMainLooper();
    }
}
