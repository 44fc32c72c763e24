/*
 * Logical operators for combining filters, each carrying its lowercase text form.
 */
package common;

public enum FilterOperator {
    OR("or"),
    AND("and");

    private final String operator;

    FilterOperator(String operator) {
        this.operator = operator;
    }

    public String getOperator() {
        return operator;
    }
}
