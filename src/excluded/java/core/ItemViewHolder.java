/*
 * Binds one ItemData to a row view and shows its value, or "--" when the value is null or empty.
 * It also wires the details button to request a LOAD_DETAILS action for the row's api. The
 * binding's root view is checked before it reaches the superclass constructor.
 */
package core;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public final class ItemViewHolder extends BindableViewHolder {
    private final ItemViewBinding binding;

    private ItemData item;

    public ItemViewHolder(final ItemViewBinding binding) {
        super(rootView(binding));
        this.binding = binding;
    }

    /**
     * Static because it runs inside the super call, before any instance member may be used.
     */
    private static View rootView(ItemViewBinding binding) {
        Checks.checkParameter(binding, "binding");
        View root = binding.getRoot();
        Checks.checkExpression(root, "binding.root");
        return root;
    }

    @Override
    public void bind(Context context, ItemData data, int position, String api, int indexAI, ItemActionListener actionListener) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(actionListener, "actionListener");
        this.item = data;

        binding.valueText.setText(item != null ? item.getValue() : null);

        // The value set just above is overwritten with the placeholder when missing, so an empty
        // row never shows blank.
        if (TextUtils.isEmpty(item != null ? item.getValue() : null)) {
            binding.valueText.setText("--");
        }

        // The lambda captures this call's api and listener; binding again replaces the click
        // listener.
        binding.detailsButton.setOnClickListener(v -> openDetails(api, actionListener, v));
    }

    private static final void openDetails(String api, ItemActionListener actionListener, View v) {
        Checks.checkParameter(actionListener, "$actionListener");
        // With a null api the click does nothing.
        if (api != null) {
            actionListener.onAction(api, ItemAction.LOAD_DETAILS);
        }
    }
}
