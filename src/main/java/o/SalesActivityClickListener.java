package o;

import com.brilerel.app.models.accounts.activities.SalesActivity;

/**
 * Hears a tap on a sales activity card.
 */
public interface SalesActivityClickListener {
    void onSalesActivityClick(SalesActivity salesActivity);
}
