/*
 * Single-method interface whose implementers report an int count.
 */
package o;

public interface AutoValue_CrashlyticsReport_Session_Event_Log$Builder {
    int getCount();
}
