/*
 * Pages through search results for one entity and turns each page into option sets for a filter
 * list. fetchPage runs fetchNext, which holds the object's lock while it searches and moves the
 * page counter, so each successful search advances the counter under the same lock that read it.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.filter.OptionSet;

import java.util.ArrayList;
import java.util.List;

public class ActivityFields
implements PagedSource {
    private final Context context;
    private final String entity;
    /**
     * Zero-based index of the next page to request; it grows by one only after a non-empty result.
     */
    private int page = 0;
    private final boolean singleSelect;

    public ActivityFields(Context context, boolean singleSelect, String entity) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.entity = entity;
    }

    // Loads the next page of 25 results and advances the page counter when something came back.
    private ClientInfo<List<OptionSet>> fetchNext() {
        ClientInfo<List<OptionSet>> info;
        synchronized (this) {
            List<SearchResult> list = SearchService.getInstance().search(this.context, this.entity, 25, this.page);
            // A null or empty result returns an info with no data and leaves the page where it is,
            // so the next call asks for the same page again.
            if (list == null || list.isEmpty()) {
                return new ClientInfo<>(null, null);
            }
            this.page = this.page + 1;
            info = new ClientInfo<>(this.toOptionSets(list));
        }
        return info;
    }

    private List<OptionSet> toOptionSets(List<SearchResult> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList<OptionSet> arrayList = new ArrayList<OptionSet>();
            for (SearchResult searchResult : list) {
                OptionSet optionSet = new OptionSet();
                optionSet.setId(searchResult.getId());
                optionSet.setKey(searchResult.getId());
                // The label is the title alone, or the title, a newline and the subtitle, so title
                // A with subtitle B reads as two lines.
                optionSet.setLabel(new StringBuilder().append(searchResult.getTitle())
                        .append(searchResult.getSubtitle() == null ? "" : "\n" + searchResult.getSubtitle()).toString());
                optionSet.setSingleSelect(this.singleSelect);
                arrayList.add(optionSet);
            }
            return arrayList;
        }
        return null;
    }

    @Override
    public ClientInfo<List<OptionSet>> fetchPage() {
        return this.fetchNext();
    }

    @Override
    public int getPage() {
        return this.page;
    }
}
