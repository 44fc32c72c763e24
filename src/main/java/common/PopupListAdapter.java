/*
 * Base for lists shown in a popup: subclasses supply the count, labels, title, items and selected
 * position, while per-row selection, subtitle and disabled state default to false, null and false.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public abstract class PopupListAdapter<T> {
    public abstract String getLabel(int position);

    public abstract int getCount();

    public abstract String getTitle();

    public abstract int getSelectedPosition();

    public abstract T getItem(int position);

    /**
     * Builds the labels in index order from 0 to getCount() minus one; a count of zero yields an
     * empty list.
     */
    public List<String> getLabels() {
        List<String> popupList = new ArrayList<>();

        for (int i = 0; i < this.getCount(); ++i) {
            popupList.add(this.getLabel(i));
        }

        return popupList;
    }

    public boolean isSelected(int index) {
        return false;
    }

    public String getSubtitle(int index) {
        return null;
    }

    public boolean isDisabled(int index) {
        return false;
    }
}
