package common;

import android.content.Context;

import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.List;

import o.FieldData;

/**
 * A duplicate-activity entry's details.
 */
public class DuplicateActivityDetailGenerator implements DetailGenerator {
    private final ActivityHistoryData activityHistory;

    public DuplicateActivityDetailGenerator(ActivityHistoryData activityHistory) {
        this.activityHistory = activityHistory;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.historyFields(context, activityHistory);
    }
}
