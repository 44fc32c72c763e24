/*
 * Single-method callback that receives a ConfigValue of the result type.
 */
package common;

public interface CompletionListener<TResult> {
    void onComplete(ConfigValue<TResult> configValue);
}
