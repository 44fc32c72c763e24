/*
 * Form rule action that writes the result of evaluating its expression against the form into one
 * field. apply, unapply and reapply do nothing unless the field is non-null and either force is
 * set or the field is neither disabled nor locked.
 */
package o;

import com.brilerel.app.models.forms.Form;

public class CustomValueHandler implements Action {
    private FormField field;
    private String expression;
    private String resolvedValue;
    private Form form;
    private boolean force;


    public CustomValueHandler(FormField formField, String expression, Form form,boolean overrideValue) {
        this.form = form;
        this.field = formField;
        this.expression = expression;
        this.force = overrideValue;

    }


    @Override
    public void setNegated(Boolean negated) {

    }

    @Override
    public boolean isRunnable() {
        // Returning false means RuleGroup.apply calls apply on this action only when the rule is
        // not executing.
        return false;
    }

    @Override
    public void apply() {
        logger.log("inside apply action","CustomSetValue");
        if(field!=null && shouldApply()){
            if ((resolvedValue = field.getValue()) == null) {
                resolvedValue = "";
            }
            logger.log("applying action " +field.getLabel() + "Value " + resolveValue(),"CustomSetValue");

            // Only two kinds of field take the value. An associated-opportunity field, matched
            // case-sensitively, gets it as its opportunity id, and a Task Text field whose
            // relationship is named "Name", matched case-insensitively, gets it as its value. Any
            // other field is left unchanged.
            if(field.getFieldType().equals("lsq-form-associated-opportunity")){
                ((OpportunityField)field).setOpportunityId(resolveValue());
            }else if(field.getFieldType().equalsIgnoreCase("Text") &&
                    field.getEntityType() == EntityType.TASK && field.getRelationship() != null &&
                    field.getRelationship().getName().equalsIgnoreCase("Name")) {

                field.setValue(resolveValue());
            }

        }

    }

    @Override
    public void unapply() {
        if(field!=null && shouldApply()){
            logger.log("un applying action " + field.getLabel(),"CustomSetValue");
            // Clearing ignores the field type, unlike apply.
            field.setValue("");

        }
    }

    @Override
    public void reapply(String value) {
        if(field!=null && shouldApply()){
            if(value!=null){
                resolvedValue=value;
            }
            String val = resolveValue();
            logger.log("re applying action " + field.getLabel() + "value is " + val,"CustomSetValue");
            // Unlike apply, reapply writes the value into a field of any type.
            field.setValue(val);
        }
    }

    @Override
    public FormField getField() {
        return this.field;
    }

    public boolean isForce() {
        return force;
    }

    private boolean shouldApply() {
        return isForce() || (!field.isDisabled() && !field.isLocked());
    }

    private String resolveValue()
    {
        return ValueResolver.resolve(expression, form);
    }


}
