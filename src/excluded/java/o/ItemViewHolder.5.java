/*
 * Shows one settings row. bind stores the item, applies the settings theme, keeps the item as a
 * ColorSettingItem when it is one, and then fills the texts and colors. bindTexts and bindColors
 * read colorItem, so they must run after it is set. A row whose item is not a ColorSettingItem
 * gets an empty title and subtitle and keeps whatever colors the views already had.
 */
package o;

import android.content.Context;
import android.widget.TextView;

public final  class ItemViewHolder extends BaseViewHolder {
    private final Context context;
    private final ItemBinding binding;
    private ColorSettingItem colorItem;


    @Override
    public void bind(SettingItem  settingItem) {
        setItem(settingItem);
        binding.setTheme((ThemeConfig) ThemeRegistry.INSTANCE.get(ThemeSection.SETTING));
        // Any other item type leaves colorItem null, so bindTexts writes empty strings and
        // bindColors returns at once.
        colorItem = settingItem instanceof ColorSettingItem ? (ColorSettingItem)settingItem : null;
         bindTexts();
        bindColors();
    }

    private final void bindTexts() {
        String title = colorItem != null ? colorItem.getTitle() : null;
        binding.title.setText(title != null ? title : "");
        String subtitle = colorItem != null ? colorItem.getSubtitle() : null;
        binding.subtitle.setText(subtitle != null ? subtitle : "");
    }
    private final void bindColors() {
        ColorSettingItem colorSettingItem = colorItem;
        if (colorSettingItem == null) {
            return;
        } else {
            // -1 means no background color was given, and the row falls back to
            // R.color.clrBackground. Any other value is used as a color resource id.
            if (colorSettingItem.getBackgroundColor() != -1) {
                binding.container.setBackgroundTintList(ColorResources.getColorStateList(this.context,
                        colorSettingItem.getBackgroundColor()));
            } else {
                binding.container.setBackgroundTintList(ColorResources.getColorStateList(this.context, R.color.clrBackground));
            }
            // Title and subtitle always get the same color, either the item's text color resource
            // or color_black when it is -1.
            if (colorSettingItem.getTextColor() != -1) {
                TextView titleView = binding.title;
                titleView.setTextColor(this.context.getResources().getColor(colorSettingItem.getTextColor()));
                TextView subtitleView = binding.subtitle;
                subtitleView.setTextColor(this.context.getResources().getColor(colorSettingItem.getTextColor()));
            } else {
                TextView titleView = binding.title;
                titleView.setTextColor(this.context.getResources().getColor(R.color.color_black));
                TextView subtitleView = binding.subtitle;
                subtitleView.setTextColor(this.context.getResources().getColor(R.color.color_black));
            }
        }
    }
    public ItemViewHolder(Context mContext, ItemBinding binding) {
        super(binding.getRoot());
        this.context = mContext;
        this.binding = binding;
    }
}
