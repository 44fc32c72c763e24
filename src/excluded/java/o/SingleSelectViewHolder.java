/*
 * Holds the radio button of a single-choice row and paints it from an option and a selected flag.
 * The button is looked up once in the constructor. bind sets its text, color and typeface on every
 * call, so a reused row does not keep the previous option's look.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

public final class SingleSelectViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private final View rootView;
    private AppCompatRadioButton radioButton;

    public SingleSelectViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        View findViewById = itemView.findViewById(2131364626);
        this.radioButton = (AppCompatRadioButton) findViewById;
    }

    public final AppCompatRadioButton getRadioButton() {
        return this.radioButton;
    }

    public final void bind(Context context, SelectOption option, boolean selected) {
        this.context = context;
        // A null option sets null text on the button.
        this.radioButton.setText(option != null ? option.getLabel() : null);
        AppCompatRadioButton button = this.radioButton;
        Context boundContext = this.context;
        // The color comes through ContextColors from the context stored just above, and selected
        // chooses which of the two ints is passed.
        button.setTextColor(ContextColors.getColor(boundContext, selected ? 2131099712 : 2131099855));
        // Bold typeface for the selected option
        this.radioButton.setTypeface(FontLoader.getFont(context, 2131296258), selected ? 1 : 0);
    }
}
