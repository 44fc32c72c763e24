/*
 * Picks the value source for a stored value string. When ValueUtils says the default source
 * applies, a DefaultValueSource is built; otherwise an AssociateOpportunityViewHolder is built,
 * each from the context and that string.
 */
package o;

import android.content.Context;

import java.util.HashMap;

public class AssociatedLeadViewHolder_ViewBinding {

    private final String value;

    public AssociatedLeadViewHolder_ViewBinding(String value) {
        this.value = value;
    }

    public ValueSource<HashMap<String,String>> create(Context context) {
        ValueSource<HashMap<String,String>> viewHolder;
        if (ValueUtils.shouldUseDefaultSource(context)) {
            viewHolder = new DefaultValueSource(context, value);
        } else {
            viewHolder = new AssociateOpportunityViewHolder(context, value);
        }
        return viewHolder;
    }
}
