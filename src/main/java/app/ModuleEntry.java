package app;

/**
 * A module's row, titled with the module's name; a click is handed to the listener with the
 * row's position.
 */
public class ModuleEntry extends MenuEntry {
    private final OnEntryClickListener listener;

    public ModuleEntry(String name, OnEntryClickListener listener) {
        super(name);
        this.listener = listener;
    }

    @Override
    public void onClick(int position) {
        listener.onEntryClick(position);
    }

    public interface OnEntryClickListener {
        void onEntryClick(int position);
    }
}
