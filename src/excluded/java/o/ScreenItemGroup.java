/*
 * Screen item that groups other screen items and reports the SMART_VIEWS type. Activation passes
 * between the group and its children: disableAll turns both off, and markMatching turns on each
 * child with the given screen id along with the group. The enabled flag is separate from the
 * active state and neither method changes it.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenItemGroup extends ScreenItem
{
    private boolean enabled;
    private List<? extends ScreenItem> items;
    
    public ScreenItemGroup(final String s) {
        super(s);
        // Starts with an empty list, so iteration works before setItems is called.
        this.items = (List<? extends ScreenItem>)new ArrayList();
        this.enabled = true;
        RuntimeChecks.checkParameterNotNull(s, "screenId");
    }
    
    public final void disableAll() {
        this.setActive(false);
        final Iterator<? extends ScreenItem> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            // The group is deactivated before its children, so everything is inactive afterwards.
            iterator.next().setActive(false);
        }
    }
    
    @Override
    public ScreenItemType getType() {
        return ScreenItemType.SMART_VIEWS;
    }
    
    public final List<ScreenItem> getItems() {
        return (List<ScreenItem>)this.items;
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    /**
     * Only activates. Children with other ids keep their state, so call disableAll first for
     * exactly one active child. With no match the group's own state stays as it was.
     */
    public final void markMatching(final String s) {
        RuntimeChecks.checkParameterNotNull(s, "screenId");
        for (final ScreenItem item : this.items) {
            if (RuntimeChecks.areEqual((Object)item.getScreenId(), (Object)s)) {
                item.setActive(true);
                this.setActive(true);
            }
        }
    }
    
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * Replaces the list reference itself, so later changes to the caller's list show up in this
     * group.
     */
    public final void setItems(final List<? extends ScreenItem> items) {
        RuntimeChecks.checkParameterNotNull(items, "<set-?>");
        this.items = items;
    }
}
