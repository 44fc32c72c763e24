package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Validation limits for a field; unset limits keep the defaults chosen in the constructor.
 */
public class ValidationRules {

    private int MaxLength;
    private long MaxValue;
    private int MinLength;
    private long MinValue;
    private String Regex;
    private boolean OtpValidation;
    private DateValidation DateFieldValidation;
    private String CustomErrorMessage;
    private boolean IsSendOTPViaLapp;
    private String SendOTPLapp;
    private int SendOTPLappEnv;
    /**
     * False unless setMandatory is called; it is the only rule with a setter.
     */
    private boolean IsMandatory;
    /**
     * The rules a field's value is checked against, in the order they were added.
     */
    private transient List<ValidationRule> rules = new ArrayList<>();

    public ValidationRules() {
        // A length of -1 means no length limit was given.
        MaxLength = -1;
        MinLength = -1;
        // Value limits default to the int range, even though the fields are long.
        MaxValue = Integer.MAX_VALUE;
        MinValue = Integer.MIN_VALUE;
    }

    public int getMaxLength() {
        return this.MaxLength;
    }

    public long getMaxValue() {
        return this.MaxValue;
    }

    public int getMinLength() {
        return this.MinLength;
    }

    public long getMinValue() {
        return this.MinValue;
    }

    public boolean isMandatory() {
        return this.IsMandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.IsMandatory = mandatory;
    }

    public String getRegex() {
        return this.Regex;
    }

    public boolean isOtpValidation() {
        return this.OtpValidation;
    }

    public DateValidation getDateFieldValidation() {
        return this.DateFieldValidation;
    }

    public String getCustomErrorMessage() {
        return this.CustomErrorMessage;
    }

    public boolean isSendOTPViaLapp() {
        return this.IsSendOTPViaLapp;
    }

    public String getSendOTPLapp() {
        return this.SendOTPLapp;
    }

    public int getSendOTPLappEnv() {
        return this.SendOTPLappEnv;
    }

    public void addRule(ValidationRule rule) {
        getRules().add(rule);
    }

    public List<ValidationRule> getRules() {
        // Instances filled by Gson skip the initializer of this transient list.
        if (rules == null) {
            rules = new ArrayList<>();
        }
        return rules;
    }

    /**
     * Runs the rules in order and gives the first error message, or null when the value passes
     * them all.
     */
    public String validate(String value) {
        for (ValidationRule rule : getRules()) {
            String error = rule.validate(value);
            if (error != null) {
                return error;
            }
        }
        return null;
    }
}
