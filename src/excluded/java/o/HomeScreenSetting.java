/*
 * Value-style wrapper around a list of home screen items; its equality, hash code and string form
 * are all derived from that list alone.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenSetting {
    private final List<HomeScreenItem> homeScreenSettingItems;

    public final List<HomeScreenItem> getItems() {
        return this.homeScreenSettingItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeScreenSetting)) {
            return false;
        } else {
            HomeScreenSetting setting = (HomeScreenSetting) other;
            // Intrinsics.areEqual defers to the list's equals, so two settings are equal when
            // their lists hold equal items in the same order.
            return Intrinsics.areEqual(this.homeScreenSettingItems, setting.homeScreenSettingItems);
        }
    }

    @Override
    public int hashCode() {
        return this.homeScreenSettingItems.hashCode();
    }

    @Override
    public String toString() {
        return "HomeScreenSetting(homeScreenSettingItems=" + this.homeScreenSettingItems + ')';
    }

    public HomeScreenSetting(List<? extends HomeScreenItem> homeScreenSettingItems) {
        super();
        Intrinsics.checkNotNullParameter(homeScreenSettingItems, "homeScreenSettingItems");
        // The cast stores the caller's list itself, so later changes made through the caller's
        // reference show up here and change hashCode.
        this.homeScreenSettingItems = (List<HomeScreenItem>) homeScreenSettingItems;
    }
}
