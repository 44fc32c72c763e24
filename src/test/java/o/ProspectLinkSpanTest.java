package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.models.Prospect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProspectLinkSpanTest {
    @Test
    public void theDuplicatesLinkOpensItsLeadAndOfflineSaysSo() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        UniqueFieldValidationResult duplicate = new UniqueFieldValidationResult();
        duplicate.setMatchedId("lead-7");
        ProspectLinkSpan link = new ProspectLinkSpan(form, duplicate);

        link.onClick(null);
        Intent opened = shadowOf(form).getNextStartedActivity();
        assertEquals(LeadDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("lead-7", ((Prospect) opened.getParcelableExtra("prospect")).getProspectID());
        Robolectric.buildActivity(LeadDetailActivity.class, opened).setup();

        shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        link.onClick(null);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("No internet connection. Please connect and try again.", ShadowToast.getTextOfLatestToast());
    }
}
