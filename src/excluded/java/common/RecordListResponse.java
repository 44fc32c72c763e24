/*
 * Response holding record items and a text count; only the list is readable.
 */
package common;

public class RecordListResponse {
    private java.util.List<RecordItem> List;
    private String RecordCount;

    public java.util.List<RecordItem> getList() {
        return this.List;
    }
}
