/*
 * Immutable result of an operation: three string values set once in the constructor, together with
 * an outcome of success, failure or failed permission check.
 */
package common;

public class ResultInfo
{
    /**
     * Every field is final and set only by the constructor, with no null checks.
     */
    private final String firstValue;

    private final String secondValue;

    private final String thirdValue;

    private final Outcome outcome;

    /**
     * @param outcome the type of outcome of the operation (success, failure)
     */
    public ResultInfo(String firstValue, String secondValue, String thirdValue, Outcome outcome) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.outcome = outcome;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public enum Outcome {
        /**
         * operation succeeded.
         */
        SUCCESS,
        /**
         * operation failed.
         */
        FAILURE,
        /**
         * permission check failed.
         */
        PERMISSION_CHECK_FAILED
    }
}
