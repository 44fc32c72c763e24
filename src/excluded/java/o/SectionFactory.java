/*
 * Builds one settings item per section, keyed by the section's id. PREFERENCE and PERSONALIZE
 * become default-type items with a title from a string resource and an indicator resource, GRID
 * becomes a grid-type item, and any other section becomes a default-type item with neither set.
 */
package o;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class SectionFactory {

    private final Context context;

    public SectionFactory(@NotNull Context context) {
        this.context = context;
    }


    /**
     * Each call builds a new item and nothing is cached, so two calls for the same section give
     * two separate objects.
     */
    @NotNull
    public final SettingItem create(@NotNull SettingSection settingSection) {
        SettingItem data;
        switch (settingSection) {
            case PREFERENCE:
                // data is declared as SettingItem, so the casts back to DefaultSettingItem are
                // needed to set the title and indicator before the item is returned.
                data = (SettingItem) new DefaultSettingItem(
                        this.context,
                        settingSection.getSectionId(),
                        SettingItemType.DEFAULT
                );
                ((DefaultSettingItem) data).setTitle(
                        ResourceHelper.getString(this.context, 2131887849)
                );
                ((DefaultSettingItem) data).setIndicatorRes(2131100682);
                break;
            case PERSONALIZE:
                data = (SettingItem) new DefaultSettingItem(
                        this.context,
                        settingSection.getSectionId(),
                        SettingItemType.DEFAULT
                );
                ((DefaultSettingItem) data).setTitle(
                        ResourceHelper.getString(this.context, 2131887784)
                );
                ((DefaultSettingItem) data).setIndicatorRes(2131100682);
                break;
            case GRID:
                data = (SettingItem) new GridSettingItem(
                        this.context,
                        settingSection.getSectionId(),
                        SettingItemType.GRID
                );
                break;
            // Sections without a case of their own land here and get no title or indicator.
            default:
                data = (SettingItem) new DefaultSettingItem(
                        this.context,
                        settingSection.getSectionId(),
                        SettingItemType.DEFAULT
                );
                break;
        }
        return data;
    }
}
