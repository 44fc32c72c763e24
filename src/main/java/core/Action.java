/*
 * Single-method callback with no arguments or result, run through execute().
 */
package core;

public interface Action {
    void execute();
}
