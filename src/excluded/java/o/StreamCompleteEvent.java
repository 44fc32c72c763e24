/*
 * List extension that shows only a title. It offers no items and ignores any selection.
 */
package o;

import java.util.List;

public class StreamCompleteEvent implements RequestBuilderExtension
{
    String text;
    
    StreamCompleteEvent(final String text) {
        this.text = text;
    }
    
    @Override
    public String getTitle() {
        return this.text;
    }
    
    @Override
    public List<ListItem> getItems() {
        // Callers get null here, not an empty list.
        return null;
    }
    
    @Override
    public void onItemSelected(final int n) {
    }
}
