/*
 * Declares one operation that consumes a request payload without returning anything.
 */
package o;

public interface AuthorizationRequest
{
    void process(final RequestPayload p0);
}
