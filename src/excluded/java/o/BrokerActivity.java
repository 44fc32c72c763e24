/*
 * Title-and-id item with item type 1; BoundServiceConnection appends one last to stand for the
 * whole document.
 */
package o;

public class BrokerActivity extends DocumentItem {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    @Override
    public int getItemType() {
        return 1;
    }
}
