/*
 * Declares one accessor that supplies a ClientInfo typed by T.
 */
package o;

public interface DataStoreProvider<T> {
    ClientInfo<T> getDataStore();
}
