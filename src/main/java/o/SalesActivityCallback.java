/*
 * Declares a callback that receives one SalesActivity through onSalesActivity.
 */
package o;

import com.brilerel.app.models.accounts.activities.SalesActivity;

public interface SalesActivityCallback {
    void onSalesActivity(SalesActivity salesActivity);
}
