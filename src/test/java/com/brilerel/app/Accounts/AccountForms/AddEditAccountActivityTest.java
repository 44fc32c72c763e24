package com.brilerel.app.Accounts.AccountForms;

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
public class AddEditAccountActivityTest {
    private static AddEditAccountActivity open(boolean isEdit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEditAccountActivity.class)
                .putExtra("AccountId", "account-1")
                .putExtra("AccountName", "Acme")
                .putExtra("AccountIsEdit", isEdit);
        return Robolectric.buildActivity(AddEditAccountActivity.class, intent).setup().get();
    }

    @Test
    public void namesWhatItDoesAndClosesOnCross() {
        AddEditAccountActivity add = open(false);
        assertEquals("Add account", ((TextView) add.findViewById(R.id.account_form_title)).getText().toString());
        assertEquals("Edit account", ((TextView) open(true).findViewById(R.id.account_form_title)).getText().toString());

        assertTrue(add.findViewById(R.id.search_action_button).performClick());
        assertTrue(add.isFinishing());
        ShadowLooper.idleMainLooper();
    }
}
