/*
 * Declares a single operation that maps one account activity history entry to an integer score.
 */
package o;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

public interface ActivityHistoryScorer {
    int score(AccountActivityHistory activityHistory);
}
