/*
 * Fills one settings row from a styled setting item and the setting theme. bind stores the item
 * and fetches the theme for the SETTING section, then gives it to the binding. It then sets the
 * title, loads the start and end icons, applies tints and the title color, and installs a click
 * handler. The helpers read the item and theme that bind stored, so they depend on bind running
 * first. Colors come from the theme's setting style. An item color id of -1 means a fixed fallback
 * id is passed to resolve instead.
 */
package core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

public final class SettingItemViewHolder extends SettingViewHolder {
    private final SettingItemBinding binding;
    private StyledSettingItem settings;
    private final Context context;
    private SettingTheme header;

    public SettingItemViewHolder(Context context, SettingItemBinding binding) {
        super(requireView(context, binding));
        this.context = context;
        this.binding = binding;
    }

    // Runs the parameter checks before the root view is handed to the superclass.
    private static final View requireView(Context context, SettingItemBinding binding) {
        NullChecks.checkParameterNotNull(context, "mContext");
        NullChecks.checkParameterNotNull(binding, "binding");
        // The binding's root view becomes the holder's item view.
        View root = binding.onPostMessage();
        NullChecks.checkExpressionNotNull(root, "binding.root");
        return root;
    }

    @Override
    public void bind(SettingItem settingItem) {
        NullChecks.checkParameterNotNull(settingItem, "settingItem");
        setItem(settingItem);
        // The theme is looked up again on every bind, so the row picks up whatever theme the
        // manager holds at that moment.
        this.header = (SettingTheme) ThemeManager.instance.getTheme(ThemeSection.SETTING);
        if (this.header == null) {
            NullChecks.throwUninitialized("theme");
        }
        this.binding.setTheme(this.header);
        // An item that is not a StyledSettingItem fails this cast with ClassCastException, after
        // setItem and setTheme have already run.
        this.settings = (StyledSettingItem) settingItem;
        updateTitle();
        updateIcons();
        if (this.header == null) {
            NullChecks.throwUninitialized("theme");
        }
        applyColors(this.header);
        setupClickListener();
    }

    private final void applyColors(SettingTheme theme) {
        StyledSettingItem item = this.settings;
        // With no stored item, no tint or color is changed.
        if (item != null) {
            // Each of the four color ids follows the same rule: the item's id is resolved when it
            // is not -1, else the fallback id.
            if (item.getBackgroundColorRes() != -1) {
                this.binding.container.setBackgroundTintList(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getBackgroundColor().resolve(item.getBackgroundColorRes())));
            } else {
                this.binding.container.setBackgroundTintList(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getBackgroundColor().resolve(2131100682)));
            }
            if (item.getEndIconTintRes() != -1) {
                this.binding.endIcon.setImageTintList(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getIconColor().resolve(item.getEndIconTintRes())));
            } else {
                this.binding.endIcon.setImageTintList(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getIconColor().resolve(2131099777)));
            }
            if (item.getStartIconTintRes() != -1) {
                this.binding.startIcon.setImageTintList(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getIconColor().resolve(item.getStartIconTintRes())));
            } else {
                this.binding.startIcon.setImageTintList(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getIconColor().resolve(2131099777)));
            }
            // The title color comes from the title style's text color, not from the setting
            // style's icon or background color.
            if (item.getTitleColorRes() != -1) {
                this.binding.titleText.setTextColor(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getTitleStyle().getTextColor().resolve(item.getTitleColorRes())));
            } else {
                this.binding.titleText.setTextColor(ColorStateList.valueOf(theme.getStyles().getSettingStyle().getTitleStyle().getTextColor().resolve(2131099712)));
            }
        }
    }

    private final void updateTitle() {
        StyledSettingItem item = this.settings;
        String str = null;
        CharSequence title = (CharSequence) (item != null ? item.getTitle() : null);
        // A null or empty title is shown as empty text. Otherwise the title is read again from the
        // stored item and set.
        if (title == null || title.length() == 0) {
            this.binding.titleText.setText((CharSequence) "");
            return;
        }
        TextView textView = this.binding.titleText;
        StyledSettingItem current = this.settings;
        if (current != null) {
            str = current.getTitle();
        }
        textView.setText((CharSequence) str);
    }

    private final void updateIcons() {
        StyledSettingItem item = this.settings;
        if (item != null) {
            // An id of -1 clears the drawable. Any other id is loaded through DrawableLoader with
            // the holder's context.
            if (item.getStartIconRes() != -1) {
                this.binding.startIcon.setImageDrawable(DrawableLoader.load(this.context, item.getStartIconRes()));
            } else {
                this.binding.startIcon.setImageDrawable(null);
            }
            if (item.getEndIconRes() != -1) {
                this.binding.endIcon.setImageDrawable(DrawableLoader.load(this.context, item.getEndIconRes()));
            } else {
                this.binding.endIcon.setImageDrawable(null);
            }
        }
    }

    private final void setupClickListener() {
        // Each bind sets a new listener on the container, replacing the one from any earlier bind.
        this.binding.container.setOnClickListener(view -> onContainerClick(this, view));
    }

    private static final void onContainerClick(SettingItemViewHolder holder, View view) {
        ItemClickListener<SettingItem> listener;
        NullChecks.checkParameterNotNull(holder, "this$0");
        StyledSettingItem item = holder.settings;
        // The item and its listener are read at click time, so a click reports whichever item was
        // bound last. With no item or no listener, the click does nothing.
        if (item != null && (listener = item.getClickListener()) != null) {
            listener.onItemClick(holder.settings);
        }
    }
}
