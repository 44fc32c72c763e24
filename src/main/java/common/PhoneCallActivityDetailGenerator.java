package common;

import android.content.Context;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.opportunity.OpportunityDetails;

import java.util.List;

import o.FieldData;

/**
 * A phone call activity's details, with the lead, address and opportunity it was logged on.
 */
public class PhoneCallActivityDetailGenerator implements DetailGenerator {
    private final ActivityHistoryData activityHistory;
    private final MxAddress address;
    private final Prospect prospect;
    private final OpportunityDetails opportunityDetails;

    public PhoneCallActivityDetailGenerator(ActivityHistoryData activityHistory, MxAddress address, Prospect prospect, OpportunityDetails opportunityDetails) {
        this.activityHistory = activityHistory;
        this.address = address;
        this.prospect = prospect;
        this.opportunityDetails = opportunityDetails;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.leadActivityFields(context, activityHistory, address, prospect, opportunityDetails);
    }
}
