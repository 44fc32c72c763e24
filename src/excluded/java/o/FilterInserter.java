/*
 * Inserts a filter entity under a name fixed at construction, through the shared FilterStoreProxy
 * for the given context. It opens the store before every insert.
 */
package o;

import android.content.Context;

import com.brilerel.app.db.FilterEntity;

public class FilterInserter
{

    private Context context;
    private String name;

    public FilterInserter(Context context1, String s)
    {
        context = context1;
        name = s;
    }

    public long insertFilter(FilterEntity filterentity)
    {
        try
        {
            FilterStoreProxy store = FilterStoreProxy.getInstance(context);
            store.open();
            return store.insert(name, filterentity);
        }
        catch (Exception e)
        {
            // Any exception while getting, opening or inserting into the store is swallowed and
            // reported as -1.
            return -1L;
        }
    }
}
