/*
 * Holds one row of a single-choice list. The constructor looks up the radio button in the row view
 * once, and getRadioButton and setText then reuse that reference. The row layout must contain
 * single_select_radio_btn, and that view must be an AppCompatRadioButton, or the cast fails.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

public final class SingleSelectViewHolder extends RecyclerView.ViewHolder {
    private final View itemView;
    private AppCompatRadioButton radioButton;

    public SingleSelectViewHolder(View itemView) {
        super(itemView);
        NullChecks.checkNotNullParameter((Object) itemView, "itemView");
        this.itemView = itemView;
        View findViewById = this.itemView.findViewById(R.id.single_select_radio_btn);
        NullChecks.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.\u2026.single_select_radio_btn)");
        this.radioButton = (AppCompatRadioButton) findViewById;
    }

    public final AppCompatRadioButton getRadioButton() {
        return this.radioButton;
    }

    public final void setText(String str) {
        this.radioButton.setText((CharSequence) str);
    }
}
