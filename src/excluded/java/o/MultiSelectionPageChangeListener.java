/*
 * Reacts to page changes in a multi-selection pager. extraCallbackWithResult gets the new page
 * index, toggles the counter and the navigation buttons, and redraws the dot indicators. The other
 * two callbacks do nothing.
 */
package o;

import android.view.View;
import android.widget.TextView;

class MultiSelectionPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    final SearchableFieldMultiSelectionAdapter$MultiSelectionItemViewHolder holder;
    final TextView counterView;

    MultiSelectionPageChangeListener(
            SearchableFieldMultiSelectionAdapter$MultiSelectionItemViewHolder holder,
            TextView counterView) {
        this.holder = holder;
        this.counterView = counterView;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void extraCallbackWithResult(int i) {
        // On the last page, such as index 2 of 3 items, the counter is hidden, next is shown and
        // previous is hidden; every other page gets the opposite.
        if (i == holder.items.size() - 1) {
            counterView.setVisibility(View.INVISIBLE);
            holder.setNextVisible(true);
            holder.setPreviousVisible(false);
        } else {
            counterView.setVisibility(View.VISIBLE);
            holder.setNextVisible(false);
            holder.setPreviousVisible(true);
        }

        // Every dot is reset before dot i is set, so only dot i ends with the second drawable; i
        // must be below the length of dots.
        for (int j = 0; j < holder.dotCount; j++) {
            holder.dots[j].setImageDrawable(ResourceUtils.getDrawable(holder, 2131232152));
        }
        holder.dots[i].setImageDrawable(ResourceUtils.getDrawable(holder, 2131232338));
    }

    @Override
    public void ICustomTabsCallback(int i) {

    }
}
