/*
 * Holds a list response: a message, rows as insertion-ordered maps, and a count, with getters for
 * rows and count.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ListResult {

    private String Message;
    private ArrayList<LinkedHashMap<String, Object>> Data;
    private int Count;

    public final ArrayList<LinkedHashMap<String, Object>> getData() {
        return this.Data;
    }

    public final int getCount() {
        return this.Count;
    }

}
