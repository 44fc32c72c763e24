/*
 * Shows a list of option strings as radio-button rows and tracks one selected string. Binding
 * checks a row's radio button when StringCompat.areEqual matches the row's text against the
 * selected string. Clicking a row records that string, tells the listener and rebinds every row
 * through notifyDataSetChanged, so the check marks follow the new selection. The selection can
 * also be set or read from outside.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.List;

public final class DateRangeOptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    private final List<String> items;
    private final DateRangeListener listener;
    private OptionViewHolder selectedHolder;
    /**
     * Null until setSelectedItem is called or a row is clicked; each bind compares it with that
     * row's item.
     */
    private String selectedItem;

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int i) {
        bindHolder(holder, i);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public DateRangeOptionAdapter(List<String> itemList, DateRangeListener dateRangeListener) {
        this.items = itemList;
        this.listener = dateRangeListener;
    }

    public final void setSelectedItem(String str) {
        this.selectedItem = str;
    }

    public final String getSelectedItem() {
        return this.selectedItem;
    }

    public OptionViewHolder createHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_input_challenge, viewGroup, false);
        return new OptionViewHolder(inflate);
    }

    public void bindHolder(OptionViewHolder holder, int i) {
        bindItem(holder, this.items.get(i));
    }

    private final void bindItem(OptionViewHolder holder, String item) {
        this.selectedHolder = holder;
        holder.bind(item);
        OptionViewHolder holder2 = this.selectedHolder;
        AppCompatRadioButton radioButton = holder2.getRadioButton();
        if (radioButton != null) {
            radioButton.setChecked(StringCompat.areEqual(this.selectedItem, item, true));
        }
        OptionViewHolder holder3 = this.selectedHolder;
        AppCompatRadioButton radioButton2 = holder3.getRadioButton();
        if (radioButton2 != null) {
            // The lambda captures the item bound at this moment; a later bind of the same holder
            // replaces the listener with one for the new item.
            radioButton2.setOnClickListener(view -> onRadioButtonClicked(this, item, view));
        }
    }

    private static final void onRadioButtonClicked(DateRangeOptionAdapter adapter, String item, View view) {
        OptionViewHolder holder = adapter.selectedHolder;
        adapter.selectItem(holder, item);
    }

    private final void selectItem(OptionViewHolder holder, String item) {
        AppCompatRadioButton radioButton = holder.getRadioButton();
        Boolean isChecked = radioButton != null ? Boolean.valueOf(radioButton.isChecked()) : null;
        AppCompatRadioButton radioButton2 = holder.getRadioButton();
        if (radioButton2 != null) {
            // Flips the button's current state before the rebind below redraws all rows from
            // selectedItem.
            radioButton2.setChecked(!isChecked.booleanValue());
        }
        this.selectedItem = item;
        // selectedItem is already updated, so the listener can read the new value through
        // getSelectedItem before the rows are rebound.
        this.listener.onSelectionChanged();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
