/*
 * Contract with one method that reports two strings and returns nothing.
 */
package o;

public interface AgentDataReporter {
    void report(String first, String second);
}
