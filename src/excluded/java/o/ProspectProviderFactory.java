/*
 * Keeps a query, sort order and filter and passes them, with the caller's context, to a new
 * ProspectDataProvider each time create is called.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.Prospect;

public class ProspectProviderFactory {
    private final String query;
    private String sortOrder;
    private String filter;

    public ProspectProviderFactory(String str, String str2, String str3) {
        this.query = str;
        this.sortOrder = str2;
        this.filter = str3;
    }

    public DataProvider<Prospect> create(Context context) {
        return new ProspectDataProvider(context, this.query, this.sortOrder, this.filter);
    }
}
