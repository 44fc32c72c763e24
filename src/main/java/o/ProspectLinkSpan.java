/*
 * Clickable span for a form validation message, drawn in the link color with no underline. A click
 * opens the lead detail screen for the prospect named in the validation result. It acts only on
 * unique-field results and only while the device is online.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.forms.validations.validationResults.UniqueFieldValidationResult;
import com.brilerel.app.models.Prospect;

import app.LocalizedStrings;
import common.AppUtils;

public class ProspectLinkSpan extends ClickableSpan {
    private final Context context;
    private final FormValidationResult validationResult;

    public ProspectLinkSpan(Context context, FormValidationResult validationResult) {
        this.context = context;
        this.validationResult = validationResult;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.context.getResources().getColor(R.color.opportunity_details_link));
        textPaint.setUnderlineText(false);
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // Any other result type makes the click do nothing, and the network is never checked.
        if (!(this.validationResult instanceof UniqueFieldValidationResult)) {
            return;
        }
        // Offline, a short toast is shown and no screen opens.
        if (!AppUtils.isOnline(this.context)) {
            Toast.makeText(this.context, LocalizedStrings.getString(this.context, R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        UniqueFieldValidationResult uniqueFieldValidationResult = (UniqueFieldValidationResult) this.validationResult;
        // Only the id is set on this Prospect before it is sent as a Parcelable under the
        // "prospect" key.
        Prospect prospect = new Prospect();
        prospect.setProspectID(uniqueFieldValidationResult.getProspectId());
        Intent intent = new Intent(this.context, LeadDetailActivity.class);
        intent.putExtra("prospect", (Parcelable) prospect);
        this.context.startActivity(intent);
    }
}
