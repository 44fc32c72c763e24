/*
 * Contract with a single sync method taking no arguments and returning nothing.
 */
package o;

public interface AgentDataController {
    void sync();
}
