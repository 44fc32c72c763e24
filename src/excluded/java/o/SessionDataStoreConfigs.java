/*
 * Contract for an in-app review flow: one call requests a ReviewInfo, and the other launches the
 * flow for an Activity using it.
 */
package o;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public interface SessionDataStoreConfigs {
    access$mapSessionsData<ReviewInfo> ICustomTabsCallback();

    access$mapSessionsData<Void> onNavigationEvent(Activity activity, ReviewInfo reviewInfo);
}
