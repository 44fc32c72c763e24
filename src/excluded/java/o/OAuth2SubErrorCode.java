/*
 * List view holder that wires a bound item layout to an END_TRIP action. Each bind enables the
 * action button and sets a click listener on the click target. That listener reports the bound
 * node and its position to the supplied NodeActionListener. Recycling does nothing, so the
 * listener remains until the next bind replaces it.
 */
package o;

import android.view.View;

public final class OAuth2SubErrorCode extends BaseViewHolder {

    private final ItemBinding binding;
    public OAuth2SubErrorCode(ItemBinding binding) {
        // rootOf runs before the field is set because super must receive the root view first.
        super(rootOf(binding));
        this.binding = binding;
    }

    private static final View rootOf(ItemBinding itemBinding) {
        Preconditions.checkParameter(itemBinding, "binding");
        View root = itemBinding.getRoot();
        Preconditions.checkValue(root, "binding.root");
        return root;
    }

    @Override
    public void bind(TaskCardBase taskCardBase, int position, NodeActionListener nodeActionListener, boolean showNav, boolean showSwipeAffordance) {
        Preconditions.checkParameter(taskCardBase, "node");
        Preconditions.checkParameter(nodeActionListener, "actionListener");
        this.binding.actionButton.setEnabled(true);
        this.binding.clickTarget.setOnClickListener(view -> {
            handleClick(nodeActionListener, taskCardBase, position, view);
        });
    }

    @Override
    public void onRecycle() {
    }

    private static final void handleClick(NodeActionListener nodeActionListener, TaskCardBase taskCardBase, int position, View view) {
        Preconditions.checkParameter(nodeActionListener, "$actionListener");
        Preconditions.checkParameter(taskCardBase, "$node");
        nodeActionListener.onAction(taskCardBase, LeadActionType.END_TRIP, position);
    }
}
