/*
 * Parcelable creator that decodes a safe-parcel object with four optional fields (a Bundle, a
 * Feature array, an int and a ConnectionTelemetryConfiguration) into a zzj. It also allocates zzj
 * arrays.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryConfigCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Reads the object header and returns the parcel position where this object's data ends,
		// which bounds the loop below.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		Bundle bundle = null;
		ConnectionTelemetryConfiguration configuration = null;
		// Fields missing from the parcel keep these defaults: null for objects and 0 for the int.
		int value = 0;
		Feature[] features = null;

		// Read each field by its id until the end of the object; unknown ids are skipped
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					bundle = SafeParcelReader.createBundle(parcel, header);
					break;
				case 2:
					features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
					break;
				case 3:
					value = SafeParcelReader.readInt(parcel, header);
					break;
				case 4:
					configuration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Throws if reading did not stop exactly at end, so a malformed parcel fails here rather
		// than producing a partial object.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzj(bundle, features, value, configuration);
	}

	@Override
	public final Object[] newArray(int size) {
		return new zzj[size];
	}
}
