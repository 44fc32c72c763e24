package app;

import android.content.Context;

/**
 * The header row of a menu; its title is set after it is made.
 */
public class HeaderEntry extends MenuEntry {
    public HeaderEntry(Context context) {
        super(null);
    }
}
