/*
 * Rebuilds an ActivityTransitionEvent from a parcel. It first gets the end offset of the object's
 * data, then reads one field header at a time and dispatches on the field id taken from it. Id 1
 * is the activity type, 2 the transition type and 3 the elapsed real time in nanoseconds. After
 * the loop, the end offset goes to one final reader call, and the three values build the event.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityTransitionEvent;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.onMessageChannelReady(parcel);
    // A field missing from the parcel keeps its zero default.
    int activityType = 0;
    long elapsedRealTimeNanos = 0L;
    int transitionType = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.extraCallback(parcel);
      int fieldId = SafeParcelReader.extraCallbackWithResult(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            // Any other id is handed to this call with its header; the loop only ends if each call
            // moves dataPosition forward toward end.
            SafeParcelReader.IPostMessageService$Default(parcel, header);
          } else {
            elapsedRealTimeNanos = SafeParcelReader.validateRelationship(parcel, header);
          }
        } else {
          transitionType = SafeParcelReader.updateVisuals(parcel, header);
        }
      } else {
        activityType = SafeParcelReader.updateVisuals(parcel, header);
      }
    }
    SafeParcelReader.newSession(parcel, end);
    return new ActivityTransitionEvent(activityType, transitionType, elapsedRealTimeNanos);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionEvent[size];
  }
}
