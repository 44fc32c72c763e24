/*
 * Drives a RecyclerView list of dropdown options where choosing one clears the previous choice,
 * and options flagged as "other" are shown in a row with a radio button and a free-text field.
 * allOptions keeps the full list and displayedOptions the shown, possibly filtered subset.
 * selectedOption is shared by binding, selection, validation and getSelectedOptions. Row clicks go
 * through selectOption and text edits through a TextWatcher; both update the option objects and
 * notify the OnOptionChangeListener, and selectOption then refreshes the list. The constructor
 * calls setOptions, so both lists exist before any RecyclerView callback runs.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.adapters.viewholder.SingleSelectDropDownViewHolder;
import com.brilerel.app.adapters.viewholder.SingleSelectOthersViewHolder;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

import o.AndroidAuthorizationStrategy;
import o.isList;

public class AddEditDefaultLeadFormActivity extends BaseDropDownAdapter {
    /**
     * Full unfiltered option list; filter always reads from it, so narrowing the shown rows never
     * loses options.
     */
    private List<DropDownOption> allOptions;
    private Context context;
    private OnOptionChangeListener listener;
    /**
     * Rows actually shown; every position-based method (count, view type, bind) indexes this list.
     */
    private List<DropDownOption> displayedOptions;
    /**
     * The current choice, or null; selectOption clears the previous one's selected flag before
     * replacing it.
     */
    private DropDownOption selectedOption;
    /**
     * Last bound "other" row, kept so hideKeyboard can reach its text field.
     */
    private SingleSelectOthersViewHolder othersViewHolder;

    /**
     * Callbacks fired by this adapter: onOptionSelected for a plain row click,
     * onOtherOptionChanged for an "other" row click or a text edit while it is selected,
     * onOtherInputDone when the done action is pressed with text present.
     */
    public interface OnOptionChangeListener {
        void onOptionSelected();

        void onOtherInputDone();

        void onOtherOptionChanged();
    }

    public AddEditDefaultLeadFormActivity(Context context, List<DropDownOption> list, OnOptionChangeListener listener) {
        this.context = context;
        this.listener = listener;
        setOptions(list);
    }

    /**
     * Copies the input into both lists, so later filtering never changes the caller's list; the
     * option objects themselves are shared. A null or empty input yields an empty adapter. If
     * several inputs are flagged selected, the last one becomes selectedOption; if none is,
     * selectedOption keeps whatever it held before.
     */
    @Override
    public void setOptions(List<DropDownOption> inputList) {
        this.displayedOptions = new ArrayList();
        this.allOptions = new ArrayList();
        if (inputList != null && inputList.size() > 0) {
            for (DropDownOption dropDownOption : inputList) {
                this.displayedOptions.add(dropDownOption);
                this.allOptions.add(dropDownOption);
                if (dropDownOption.isSelected()) {
                    this.selectedOption = dropDownOption;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a one-element list with the current choice, or null when nothing is chosen; before
     * returning, text left on an unselected leading "other" option is cleared so it is not kept
     * with that option.
     */
    @Override
    public List<DropDownOption> getSelectedOptions() {
        if (this.selectedOption == null) {
            return null;
        }
        clearUnselectedOtherText();
        List<DropDownOption> resultList = new ArrayList();
        resultList.add(this.selectedOption);
        return resultList;
    }

    // Clears the typed text of a leading "other" option when it is not selected.
    private void clearUnselectedOtherText() {
        if (this.displayedOptions != null && !this.displayedOptions.isEmpty()) {
            // Only position 0 is checked, so an "other" option placed elsewhere keeps its text.
            DropDownOption dropDownOption = this.displayedOptions.get(0);
            if (dropDownOption.isOther() && !dropDownOption.isSelected()) {
                dropDownOption.setOtherText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // View type 0 inflates the plain radio row and 1 the row with the text field, matching
        // getItemViewType; any other type returns null.
        switch (i) {
            case 0:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559355, viewGroup, false);
                return new SingleSelectDropDownViewHolder(inflate);
            case 1:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559354, viewGroup, false);
                return new SingleSelectOthersViewHolder(inflate);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        final DropDownOption dropDownOption = this.displayedOptions.get(i);
        // The holder class picks the binding; it matches the option because onCreateViewHolder
        // built the holder from this position's view type.
        if (viewHolder instanceof SingleSelectOthersViewHolder) {
            bindOthersOption((SingleSelectOthersViewHolder) viewHolder, dropDownOption);
        } else {
            bindDropDownOption((SingleSelectDropDownViewHolder) viewHolder, dropDownOption);
        }
    }

    @Override
    public int getItemCount() {
        return this.displayedOptions.size();
    }

    @Override
    public int getItemViewType(int i) {
        if (this.displayedOptions.get(i).isOther()) {
            return 1;
        }
        return 0;
    }

    private void bindDropDownOption(SingleSelectDropDownViewHolder singleSelectDropDownViewHolder, final DropDownOption dropDownOption) {
        singleSelectDropDownViewHolder.bind(dropDownOption);
        // The listener is set again on every bind so a recycled row always selects the option it
        // currently shows.
        singleSelectDropDownViewHolder.singleSelectRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddEditDefaultLeadFormActivity.this.selectOption(dropDownOption, false);
            }
        });
        // Checked state is refreshed from the option on each bind, since selectOption redraws
        // every row through notifyDataSetChanged.
        singleSelectDropDownViewHolder.singleSelectRadioBtn.setChecked(dropDownOption.isSelected());
    }

    /**
     * Clearing the old option's flag first keeps only one option flagged; e.g. with A selected,
     * tapping B sets A to false and B to true, fires onOptionSelected (or onOtherOptionChanged for
     * an "other" row) and rebinds all rows so both radio buttons update.
     */
    private void selectOption(DropDownOption dropDownOption, boolean isOther) {
        if (this.selectedOption != null) {
            this.selectedOption.setSelected(false);
        }
        dropDownOption.setSelected(true);
        this.selectedOption = dropDownOption;
        if (this.listener != null) {
            if (isOther) {
                this.listener.onOtherOptionChanged();
            } else {
                this.listener.onOptionSelected();
            }
        }
        notifyDataSetChanged();
    }

    // Invalid only when the selected "other" option has blank text.
    @Override
    public boolean isValid() {
        // Example: a selected "other" option with text "  " trims to empty and returns false; text
        // "x", null text or a plain selection all return true.
        return this.selectedOption == null || !this.selectedOption.isOther() || !this.selectedOption.isSelected() || this.selectedOption.getOtherText() == null || !this.selectedOption.getOtherText().trim().isEmpty();
    }

    @Override
    public void filter(String str) {
        // The shown list is rebuilt from allOptions on each call, with the flag telling
        // DropDownOptionFilter whether the first option is "other"; allOptions must hold at least
        // one option or get(0) throws.
        this.displayedOptions = DropDownOptionFilter.filter(str, this.allOptions, this.allOptions.get(0).isOther());
        notifyDataSetChanged();
    }

    private void bindOthersOption(final SingleSelectOthersViewHolder singleSelectOthersViewHolder, final DropDownOption dropDownOption) {
        singleSelectOthersViewHolder.bind(dropDownOption);
        this.othersViewHolder = singleSelectOthersViewHolder;
        // The row counts as selected when its value equals the selected option's value, and only
        // then is the text field layout shown (0 is View.VISIBLE, 8 is View.GONE).
        if (this.selectedOption == null || !this.selectedOption.getValue().equals(dropDownOption.getValue())) {
            singleSelectOthersViewHolder.singleSelectOthersRadioBtn.setChecked(false);
            singleSelectOthersViewHolder.singleSelectEtLayout.setVisibility(8);
        } else {
            singleSelectOthersViewHolder.singleSelectOthersRadioBtn.setChecked(true);
            singleSelectOthersViewHolder.singleSelectEtLayout.setVisibility(0);
        }
        singleSelectOthersViewHolder.singleSelectOthersRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddEditDefaultLeadFormActivity.this.selectOption(dropDownOption, true);
            }
        });
        // Each typed change is copied into the option, but the listener hears about it only while
        // that option is selected.
        singleSelectOthersViewHolder.singleSelectOthersEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                dropDownOption.setOtherText(charSequence.toString());
                if (dropDownOption.isSelected() && AddEditDefaultLeadFormActivity.this.listener != null) {
                    AddEditDefaultLeadFormActivity.this.listener.onOtherOptionChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        singleSelectOthersViewHolder.singleSelectOthersEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Acts only on action code 6 (IME_ACTION_DONE) when text is present; every path
                // returns false, so the editor's default handling of the action still runs.
                if (i != 6 || dropDownOption.getOtherText().isEmpty()) {
                    return false;
                }
                if (AddEditDefaultLeadFormActivity.this.listener != null) {
                    // Makes the same call hideKeyboard makes on this field, then notifies the
                    // listener; nothing happens when no listener is set.
                    AndroidAuthorizationStrategy.onMessageChannelReady(AddEditDefaultLeadFormActivity.this.context, singleSelectOthersViewHolder.singleSelectOthersEt);
                    AddEditDefaultLeadFormActivity.this.listener.onOtherInputDone();
                }
                return false;
            }
        });
        singleSelectOthersViewHolder.singleSelectOthersEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean z) {
                // The underline colour switches between two colour resources as the field gains or
                // loses focus.
                if (z) {
                    singleSelectOthersViewHolder.lineView.setBackgroundColor(isList.onNavigationEvent(AddEditDefaultLeadFormActivity.this.context, 2131099761));
                } else {
                    singleSelectOthersViewHolder.lineView.setBackgroundColor(isList.onNavigationEvent(AddEditDefaultLeadFormActivity.this.context, 2131099652));
                }
            }
        });
    }

    /**
     * Does nothing until an "other" row has been bound at least once.
     */
    @Override
    public void hideKeyboard() {
        if (this.othersViewHolder != null && this.othersViewHolder.singleSelectOthersEt != null) {
            AndroidAuthorizationStrategy.onMessageChannelReady(this.context, this.othersViewHolder.singleSelectOthersEt);
        }
    }
}
