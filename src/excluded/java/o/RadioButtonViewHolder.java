/*
 * Binds one selectable option row in a RecyclerView list. It shows the item's label on a radio
 * button and styles it checked or unchecked, bold or regular, from the isSelected flag the adapter
 * passes in. Taps on the whole row go to the listener with the item and adapter position. The
 * radio button itself is made non-clickable, so the row's click handler is the only path for a
 * selection.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

public final class RadioButtonViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final OnItemSelectedListener<FileUtil> listener;
    private final RadioItemBinding binding;
    private FileUtil selectedItem;

    /**
     * Static accessor the click handler uses to read the listener; the listener may be null, and
     * taps are then ignored.
     */
    public static final OnItemSelectedListener getListener(RadioButtonViewHolder $this) {
        return $this.listener;
    }

    public RadioButtonViewHolder(Context mContext, RadioItemBinding binding, OnItemSelectedListener<FileUtil> listener) {
        super(binding.getRoot());
        Checks.checkParameterIsNotNull(mContext, "mContext");
        Checks.checkParameterIsNotNull(binding, "binding");
        this.context = mContext;
        this.binding = binding;
        this.listener = listener;
    }
    
    public final void bind(FileUtil item, boolean isSelected) {
        Checks.checkParameterIsNotNull(item, "opportunityType");
        this.selectedItem = item;
        this.bindLabel(item.getLabel(), isSelected);

        this.applyButtonDrawable(this.binding.radioButton);
        this.binding.radioButton.setChecked(isSelected);
        // Without this the button would toggle its own checked state on a tap, out of step with
        // the adapter's selection; taps fall through to the root view instead.
        this.binding.radioButton.setClickable(false);
        // A new listener is set on every bind and captures this item, so a recycled holder always
        // reports the item it currently shows.
        this.binding.getRoot().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnItemSelectedListener selectedListener = getListener(RadioButtonViewHolder.this);
                if (selectedListener != null) {
                    // The position is read at tap time, not at bind time, so it follows moves in
                    // the adapter; it can be RecyclerView.NO_POSITION while the holder is being
                    // removed.
                    selectedListener.onItemSelected(item, RadioButtonViewHolder.this.getAdapterPosition());
                }
            }
        }));
    }

    private final void applyButtonDrawable(AppCompatRadioButton button) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable selected = this.context.getResources().getDrawable(R.drawable.lsq_radio_button_color_selector);
        Checks.checkExpressionValueIsNotNull(selected, "mContext.resources.getDr\u2026io_button_color_selector)");
        selected.setTint(this.context.getResources().getColor(R.color.lsq_fill_primary_300));
        // The checked entry is added before the empty-state entry because StateListDrawable uses
        // the first match, and an empty state set matches every state.
        drawable.addState(new int[]{android.R.attr.state_checked}, selected);
        drawable.addState(new int[0], this.defaultDrawable());
        if (button != null) {
            button.setButtonDrawable((Drawable)drawable);
        }

    }

    private final Drawable defaultDrawable() {
        Drawable unSelected = this.context.getResources().getDrawable(R.drawable.ic_lsq_radio_circle);
        Checks.checkExpressionValueIsNotNull(unSelected, "mContext.resources.getDr\u2026able.ic_lsq_radio_circle)");
        unSelected.setTint(this.context.getResources().getColor(R.color.lsq_on_surface_600));
        return unSelected;
    }

    private final void bindLabel(String string, boolean isSelected) {
        if (string == null) {
            string = "";
        }

        this.binding.radioButton.setText((CharSequence)string);

        // Selected rows get the bold font with Typeface.BOLD, others the regular font with
        // Typeface.NORMAL.
        Typeface customFont = FontLoader.getFont(context, isSelected ? com.brilerel.app.R.font.lato_bold : com.brilerel.app.R.font.lato_regular);
        binding.radioButton.setTypeface(customFont, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
