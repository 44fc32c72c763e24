/*
 * Declares two request methods that take an entity and a raw body index and report through
 * callbacks.
 */
package o;

public interface OpportunityListCustomizedCardViewHolder {

    void request(String entity, ResponseModeCallback responseModeCallback, int rawBodyIndex);

    void requestWithLongPress(String entity, int rawBodyIndex, LongPressCallback longPressCallback, String data);

}
