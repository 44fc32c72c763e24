/*
 * Single-method callback through which an implementer receives a String result.
 */
package o;

public interface StringCallback
{
    void onResult(final String result);
}
