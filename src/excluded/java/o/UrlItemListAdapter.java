/*
 * Adapts a list of UrlUtil entries to OptionListAdapter by answering count, label, description and
 * per-position checks from the list. The title is a fixed string resource and position 0 is the
 * default.
 */
package o;

import android.content.Context;

import java.util.List;

public class UrlItemListAdapter extends OptionListAdapter {
    private final Context context;
    private final List<UrlUtil> items;


    @Override
    public int getDefaultPosition() {
        return 0;
    }

    public UrlItemListAdapter(Context context, List<UrlUtil> list) {
        this.items = list;
        this.context = context;
    }


    @Override
    public String getLabel(int i) {
        // Only this lookup checks the index: past the end of the list it returns an empty string.
        if (this.items.size() > i) {
            return this.items.get(i).onRelationshipValidationResult();
        }
        return "";
    }


    @Override
    public String getTitle() {
        return StringResources.getString(this.context, 2131888077);
    }


    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    public UrlUtil getEntry(int i) {
        return this.items.get(i);
    }


    @Override
    public int getCount() {
        return this.items.size();
    }


    @Override
    public boolean isZeroValue(int i) {
        // True only when extraCallback equals the exact string "0".
        return this.items.get(i).extraCallback().equals("0");
    }


    @Override
    public String getDescription(int i) {
        String description = this.items.get(i).ICustomTabsCallback();
        // A null description becomes an empty string, so callers always receive text.
        return description == null ? "" : description;
    }


    @Override
    public boolean hasDetails(int i) {
        // Reports whether onPostMessage returns a non-null value for that entry.
        return this.items.get(i).onPostMessage() != null;
    }


}
