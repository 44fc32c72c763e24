/*
 * Builds a horizontal summary row that shows at most four items as equal-width cards.
 * extraCallbackWithResult creates the parent LinearLayout, colors it through themeProvider, then
 * adds one card per item, tagged with that item's onNavigationEvent() value.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class SummaryViewFactory implements removeHarvestListener {

    private final int backgroundColor;

    private final Context context;
    private final List<addHarvestListener> items;

    private final getCountOfTotalRecords themeProvider;

    SummaryViewFactory(Context context,
                       List<addHarvestListener> items,
                       int backgroundColor,
                       getCountOfTotalRecords themeProvider) {
        this.context = context;
        this.items = items;
        this.backgroundColor = backgroundColor;
        this.themeProvider = themeProvider;
    }

    @Override
    public View extraCallbackWithResult() {
        // The list is changed in place. With more than four entries a placeholder is inserted at
        // index 3, so it becomes the fourth card shown. Six items grow to seven, and cards come
        // from entries 0, 1 and 2 plus the placeholder. Each such call inserts another
        // placeholder.
        if (items.size() > 4) {
            addPlaceholderItem(items);
        }

        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = getMillisSinceStart.extraCallback(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setPadding(0, 12, 0, 0);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setTag("layout_parent");

        // set background color
        applyBackground(linearLayout);

        // we want equal width for all items, so use weights
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        layoutParams.setMargins(0, 16, 0, 12);

        // Caps the loop at four, so entries beyond the fourth are never shown.
        int max = Math.min(items.size(), 4);
        for (int i = 0; i < max; i++) {
            addHarvestListener item = items.get(i);

            LinearLayout cardContainer = getMillisSinceStart.onNavigationEvent(context, item,
                    harvestNow.onNavigationEvent(item.onNavigationEvent(), themeProvider));
            cardContainer.setWeightSum(1);
            cardContainer.setTag(items.get(i).onNavigationEvent());
            linearLayout.addView(cardContainer, layoutParams);
        }

        return linearLayout;
    }

    private void applyBackground(LinearLayout linearLayout) {

        // A backgroundColor of -1 selects a fixed value for the theme color lookup. Any other
        // value is passed to the same lookup unchanged.
        if (backgroundColor == -1) {
            linearLayout.setBackgroundColor(themeProvider.onMessageChannelReady().extraCallback(2131100018));
        } else {
            linearLayout.setBackgroundColor(themeProvider.onMessageChannelReady().extraCallback(backgroundColor));
        }
    }

    private void addPlaceholderItem(List<addHarvestListener> items) {
        items.add(3, new addHarvestListener("D6L0p9SRlK", decodeUtf8Array.onNavigationEvent(context, 2131887455), 2131232113, new registerUnregisteredListeners(2131099719, 10, 2131296256), new addMetric(17, 16)));
    }
}
