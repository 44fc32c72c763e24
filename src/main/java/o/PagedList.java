/*
 * One page of prospect notes plus a record count; getItems returns the field named List.
 */
package o;

public class PagedList {

    private int RecordCount;
    private java.util.List<ProspectNote> List;

    public int getRecordCount() {
        return RecordCount;
    }

    public java.util.List<ProspectNote> getItems() {
        return List;
    }
}
