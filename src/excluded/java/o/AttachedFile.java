/*
 * A list row showing one filter option as a radio button and a label. bind stores the checked
 * flag, sets the label text and row visibility, then styles the button, text colour and font for
 * that state. A tap sends the listener the inverse of the last bound flag with the adapter
 * position, and a long press sends only the position, so the listener decides the new state.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.OptionSet;

public class AttachedFile extends Feed {

    private final Context context;
    private final LastPhoneNumber listener;
    private RadioButton radioButton;
    private TextView textView;
    /**
     * Holds only the state from the last bind; a tap does not change it, so the row shows a new
     * state only after it is bound again.
     */
    private boolean isChecked;

    public AttachedFile(View view, Context context, LastPhoneNumber listener) {
        super(view);
        this.context = context;
        this.listener = listener;
        bindViews(view);
        setListeners();
    }

    private void setListeners() {
        itemView.setOnClickListener(v -> {
            // With no listener, taps do nothing.
            if(null != listener) {
                listener.onOptionToggled(!isChecked,getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(v -> {
            if(null != listener) {
                listener.onOptionLongClicked(getAdapterPosition());
            }
            // Returning true consumes the long press even with no listener, so a plain click is
            // not also delivered.
            return true;
        });
    }
    private void bindViews(View view) {
        radioButton = view.findViewById(R.id.radio);
        textView = view.findViewById(R.id.option_label);
    }

    @Override
    public void bind(OptionSet option, boolean isChecked) {
        // Stored first so the next tap reports its inverse.
        this.isChecked = isChecked;
        setTitle(option.getLabel());
        setHidden(option.isHidden());
        applyChecked(isChecked);
    }

    private void applyChecked(boolean isChecked) {
        if(isChecked) {
            radioButton.setChecked(true);
            textView.setTextColor(context.getResources().getColor(R.color.colorIndigo2E7HE2));
            textView.setTypeface(ContextUtils.getFont(context, R.font.poppins_semi_bold));
        } else {
            radioButton.setChecked(false);
            textView.setTextColor(context.getResources().getColor(R.color.colorGray4b4c4b));
            textView.setTypeface(ContextUtils.getFont(context, R.font.poppins_medium));
        }
    }


    private void setHidden(boolean hidden) {
        // GONE takes the row out of layout, so it leaves no empty space.
        itemView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    private void setTitle(String title) {
        textView.setText(title);
    }

}
