package o;

/**
 * How a rule combines its conditions.
 */
public enum LogicalOperator {
    AND, OR
}
