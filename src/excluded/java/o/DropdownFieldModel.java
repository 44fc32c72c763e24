/*
 * Adapts a list of field options into a searchable dropdown and keeps its dependent fields in step
 * with its selection. The constructor turns each FieldOption into an Option, builds the adapter
 * and view, and may push a preselected value through setValue. Every selection change, whether by
 * submit, setValue or a new parent value, ends in updateDependents. That call passes the chosen
 * option's value, or null, to each dependent's onParentValueChanged. The dependent then swaps in
 * the option list keyed by that value and clears its own dependents in turn.
 */
package o;

import android.content.Context;

import com.brilerel.app.views.searchableField.OldSearchableEditText;

import java.util.ArrayList;
import java.util.List;

public class DropdownFieldModel extends BaseFieldModel {

  /**
   * Stays -1 until an option marked selected is found.
   */
  private int selectedIndex = -1;
  private OptionsAdapter adapter;
  private boolean allowDefault;

  public DropdownFieldModel(Context context, String viewType, String fieldName, List<FieldOption> options, boolean allowDefault) {
    super(context, viewType, fieldName, null, null, 0);
    this.allowDefault = allowDefault;
    List<Option> opts = new ArrayList<>();
    if (options != null) {
      int i=0;
      for (FieldOption fo : options) {
        Option option = new Option();
        option.setSelected(fo.isSelected());
        // A missing label falls back to the value, so the list always has text to show.
        if (fo.getLabel() != null) {
          option.setLabel(fo.getLabel());
        } else {
          option.setLabel(fo.getValue());
        }
        option.setValue(fo.getValue());

        opts.add(option);
        // When several options are marked selected, the last one wins: with B and C selected out
        // of A, B, C, selectedIndex ends at 2.
        if (fo.isSelected())
          selectedIndex = i;
        i++;
      }
    }
    setOptions(opts);
    setupAdapter();
    // With allowDefault false and a valid preselection, the value is applied through setValue,
    // which also selects it in the view and notifies dependents.
    if (!allowDefault && opts.size() > selectedIndex && selectedIndex != -1)
      setValue(opts.get(selectedIndex).getValue());
  }

  @Override
  public void setError(String errorMessage) {
    ((OldSearchableEditText)fieldView).setError(errorMessage);
  }

  @Override
  public void onParentValueChanged(String value) {
    ((OldSearchableEditText)fieldView).clearSelection();
    // A null parent value takes the first branch with zero items, leaving an empty list and
    // selectedIndex -1; only a key missing from dependentOptions reaches the else branch.
    OptionItem[] items = new OptionItem[]{};
    if (value != null) {
      items = dependentOptions.get(value);
    }
    if (items != null) {
      List<Option> opts = new ArrayList<>();
      int i = 0, selected = -1;
      for (OptionItem oi : items) {
        Option option = new Option();
        option.setLabel(oi.getName());
        // Label and value both come from the item name, so getValue and getDisplayValue return the
        // same text here.
        option.setValue(oi.getName());
        option.setSelected(oi.isSelected());
        opts.add(option);
        if (oi.isSelected()) {
          selected = i;
        }
        i++;
      }
      selectedIndex = (selected == -1) ? -1 : selected;
      options = opts;
      // The adapter holds its own list reference, so it must be handed the new list or it would
      // keep showing the old options.
      adapter.setOptions(options);
    } else {
      options = new ArrayList<>();
      adapter.setOptions(options);
    }
    // Passing -1 sends null to every dependent, so a parent change clears the whole chain below
    // this field.
    updateDependents(-1);
  }

  public void setupAdapter() {
    // A dependent field's adapter starts empty because its real options arrive later through
    // onParentValueChanged.
    if(!super.isDependent)
      adapter = new OptionsAdapter(options);
    else {
      List<Option> options = new ArrayList<>();
      adapter = new OptionsAdapter(options);
    }
    // The view is built over the field's options list, even when the adapter was given a fresh
    // empty one.
    fieldView = FieldViewFactory.createDropdown(context, viewType, isDependent, fieldName, options, adapter);

    setupListener();
  }

  private void setupListener() {
    ((OldSearchableEditText)fieldView).setOnSubmitListener(new OldSearchableEditText.OnSubmitListener() {
      @Override
      public void onSubmit(int position) {
        // A submit by the user is forwarded to dependents with the submitted position.
        updateDependents(position);
      }
    });
  }

  @Override
  public String getDisplayValue() {
    // Position -1 means nothing from the list is selected, so the typed text is returned instead,
    // or "" when nothing is typed.
    int position = ((OldSearchableEditText)fieldView).getSelectedPosition();
    return (position == -1)? (!((OldSearchableEditText)fieldView).getInputText().
      toString().isEmpty()? ((OldSearchableEditText)fieldView).getInputText().toString(): "" ):
              options.get(position).getLabel();
  }

  @Override
  public void setValue(String data) {
    int position = 0;
    boolean matchFound = false;

    // Finds the first option whose value equals data; a null data never matches.
    for (Option opt :options) {
      if (opt.getValue() != null && opt.getValue().equals(data)) {
        ((OldSearchableEditText) fieldView).setSelection(position);
        matchFound = true;
        break;
      }
      position++;
    }

    // Unmatched non-empty data is kept as free text in the input.
    if(!matchFound && data != null && !data.isEmpty()) ((OldSearchableEditText) fieldView).
            setInputText(data);

    // When nothing matched, position equals options.size(), for example 3 for three options, and
    // updateDependents then sends null.
    updateDependents(position);
  }

  @Override
  public String getValue() {
    int position = ((OldSearchableEditText)fieldView).getSelectedPosition();
    return (position == -1)? (!((OldSearchableEditText)fieldView).getInputText().
            toString().isEmpty()? ((OldSearchableEditText)fieldView).getInputText().toString(): "" ):
            options.get(position).getValue();
  }

  private void updateDependents(int position)
  {
    for(BaseFieldModel model : dependentFields)
    {
      // Any position of -1 or past the end of the list counts as no selection.
      if(position == -1 || position >= options.size()) model.onParentValueChanged(null);
      else model.onParentValueChanged(options.get(position).getValue());
    }
  }


  /**
   * Reads selectedIndex straight from the enclosing model, so getSelectedIndex reflects changes
   * made there.
   */
  class OptionsAdapter extends AbstractOptionAdapter {
    private List<Option> options;

    OptionsAdapter(List<Option> options) {
      this.options = options;
    }

    @Override
    public int getCount() {
      return options.size();
    }

    @Override
    public String getLabel(int relativeViewPosition) {
      return options.get(relativeViewPosition).getLabel();
    }

    @Override
    public String getTitle() {
      return DropdownFieldModel.this.getTitle();
    }

    @Override
    public Object getItem(int relativeViewPosition) {
      return getOption(relativeViewPosition);
    }

    public Option getOption(int relativeViewPosition) {
      return options.get(relativeViewPosition);
    }

    @Override
    public int getSelectedIndex() {
      return selectedIndex;
    }

    public void setOptions(List<Option> options) {
      this.options = options;
    }
  }
}
