/*
 * Callback that receives one result as a ClientInfo wrapping a Boolean.
 */
package o;

public interface ResultListener {
    void onResult(ClientInfo<Boolean> bool);
}
