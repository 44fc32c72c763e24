/*
 * Lists filter comparisons, each with an integer code equal to its position in the list, 0 through
 * 21, which getOperation returns.
 */
package common;

public enum FilterOperator {
    EQUALS(0),
    NOT_EQUALS(1),
    CONTAINS(2),
    NOT_CONTAINS(3),
    LIK_S(4),
    LIK_E(5),
    BETWEEN(6),
    NOT_CONTAINS_DATA(7),
    CONTAINS_DATA(8),
    CHANGE(9),
    LESS_THAN_OR_EQUAL(10),
    GREATER_THAN_OR_EQUAL(11),
    IS_TRUE(12),
    IS_FALSE(13),
    BEFORE(14),
    AFTER(15),
    EQ_ANY(16),
    GRP(17),
    LIK_ANY(18),
    FORM_ON_LOAD(19),
    IS_VERIFIED(20),
    IS_NOT_VERIFIED(21);

    /**
     * Stored apart from ordinal(), so reordering the constants would leave each code unchanged.
     */
    private int operation;

    FilterOperator(int operation) {
        this.operation = operation;
    }

    public int getOperation() {
        return operation;
    }
}
