package app;

import android.content.Context;

/**
 * A row inside a section: one smart view tab or custom app, by its id and the section's key.
 */
public class SectionItemEntry extends MenuEntry {
    private final String id;
    private final String sectionKey;

    public SectionItemEntry(Context context, String title, String id, String sectionKey) {
        super(title);
        this.id = id;
        this.sectionKey = sectionKey;
    }
}
