package common;

import android.content.Context;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.List;

import o.FieldData;

/**
 * An activity log entry's details.
 */
public class ActivityLogDetailGenerator implements DetailGenerator {
    private final ActivityHistoryData activityHistory;

    public ActivityLogDetailGenerator(ActivityHistoryData activityHistory) {
        this.activityHistory = activityHistory;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.historyFields(context, activityHistory);
    }
}
