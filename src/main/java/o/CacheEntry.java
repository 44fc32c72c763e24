/*
 * Holds a list of CachedItem data and a last-saved timestamp. getData returns the held list
 * itself, not a copy.
 */
package o;

import core.CachedItem;

import java.util.ArrayList;

public final class CacheEntry {

    private ArrayList<CachedItem> Data;

    private String Message;

    public final ArrayList<CachedItem> getData() {
        return this.Data;
    }

    /**
     * Stays at -1 until setLastSavedOnTimeStamp is called; the setter stores any value without
     * checking it.
     */
    private long lastSavedOnTimeStamp = -1;

    public final void setLastSavedOnTimeStamp(long lastSavedOnTimeStamp) {
        this.lastSavedOnTimeStamp = lastSavedOnTimeStamp;
    }

    public final long getLastSavedOnTimeStamp() {
        return this.lastSavedOnTimeStamp;
    }
}
