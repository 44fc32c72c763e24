/*
 * Generic interface with two ways of getting a typed Fetcher for a Context, plus a method
 * returning an int.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;

public interface setFamilyId<T> {
    Fetcher<T> onMessageChannelReady(Context context);

    int onNavigationEvent();

    Fetcher<T> onNavigationEvent(Context context);
}
