package common;

import android.content.Context;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.List;

import o.FieldData;

/**
 * An opportunity log entry's details.
 */
public class OpportunityLogDetailGenerator implements DetailGenerator {
    private final ActivityHistoryData activityHistory;

    public OpportunityLogDetailGenerator(ActivityHistoryData activityHistory) {
        this.activityHistory = activityHistory;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.historyFields(context, activityHistory);
    }
}
