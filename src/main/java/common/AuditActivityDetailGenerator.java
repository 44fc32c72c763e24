package common;

import android.content.Context;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.List;

import o.FieldData;

/**
 * An audit activity's details.
 */
public class AuditActivityDetailGenerator implements DetailGenerator {
    private final ActivityHistoryData activityHistory;

    public AuditActivityDetailGenerator(ActivityHistoryData activityHistory) {
        this.activityHistory = activityHistory;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.historyFields(context, activityHistory);
    }
}
