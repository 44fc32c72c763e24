package com.brilerel.app.leadsNew.defaultLeadForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AddEditDefaultLeadFormActivityTest {
    private static AddEditDefaultLeadFormActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), AddEditDefaultLeadFormActivity.class);
        return Robolectric.buildActivity(AddEditDefaultLeadFormActivity.class, intent).setup().get();
    }

    @Test
    public void namesAddOrEditAndClosesOnBack() {
        AddEditDefaultLeadFormActivity add = open(new Intent().putExtra("IsEdit", false).putExtra("WorkArea", 80)
                .putExtra("preFilledPhoneNumber", "+15550100"));
        assertEquals("Add lead", ((TextView) add.findViewById(R.id.toolbar_tv)).getText().toString());
        AddEditDefaultLeadFormActivity edit = open(new Intent().putExtra("IsEdit", true).putExtra("leadId", "lead-1"));
        assertEquals("Edit lead", ((TextView) edit.findViewById(R.id.toolbar_tv)).getText().toString());

        assertTrue(add.findViewById(R.id.back_button).performClick());
        assertTrue(add.isFinishing());
        // ButterKnife takes clicks again once the main looper has run.
        ShadowLooper.idleMainLooper();
    }
}
