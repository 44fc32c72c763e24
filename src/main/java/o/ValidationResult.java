/*
 * Carries the outcome of one validation: a fixed success flag and ValidationType, an error code,
 * error messages and an optional FilterOperator. The operator decides how getMessage joins the
 * messages into one string.
 */
package o;

import android.text.TextUtils;

import common.FilterOperator;

import java.util.List;

public class ValidationResult {
    private int errorCode;
    private List<String> errorMessages;
    private FilterOperator operator;
    private final ValidationType validationType;
    private final boolean isSuccess;

    public ValidationResult(boolean isSuccess, ValidationType validationType) {
        // Without messages the error code defaults to -1 and errorMessages stays null, so
        // getMessage returns null.
        this.errorCode = -1;
        this.isSuccess = isSuccess;
        this.validationType = validationType;
    }

    public ValidationResult(boolean isSuccess, ValidationType validationType, List<String> errorMessages, int errorCode) {
        this.isSuccess = isSuccess;
        this.validationType = validationType;
        this.errorMessages = errorMessages;
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public List<String> getErrorMessages() {
        return this.errorMessages;
    }

    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public FilterOperator getOperator() {
        return this.operator;
    }

    public void setOperator(FilterOperator logicalOperator) {
        this.operator = logicalOperator;
    }

    public String getMessage() {
        List<String> list = this.errorMessages;
        // Null or empty messages give null. With no operator the messages join with newlines; OR
        // joins them with "\n or \n" and any other operator with "\n and \n"; messages A and B
        // under OR give A, newline, " or ", newline, B.
        if (list == null || list.isEmpty()) {
            return null;
        }
        FilterOperator logicalOperator = this.operator;
        return logicalOperator == null ? TextUtils.join("\n", this.errorMessages) : logicalOperator == FilterOperator.OR ? TextUtils.join("\n or \n", this.errorMessages) : TextUtils.join("\n and \n", this.errorMessages);
    }
}
