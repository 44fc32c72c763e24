/*
 * Rebuilds a map PolylineOptions from a parcel written in the SafeParcelable field layout. It
 * reads where the object ends, then takes one field header at a time and dispatches on its field
 * id, with ids 2 to 13 each filling one local. Any field missing from the parcel keeps its
 * starting value: 0, false or null. When the position reaches the end, the locals go to the
 * PolylineOptions constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Elements start as null; Parcelable.Creator only needs an array of the right type and
        // size.
        return new com.google.android.gms.maps.model.PolylineOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<com.google.android.gms.maps.model.StyleSpan> spans = null;
        int end = SafeParcelReader.onMessageChannelReady(parcel);
        ArrayList<com.google.android.gms.maps.model.PatternItem> pattern = null;
        ArrayList points = null;
        com.google.android.gms.maps.model.Cap startCap = null;
        com.google.android.gms.maps.model.Cap endCap = null;
        int color = 0;
        boolean clickable = false;
        boolean geodesic = false;
        boolean visible = false;
        float zIndex = 0.0f;
        float width = 0.0f;
        int jointType = 0;
        // Each pass reads exactly one header and hands it to one reader, so the position only
        // moves forward to end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.extraCallback(parcel);
            switch (SafeParcelReader.extraCallbackWithResult(header)) {
                case 2:
                    points = SafeParcelReader.ICustomTabsCallback(parcel, header,
                            com.google.android.gms.maps.model.LatLng.CREATOR);
                    break;
                case 3:
                    // Width and zIndex share the same float reader and differ only by field id, 3
                    // against 5.
                    width = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 4:
                    color = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 5:
                    zIndex = SafeParcelReader.postMessage(parcel, header);
                    break;
                case 6:
                    // Ids 6, 7 and 8 are three booleans with one reader, so their ids must not be
                    // swapped.
                    visible = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 7:
                    geodesic = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 8:
                    clickable = SafeParcelReader.ICustomTabsService(parcel, header);
                    break;
                case 9:
                    startCap = SafeParcelReader.onMessageChannelReady(parcel, header,
                            com.google.android.gms.maps.model.Cap.CREATOR);
                    break;
                case 10:
                    endCap = SafeParcelReader.onMessageChannelReady(parcel, header,
                            com.google.android.gms.maps.model.Cap.CREATOR);
                    break;
                case 11:
                    jointType = SafeParcelReader.updateVisuals(parcel, header);
                    break;
                case 12:
                    pattern = SafeParcelReader.ICustomTabsCallback(parcel, header,
                            com.google.android.gms.maps.model.PatternItem.CREATOR);
                    break;
                case 13:
                    spans = SafeParcelReader.ICustomTabsCallback(parcel, header,
                            com.google.android.gms.maps.model.StyleSpan.CREATOR);
                    break;
                default:
                    // Ids with no case, including 1, are skipped by their header's size, so a
                    // parcel with extra fields still parses.
                    SafeParcelReader.IPostMessageService$Default(parcel, header);
                    break;
            }
        }
        // Runs only after the loop, with the same end position found at the start.
        SafeParcelReader.newSession(parcel, end);
        // Argument order must match the constructor's: width and zIndex are both floats and color
        // and jointType both ints, so a swap would compile and silently trade the values.
        return new com.google.android.gms.maps.model.PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern, spans);
    }
}
