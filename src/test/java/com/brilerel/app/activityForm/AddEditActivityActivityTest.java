package com.brilerel.app.activityForm;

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
public class AddEditActivityActivityTest {
    private static AddEditActivityActivity open(boolean isEdit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditActivityActivity.class)
                .putExtra("intent_prospect_id", "lead-1")
                .putExtra("intent_activity_event_code", 30)
                .putExtra("intent_is_edit", isEdit);
        return Robolectric.buildActivity(AddEditActivityActivity.class, intent).setup().get();
    }

    @Test
    public void namesWhatItDoesAndClosesOnCross() {
        AddEditActivityActivity add = open(false);
        assertEquals("Add activity", ((TextView) add.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Edit activity", ((TextView) open(true).findViewById(R.id.toolbar_title)).getText().toString());

        assertTrue(add.findViewById(R.id.search_toolbar_back_button).performClick());
        assertTrue(add.isFinishing());
        // ButterKnife takes clicks again once the main looper has run.
        ShadowLooper.idleMainLooper();
    }
}
