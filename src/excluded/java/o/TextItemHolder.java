/*
 * A view holder that shows a text task item by writing the item's text into the text view of its
 * binding.
 */
package o;

import android.view.View;

public final class TextItemHolder extends BaseTaskViewHolder
{
    private final TextTaskItemBinding binding;
    
    public TextItemHolder(final TextTaskItemBinding binding) {
        super(requireRoot(binding));
        // Kept so bind can reach textView; the root view is what the super constructor receives.
        this.binding = binding;
    }
    
    // Validates the binding before it is handed to the super constructor.
    private static View requireRoot(final TextTaskItemBinding binding) {
        RuntimeChecks.checkParameterNotNull(binding, "binding");
        final View root = binding.getRoot();
        RuntimeChecks.checkValueNotNull(root, "binding.root");
        return root;
    }
    
    @Override
    public void bind(final BaseTaskItem baseTaskItem) {
        RuntimeChecks.checkParameterNotNull(baseTaskItem, "baseTaskItem");
        // The cast assumes a TextTaskItem; any other BaseTaskItem subtype throws
        // ClassCastException.
        this.binding.textView.setText((CharSequence)((TextTaskItem)baseTaskItem).getText());
    }
}
