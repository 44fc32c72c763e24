/*
 * Shows ColorOption entries as radio rows in an AdapterView, each drawn with the option's label,
 * text color and background color, with at most one option selected. getView builds or recycles a
 * padded LinearLayout holding a single RadioButton, then restyles it for the current option, so a
 * recycled row never keeps the look of the option it showed before. Selection is held as the
 * option itself, set by position and matched by label; every color string goes through
 * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
 */
package common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class SelectableAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Options in display order; addItems appends to it and nothing in this class removes any.
     */
    private final List<ColorOption> items = new ArrayList<>();
    private ColorOption selectedItem;

    public SelectableAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<ColorOption> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RadioButton radio;
        LinearLayout linearLayout;
        if (convertView == null) {
            radio = new RadioButton(context);
            radio.setTypeface(FontLoader.getFont(context, 2131296260));
            radio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            linearLayout = new LinearLayout(context);
            // The radio takes no clicks or focus, so it never consumes a touch itself and taps
            // fall through to the row.
            radio.setClickable(false);
            radio.setFocusable(false);
            radio.setFocusableInTouchMode(false);
            radio.setPadding(DisplayUtils.dpToPx(8), 0, 0, 0);
            radio.setMaxLines(2);
            radio.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.setPadding(DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8));
            linearLayout.addView(radio);
        } else {
            // Recycled views come from this method, so child 0 is the radio built above.
            linearLayout = (LinearLayout) convertView;
            radio = (RadioButton) linearLayout.getChildAt(0);
        }
        ColorOption option = items.get(position);
        radio.setText(option.getLabel());
        radio.setButtonDrawable(buildButtonDrawable(option));
        radio.setTextColor(Color.parseColor(option.getTextColor()));

        // Example: with "Red" selected, an option labelled "red" also shows checked with the
        // outlined background, since labels match ignoring case.
        if (isSelected(option)) {
            radio.setChecked(true);
            linearLayout.setBackground(buildSelectedBackground(option));
        } else {
            radio.setChecked(false);
            linearLayout.setBackground(buildUnselectedBackground(option));
        }

        return linearLayout;
    }

    private Drawable buildButtonDrawable(ColorOption option) {
        // A StateListDrawable uses the first matching state, so the checked icon is listed before
        // the empty state that matches everything else; mutate keeps each tint from altering other
        // users of the same drawable resource.
        StateListDrawable drawable = new StateListDrawable();
        Drawable checked = context.getResources().getDrawable(2131231508).mutate();
        checked.setTint(Color.parseColor(option.getTextColor()));
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        drawable.addState(new int[]{}, buildUncheckedIcon(option));
        return drawable;
    }

    private Drawable buildUncheckedIcon(ColorOption option) {
        Drawable uncheckedDrawable = context.getResources().getDrawable(2131231970).mutate();
        uncheckedDrawable.setTint(Color.parseColor(option.getTextColor()));
        return uncheckedDrawable;
    }

    private GradientDrawable buildUnselectedBackground(ColorOption option) {
        int unselectedColor = Color.parseColor(option.getBackgroundColor());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(unselectedColor);
        drawable.setCornerRadius(DisplayUtils.dpToPx(2));
        return drawable;
    }

    private GradientDrawable buildSelectedBackground(ColorOption option) {
        // Same fill as the unselected background; only the 2dp stroke in the text color marks the
        // selected row.
        int selectedColor = Color.parseColor(option.getBackgroundColor());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selectedColor);
        drawable.setCornerRadius(DisplayUtils.dpToPx(2));
        drawable.setStroke(DisplayUtils.dpToPx(2), Color.parseColor(option.getTextColor()));
        return drawable;
    }

    private boolean isSelected(ColorOption option) {
        if (selectedItem == null) {
            return false;
        }
        return selectedItem.getLabel().equalsIgnoreCase(option.getLabel());
    }

    public ColorOption getSelectedItem() {
        return selectedItem;
    }

    /**
     * Positions at or past the end are ignored with no change; a negative position reaches
     * items.get and throws IndexOutOfBoundsException.
     */
    public void setSelectedPosition(int position) {
        if (position >= items.size()) {
            return;
        }
        selectedItem = items.get(position);
        notifyDataSetChanged();
    }
}
