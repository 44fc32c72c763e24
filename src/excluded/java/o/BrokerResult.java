/*
 * Builds the fixed list of six menu entries for a broker result. Each entry's two texts are
 * resolved from resource IDs through the stored Context, and getItems returns a fresh list on
 * every call.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class BrokerResult {
    private final Context context;

    public BrokerResult(Context context) {
        // Fails fast on a null context, since getItems dereferences it for every string it
        // resolves.
        ParameterChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final ArrayList<MenuItem> getItems() {
        // A new list is built per call, so a caller that adds or removes items never changes what
        // the next caller gets.
        ArrayList<MenuItem> arrayList = new ArrayList<>();
        MenuItem menuItem = new MenuItem(2131232413, context.getString(2131887119), context.getString(2131886131));
        MenuItem menuItem2 = new MenuItem(2131231605, context.getString(2131887946), context.getString(2131886713));
        MenuItem menuItem3 = new MenuItem(2131231530, context.getString(2131888138), context.getString(2131886750));
        MenuItem menuItem4 = new MenuItem(2131231503, context.getString(2131886803), context.getString(2131886431));
        MenuItem menuItem5 = new MenuItem(2131231980, context.getString(2131887984), context.getString(2131887878));
        MenuItem menuItem6 = new MenuItem(2131231956, context.getString(2131888136), context.getString(2131887188));
        arrayList.add(menuItem);
        arrayList.add(menuItem2);
        arrayList.add(menuItem3);
        arrayList.add(menuItem4);
        arrayList.add(menuItem5);
        arrayList.add(menuItem6);
        return arrayList;
    }
}
