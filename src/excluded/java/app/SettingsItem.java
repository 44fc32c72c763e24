/*
 * Settings entry whose view type is fixed at construction and whose string value can change.
 */
package app;

import android.content.Context;

public final class SettingsItem extends BaseSettingsItem {

    /**
     * Stays null until setItemValue is called.
     */
    private String itemValue;
    private final SettingItemViewType viewType;

    public SettingsItem(Context context, String settingItemId,
                        SettingItemViewType settingItemViewType) {
        super(context, settingItemId);
        // These checks run after super() because Java requires that call first, so context and id
        // reach the base class before they are checked.
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(settingItemId, "settingItemId");
        NullChecks.checkNotNullParameter(settingItemViewType, "settingItemViewType");
        viewType = settingItemViewType;
    }

    public final String getItemValue() {
        return itemValue;
    }

    public final void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    @Override
    public SettingItemViewType getViewType() {
        return viewType;
    }


}
