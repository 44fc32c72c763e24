/*
 * A RequestBuilderExtension that reports the callback name given at construction as its name and,
 * when performed, opens RoutePlanSuggestedTaskViewHolder as an activity from the stored context.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ActivityRequestExtension implements RequestBuilderExtension {

    Context context;
    public String callbackName;

    public ActivityRequestExtension(Context context, String callbackName) {
        this.context = context;
        this.callbackName = callbackName;
    }

    @Override
    public void perform(int id) {
        // The id argument is ignored, so every call starts the same activity no matter which id is
        // passed.
        Intent intent = new Intent(this.context, RoutePlanSuggestedTaskViewHolder.class);
        this.context.startActivity(intent);
    }

    @Override
    public String getName() {
        return this.callbackName;
    }

    @Override
    public List<ExtensionItem> getItems() {
        // Callers get null rather than an empty list and must check for it before iterating.
        return null;
    }

}
