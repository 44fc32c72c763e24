/*
 * Declares one callback that receives a server sub-error code and an integer.
 */
package o;

public interface PkeyAuthChallengeHandler {
    void handle(ServerSubErrorCode serverSubErrorCode, int i);
}
