/*
 * Lets any implementation supply a ClientInfo typed by T.
 */
package o;

public interface ClientInfoProvider<T>
{
    ClientInfo<T> getClientInfo();
}
