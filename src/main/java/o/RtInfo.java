/*
 * Holds an admin filter map, which is null until set, and a row id list that starts empty and is
 * returned as the live instance.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class RtInfo {
    private HashMap<Object, ArrayList<HashMap<String, Object>>> AdminFilter;
    private ArrayList<String> RowIds = new ArrayList<>();

    public final void setAdminFilter(HashMap<Object, ArrayList<HashMap<String, Object>>> hashMap) {
        this.AdminFilter = hashMap;
    }

    public final ArrayList<String> getRowIds() {
        return this.RowIds;
    }
}
