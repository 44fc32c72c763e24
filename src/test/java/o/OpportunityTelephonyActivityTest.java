package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.brilerel.app.forms.FormActivity;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.RelatedFormsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/**
 * The after-call screen, started as Android starts it with the call and its lead: it asks which of
 * the lead's opportunities the call was about and opens the call's form for the lead and the pick.
 */
@RunWith(RobolectricTestRunner.class)
public class OpportunityTelephonyActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private OpportunityTelephonyActivity startAfterTheCall() {
        SQLiteDatabase db = core.CacheRepository.open(context, "TableOpportunityListOfflineEntity");
        ContentValues row = new ContentValues();
        row.put("Id", "OPP-9");
        row.put("OriginalCopy", "{\"ProspectId\":\"P1\",\"ProspectActivityId\":\"OPP-9\",\"ActivityEvent\":\"12000\",\"mx_Custom_1\":\"Solar roof\"}");
        db.insert("TableOpportunityListOfflineEntity", null, row);
        db.close();
        RelatedFormsData form = new RelatedFormsData();
        form.setFormName("Call notes");
        ArrayList<RelatedFormsData> forms = new ArrayList<>();
        forms.add(form);
        Prospect prospect = new Prospect();
        prospect.setProspectID("P1");
        Intent intent = new Intent(context, OpportunityTelephonyActivity.class)
                .putParcelableArrayListExtra("intent_form_list", forms)
                .putExtra("intent_prospect", (android.os.Parcelable) prospect)
                .putExtra("intent_call_time_string", "10:30 AM")
                .putExtra("intent_call_date_string", "15 Dec 2026")
                .putExtra("intent_phone_number", "+919800000001")
                .putExtra("intent_call_session_id", "S-1");
        return Robolectric.buildActivity(OpportunityTelephonyActivity.class, intent).setup().get();
    }

    private static Intent theFormOpened(OpportunityTelephonyActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("P1", next.getStringExtra("LeadId"));
        assertEquals("+919800000001", next.getStringExtra("is_phone_number"));
        assertEquals("15 Dec 2026", next.getStringExtra("call_date"));
        assertTrue(next.getStringExtra("RelatedFormsData").contains("Call notes"));
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void opensTheCallsFormForTheOpportunityPicked() {
        OpportunityTelephonyActivity activity = startAfterTheCall();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Solar roof", picker.getListView().getAdapter().getItem(0).toString());
        shadowOf(picker).clickOnItem(0);

        Intent form = theFormOpened(activity);
        assertEquals("OPP-9", form.getStringExtra("opportunityId"));
        assertEquals("12000", form.getStringExtra("opportunityEventCode"));
    }

    @Test
    public void closingThePickerOpensTheFormForTheLeadAlone() {
        OpportunityTelephonyActivity activity = startAfterTheCall();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(theFormOpened(activity).getStringExtra("opportunityId"));
    }
}
