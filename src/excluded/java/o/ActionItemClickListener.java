/*
 * Handles a tap in the call-action chooser. It dismisses the chooser dialog and ignores any
 * failure while doing so. It then reads the ProspectAction at the tapped index from the fragment's
 * items list and passes it, with the prospect, to the callback's handleAction.
 */
package o;

class ActionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final SelectionModeCallback callback;
    final com.brilerel.app.models.Prospect prospect;
    final ActionDialog dialog;

    ActionItemClickListener(SelectionModeCallback callback, ActionDialog dialog, com.brilerel.app.models.Prospect prospect) {
        super();
        this.callback = callback;
        this.dialog = dialog;
        this.prospect = prospect;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> adapterView, android.view.View view, int index, long itemId) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }

        final ProspectAction action = (ProspectAction) callback.fragment.items.get(index);
        callback.handleAction(action, prospect);
    }
}
