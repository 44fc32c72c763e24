/*
 * A LIST-type email holder that keeps a replaceable list of child holders, starting as an empty
 * list.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class EmailTypeViewHolder_ViewBinding extends BaseEmailViewHolder {
    private ArrayList<BaseEmailViewHolder> children = new ArrayList<>();

    public EmailTypeViewHolder_ViewBinding(Context context,
                                           String identifier) {
        super(context, identifier);
        // These checks run after super has already received both arguments.
        Preconditions.checkParameterNotNull(context, "context");
        Preconditions.checkParameterNotNull(identifier, "identifier");
    }

    @Override
    public EmailType getType() {
        return EmailType.LIST;
    }

    /**
     * Returns the live list rather than a copy, so callers that add or remove children change this
     * holder directly.
     */
    public final ArrayList<BaseEmailViewHolder> getChildren() {
        return this.children;
    }

    public final void setChildren(ArrayList<BaseEmailViewHolder> children) {
        // A null list is rejected, so getChildren never returns null.
        Preconditions.checkParameterNotNull(children, "<set-?>");
        this.children = children;
    }
}
