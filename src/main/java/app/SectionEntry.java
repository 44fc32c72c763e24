package app;

import android.content.Context;

import java.util.List;

/**
 * The header row of a section (smart views, custom apps) at a given index of the menu; its
 * children follow it in the menu. A click is handed to the listener with the section's index.
 */
public class SectionEntry extends MenuEntry {
    private final int index;
    private final ModuleEntry.OnEntryClickListener listener;
    private List<MenuEntry> children;

    public SectionEntry(Context context, String title, int index, ModuleEntry.OnEntryClickListener listener) {
        super(title);
        this.index = index;
        this.listener = listener;
    }

    public void setChildren(List<MenuEntry> children) {
        this.children = children;
    }

    @Override
    public void onClick(int position) {
        listener.onEntryClick(index);
    }
}
