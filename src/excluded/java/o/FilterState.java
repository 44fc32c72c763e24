/*
 * Holds three pieces of settable state: a map of lists of maps, a list of strings and a paging
 * value.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class FilterState {
    private HashMap<Object, ArrayList<HashMap<String, Object>>> AdminFilter;
    private getExpiresNotBefore Paging;
    /**
     * Starts as an empty list, while the other two fields stay null until their setters run.
     */
    private ArrayList<String> Select = new ArrayList();

    public final void setAdminFilter(HashMap<Object, ArrayList<HashMap<String, Object>>> hashMap) {
        this.AdminFilter = hashMap;
    }

    public final void setSelect(ArrayList<String> arrayList) {
        licenseKey.extraCallback(arrayList, "<set-?>");
        this.Select = arrayList;
    }

    public final void setPaging(getExpiresNotBefore getexpiresnotbefore) {
        this.Paging = getexpiresnotbefore;
    }
}
