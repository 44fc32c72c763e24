/*
 * Orders DetectedActivity objects for sorting. The one with the larger onMessageChannelReady value
 * comes first, and ties are broken by onNavigationEvent in ascending order.
 */
package o;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class ActivityComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        final DetectedActivity detectedActivity = (DetectedActivity)o;
        final DetectedActivity detectedActivity2 = (DetectedActivity)o2;
        Validator.validate(detectedActivity);
        Validator.validate(detectedActivity2);
        // Reading o2's value first reverses the order: with o1 at 80 and o2 at 50,
        // 50.compareTo(80) is negative, so o1 sorts first.
        final Integer value = detectedActivity2.onMessageChannelReady();
        final Integer value2 = detectedActivity.onMessageChannelReady();
        final int comparison = value.compareTo(value2);
        return (comparison != 0) ? comparison : Integer.valueOf(detectedActivity.onNavigationEvent()).compareTo(Integer.valueOf(detectedActivity2.onNavigationEvent()));
    }
}
