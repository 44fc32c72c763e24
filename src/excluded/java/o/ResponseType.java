/*
 * Abstract type with one method, resolveResult, which returns a validateServiceResult.
 */
package o;

public abstract class ResponseType {
    public abstract validateServiceResult resolveResult();
}
