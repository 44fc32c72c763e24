/*
 * Generic marker interface with one type parameter and no methods.
 */
package o;

public interface Timestamped<MessageType> {}
