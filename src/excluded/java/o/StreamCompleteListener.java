/*
 * Builds a language picker. A header item is followed by one LanguageOption per name in a
 * string-array resource, and each option gets its array index and this object as listener. The
 * context passed in is kept and later used to start the next activity with the chosen language.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class StreamCompleteListener implements RequestBuilderExtension, LanguageOption.Listener
{
    Context context;
    List<ListItem> items;
    String title;
    
    StreamCompleteListener(final Context context, final String title) {
        this.items = new ArrayList<ListItem>();
        this.title = title;
        this.context = context;
        // Items are built once, at construction, so a change in resources later is not reflected.
        this.buildItems();
    }
    
    private void buildItems() {
        final TextItem header = new TextItem(this.context);
        header.setHeader(true);
        header.setTitle("Select preferred language");
        this.items.add(header);
        // Adds one option per name. The header takes list position 0, so a name's array index is
        // one less than its list position.
        final String[] stringArray = this.context.getResources().getStringArray(2130903062);
        for (int i = 0; i < stringArray.length; ++i) {
            // Each option carries its array index i, not its list position. The third name is
            // index 2 at position 3, and that index is what onItemSelected expects.
            this.items.add(new LanguageOption(stringArray[i], i, this));
        }
    }
    
    @Override
    public void onItemSelected(final int n) {
        // The extra carries the language code at the selected index (the codes array pairs with
        // the listed names by index), and an activity is started from the stored context.
        final String language = this.context.getResources().getStringArray(2130903063)[n];
        final Intent intent = new Intent(this.context, CustomMetricMeasurement.class);
        intent.putExtra("intent_extra_selected_language", language);
        this.context.startActivity(intent);
    }
    
    @Override
    public List<ListItem> getItems() {
        return this.items;
    }
    
    @Override
    public String getTitle() {
        return this.title;
    }
    
    /**
     * The LanguageOption.Listener callback is empty here, so handling happens only through
     * onItemSelected.
     */
    @Override
    public void onOptionSelected(final int n) {
    }
}
