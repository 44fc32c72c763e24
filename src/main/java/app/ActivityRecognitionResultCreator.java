/*
 * Parcelable creator that rebuilds an ActivityRecognitionResult from its SafeParcelable encoding.
 * It reads the object header to learn where the payload ends, then loops over tagged fields until
 * that position, keeping recognized ones and skipping the rest, and finally builds the result from
 * the collected values.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Returns the absolute parcel position where this object's payload ends, which bounds the loop
    // below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: 0 for both times and the detector id,
    // null for the activity list and extras.
    long timeMillis = 0L;
    long elapsedRealtimeMillis = 0L;
    ArrayList activities = null;
    Bundle extras = null;
    int detectorInfoId = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      // Field ids map as 1 activities, 2 time, 3 elapsed realtime, 4 detector info id and 5
      // extras; other ids are skipped, so parcels with extra fields still parse, and a repeated id
      // overwrites the earlier value.
      if (fieldId != 1)
      {
        if (fieldId != 2)
        {
          if (fieldId != 3)
          {
            if (fieldId != 4)
            {
              if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, header);
              } else {
                extras = SafeParcelReader.createBundle(parcel, header);
              }
            }
            else {
              detectorInfoId = SafeParcelReader.readInt(parcel, header);
            }
          }
          else {
            elapsedRealtimeMillis = SafeParcelReader.readLong(parcel, header);
          }
        }
        else {
          timeMillis = SafeParcelReader.readLong(parcel, header);
        }
      }
      else {
        activities = SafeParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
      }
    }
    // Throws a parse error unless reading stopped exactly at the end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ActivityRecognitionResult(activities, timeMillis, elapsedRealtimeMillis, detectorInfoId, extras);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    return new ActivityRecognitionResult[size];
  }
}
