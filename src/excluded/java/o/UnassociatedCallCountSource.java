package o;

import android.content.Context;

public final class UnassociatedCallCountSource implements ValueSource<Integer> {
    public UnassociatedCallCountSource(Context context) {
        this.context = context;
    }

    @Override
    public ValueResult<Integer> load() {
        return countUnassociatedCalls();
    }

    // Counts call history rows that belong to a prospect but are not associated yet; 0 on any failure.
    private ValueResult<Integer> countUnassociatedCalls() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
            int count = databaseHelper.count("CallHistory", "prospectId IS NOT NULL AND association = -1");
            return new ValueResult<>(Integer.valueOf(count));
        } catch (Exception e) {
            // Any failure, including database errors, yields 0, so callers cannot tell an empty
            // result from an error.
            return new ValueResult<>(Integer.valueOf(0));
        }
    }

    private Context context;

}
