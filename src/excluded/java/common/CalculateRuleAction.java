/*
 * Computes a form field's value from an arithmetic expression: the expression's references are
 * resolved against the form by FormUtils, the resulting text is run through the Rhino script
 * engine, and the answer is written into the target field. apply, reapply and unapply all act only
 * when canApply allows it; unapply clears the field to an empty string. The applied flag is only
 * changed through setApplied, never by apply or unapply themselves.
 */
package common;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

public class CalculateRuleAction implements RuleAction {
    private FormField targetField;
    private boolean applied;
    private String currentValue;
    private com.brilerel.app.models.forms.Form form;
    private boolean editMode;
    private String expression;

    /**
     * The isElementId argument is stored as the expression text, and isMetaElement as the field
     * that receives the result.
     */
    public CalculateRuleAction(FormField isMetaElement, String isElementId, com.brilerel.app.models.forms.Form isForm, boolean isEdit) {
        this.form = isForm;
        this.targetField = isMetaElement;
        this.expression = isElementId;
        this.editMode = isEdit;
    }

    @Override
    public void apply() {

        AppLogger.logDebug("inside apply action", "CalculateRuleAction");
        if (this.targetField != null && canApply()) {
            String processedValue = this.targetField.getValue();
            if (processedValue == null)
                processedValue = "";
            this.currentValue = processedValue;
            AppLogger.logDebug("applying action " + this.targetField.getSchemaName(), "CalculateRuleAction");
            this.targetField.setValue(calculate());
        }
    }

    @Override
    public void unapply() {
        if (this.targetField != null && canApply()) {
            AppLogger.logDebug("un applying action " + this.targetField.getSchemaName(), "CalculateRuleAction");
            this.targetField.setValue("");
        }
    }

    @Override
    public void reapply(String value) {
        if (this.targetField != null && canApply()) {
            if (value != null)
                this.currentValue = value;
            String result = calculate();
            AppLogger.logDebug("re applying action " + this.targetField.getSchemaName() + "value is " + result, "CalculateRuleAction");
            this.targetField.setValue(result);
        }
    }

    @Override
    public boolean isApplied() {
        return this.applied;
    }

    @Override
    public void setApplied(Boolean status) {
        this.applied = status;
    }

    @Override
    public FormField getTargetField() {
        return this.targetField;
    }

    public boolean isEditMode() {
        return editMode;
    }

    private boolean canApply() {
        // Because && binds tighter than ||, edit mode alone permits writing; otherwise the field
        // must be neither disabled nor read-only.
        return isEditMode() || !this.targetField.isDisabled() && !this.targetField.isReadOnly();
    }

    private String calculate() {
        return evaluate(FormUtils.resolveExpression(expression, this.form, true));
    }

    /**
     * Returns an empty string when the engine is unavailable or evaluation throws, since the catch
     * keeps the initial value.
     */
    private String evaluate(String finalExpression) {
        String value = "";
        try {
            ScriptEngineManager manager = new ScriptEngineManager();
            ScriptEngine engine = manager.getEngineByName("rhino");
            value = String.valueOf(engine.eval(finalExpression));

            // Scientific-notation results are turned into a plain integer, e.g. "1.5E10" becomes
            // "15000000000"; any fractional part is dropped.
            if (value.toLowerCase().contains("e")) {
                value = String.valueOf(new BigDecimal(value)
                        .toBigInteger());
            } else if (value.contains(".")) {
                // Locale.ENGLISH keeps '.' as the decimal separator. The pattern allows at most
                // two decimals and drops trailing zeros, e.g. 3.14159 gives "3.14" and 2.0 gives
                // "2".
                value = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(value));
            }
        } catch (Exception e) {
            //No OP
        }

        return value;
    }
}
