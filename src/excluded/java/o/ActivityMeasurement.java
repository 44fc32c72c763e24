/*
 * A screen item of type CUSTOM_APPS that groups child screen items and tracks which of them is
 * active; the group itself becomes active when a child is activated through updateSelection. It
 * starts with an empty list and with selected set to true.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ActivityMeasurement extends ScreenItem {
    private List<? extends ScreenItem> items;
    private boolean selected;

    @Override // o.ScreenItem, o.BaseScreenItem
    public RetrofitTransactionStateUtil getType() {
        return RetrofitTransactionStateUtil.CUSTOM_APPS;
    }

    public ActivityMeasurement(String screenId) {
        super(screenId);
        RuntimeChecks.checkNotNullParameter(screenId, "screenId");
        this.items = (List) new ArrayList();
        this.selected = true;
    }

    public final void setItems(List<? extends ScreenItem> list) {
        RuntimeChecks.checkNotNullParameter(list, "<set-?>");
        this.items = list;
    }

    public final List<ScreenItem> getItems() {
        return (List) this.items;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void clearSelection() {
        setActive(false);
        for (ScreenItem item : this.items) {
            item.setActive(false);
        }
    }

    /**
     * Only ever turns items on: children with a different screen id keep their current state, so
     * call clearSelection first to leave a single active child. With no match, neither the group
     * nor any child changes.
     */
    public final void updateSelection(String screenId) {
        RuntimeChecks.checkNotNullParameter(screenId, "screenId");
        for (ScreenItem item : this.items) {
            if (RuntimeChecks.areEqual(item.getScreenId(), screenId)) {
                item.setActive(true);
                setActive(true);
            }
        }
    }
}
