/*
 * Single-method callback taking an Event, so it can be written as a lambda.
 */
package o;

public interface CacheListener {

  void onCacheEvent(Event results);
}
