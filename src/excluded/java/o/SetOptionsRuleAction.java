/*
 * A form rule action that replaces a field's dropdown options and, when flagged as changed, picks
 * the field's value from the new options. A dependent action acts even on read-only or disabled
 * fields; otherwise it acts only while the field is editable. The value step runs only after
 * setOptionsChanged(true) has been called, because the flag starts false.
 */
package o;

import com.brilerel.app.models.forms.DropdownOptions;

import java.util.List;

public class SetOptionsRuleAction implements RuleAction {

    private FormField field;
    private List<DropdownOptions> options;
    /**
     * When true, the read-only and disabled checks are skipped.
     */
    private boolean dependentFlag;
    /**
     * Starts false, so applyOptions does nothing until setOptionsChanged(true) is called.
     */
    private boolean optionsChanged;

    public SetOptionsRuleAction(FormField field,List<DropdownOptions> options, boolean isDependent) {
        this.field = field;
        this.options = options;
        this.dependentFlag = isDependent;
    }

    @Override
    public void apply() {
        LogUtil.debug("inside apply action","SetOptionsForDependentF");

        if(field == null || !shouldApply()) return;

        field.setOptionFactory(null);
        field.setOptions(options);

        applyOptions(options);
    }


    private void applyOptions(List<DropdownOptions> options){

        if(!optionsChanged) return;

        LogUtil.debug("applying action "+field.getName()+ "field class is "+field.getClass().getName(),"SetOptionsForDependentF");

        // Single-select and searchable dropdowns keep a selection that is still valid,
        // multi-select defaults come from the helper, and other field types keep their value.
        if(field instanceof SingleSelectField || field instanceof SearchableDropdownField){
            String value = resolveValue(options);

            LogUtil.debug("setting default value in field "+field.getName()+"value is "+value, "SetOptionsForDependentF");
            field.setValue(value);
        } else if(field instanceof MultiSelectField){
            String value = MultiSelectValueUtil.getDefaultValue(options,(MultiSelectField) field);
            LogUtil.debug("setting default value in multiselect field "+field.getName()+"value is "+value, "SetOptionsForDependentF");

            field.setValue(value);
        }
    }

    private String resolveValue(List<DropdownOptions> options){
        String result;

        // A null list, as passed by unapply, gives a null value.
        if (options == null) {
            LogUtil.debug("dependent dropdown options list is null", "SetOptionsForDependentF");
            result = null;
        } else if (DropdownOptionsUtil.containsValue(field.getSelectedValue(), options)) {
            LogUtil.debug("returning field existing value "+field.getName(), "SetOptionsForDependentF");
            result = field.getSelectedValue();
        } else {
            LogUtil.debug("returning default value from options "+field.getName(), "SetOptionsForDependentF");
            result = firstSelectedValue(options);
        }

        return result;
    }

    private String firstSelectedValue(List<DropdownOptions> options) {
        if(options == null) return null;

        // The first option marked default wins; with none marked, the value becomes null.
        for(DropdownOptions o: options) {
            if(o.isDefault()) return o.getValue();
        }

        return null;
    }

    @Override
    public void unapply() {
        if(field == null || !shouldApply()) return;

        LogUtil.debug("un applying action "+field.getName(), "SetOptionsForDependentF");
        field.setOptions(null);
        // Passing null clears the value of single-select and searchable fields when the
        // options-changed flag is set.
        applyOptions(null);
    }

    @Override
    public void reapply(String fieldId) {
        LogUtil.debug("re applying action ", "SetOptionsForDependentF");
        // The field id is ignored; reapply just runs apply again.
        apply();
    }

    @Override
    public void setApplied(Boolean flag) {

    }

    /**
     * Applied state is not tracked: setApplied ignores its argument and this always reports true.
     */
    @Override
    public boolean isApplied() {
        return true;
    }

    @Override
    public FormField getField() {
        return field;
    }

    public boolean isDependent() {
        return dependentFlag;
    }

    private boolean shouldApply()
    {
        return isDependent() || (!field.isReadOnly() && !field.isDisabled());
    }

    public void setOptionsChanged(boolean optionsChanged) {
        this.optionsChanged = optionsChanged;
    }
}
