/*
 * Holds a summary value for a view holder, showing it either as given or as a resolved display
 * string. setValue stores the raw text; when the base class says not to show raw values,
 * StatusResolver resolves it asynchronously, and the callback replaces both the display and raw
 * values and rebinds the view.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.opportunity.details.viewholders.OwnerTypeViewHolder;

public class ErrorSummary extends HttpErrors {
    /**
     * Starts empty, so getDisplayValue returns "" until setValue or the resolver callback fills
     * it.
     */
    private String displaySummary = "";
    private String rawSummary;



    public  ErrorSummary(Context context, String  rawSummary){
        super(context, rawSummary);
    }

    @Override
    public int  getViewType() {
        return 4;
    }

    @Override
    public String getDisplayValue() {
        return displaySummary;
    }

    @Override
    public void setValue(String summary) {
        // Null or empty input is ignored and the previous values stay.
        if (!TextUtils.isEmpty(summary)) {
            rawSummary = summary;
            if (this.shouldDisplayRawValue()) {
                this.displaySummary = summary;
            } else {
                this.loadSummary(summary);
            }
        }
    }

    private void loadSummary(String sContent) {
        StatusResolver statusResolver = new StatusResolver(this.context);
        statusResolver.resolve(sContent, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The result is cast to AuthorizationStatus; any other type would throw
                // ClassCastException.
                applyStatus((AuthorizationStatus) result);

            }

            public void applyStatus(AuthorizationStatus slqStatus) {
                if(slqStatus != null) {
                    displaySummary = ((AuthorizationStatus) slqStatus).getDisplayValue();
                    rawSummary = ((AuthorizationStatus) slqStatus).getValue();
                    updateView(displaySummary);
                }
            }
        });
    }

    private void updateView(String summary) {
        // The view holder may be absent when the callback arrives; then only the fields change.
        if (this.getViewHolder() != null) {
            ((OwnerTypeViewHolder) this.getViewHolder()).bindValue(summary);
        }
    }

    @Override
    public String getSummary() {
        return rawSummary;
    }
}
