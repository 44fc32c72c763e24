/*
 * A call-stack frame giving its StackTraceElement and its caller's frame.
 */
package o;

public interface subSequence {
    StackTraceElement getStackTraceElement();

    subSequence getCallerFrame();
}
