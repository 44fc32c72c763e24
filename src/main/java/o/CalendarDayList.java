/*
 * Wraps a growable list of Day items, and getItems exposes the live list. getItem returns null
 * instead of throwing when the position is at or past the end; for example, position 3 on a
 * three-item list gives null.
 */
package o;

import com.brilerel.app.models.collapsiblecalendar.Day;

import java.util.ArrayList;

public final class CalendarDayList {

    private ArrayList<Day> itemList = new ArrayList<Day>();

    public CalendarDayList() {
    }

    public final ArrayList<Day> getItems() {
        return this.itemList;
    }

    public final Day getItem(int position) {
        if (!this.itemList.isEmpty() && this.itemList.size() > position) {
            return this.itemList.get(position);
        }
        return null;
    }

    public final void addItem(Day item) {
        this.itemList.add(item);
    }

    public final void clearItems() {
        this.itemList.clear();
    }
}
