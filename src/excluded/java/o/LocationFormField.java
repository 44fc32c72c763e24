/*
 * Form field holding a location as a text value, an optional LatLong and a schema string.
 * onActivityResult takes the result of a location picker, chosen by request code. It stores a
 * LatLong with setLatLong, then pushes the address text through setValue, and for codes 3 and 5
 * also saves the LatLong with LocationStore. setValue notifies the listener and the callback only
 * when the text really changes. toJson writes value, LatLong, schema, disabled, hidden and
 * error-message state, and fromJson reads those keys back; both ignore any exception.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.locationFramework.LSLocationResult;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import org.json.JSONObject;

public final class LocationFormField extends FormField {
	private LatLong latLong;
	private String latLongSchema;
	private String value;
	private boolean enabled = true;
	public static final Marker MARKER = new Marker(null);
	
	@Override
	public String getValue() {
		return value;
	}
	
	@Override
	public void setValue(String str) {
		// A null value is ignored.
		if (str == null) {
			return;
		}
		// An empty string is ignored while no value was ever set, so the field stays null and
		// fires no events.
		if (value == null && str.length() == 0) {
			return;
		}
		if (!Intrinsics.areEqual(str, value)) {
			value = str;
			if (getListener() != null) {
				getListener().onValueChanged(str);
			}
			// Clearing the text drops the location: changing "Main St" to "" leaves latLong null
			// before the callback runs.
			if (str.length() == 0) {
				setLatLong(null);
			}
			if (getCallback() != null) {
				getCallback().onFieldChanged(this);
			}
		}
	}
	
	@Override
	public String getFormattedValue() {
		String str;
		// Without a formatter, both the display value and the result are null.
		if (getFormatter() != null) {
			str = getFormatter().format(value);
		} else {
			str = null;
		}
		setDisplayValue(str);
		if (getListener() != null) {
			getListener().onValueFormatted(str);
		}
		return str;
	}
	
	@Override
	public void onIntentReceived(Intent intent) {
	}
	
	@Override
	public void onActivityResult(int i, int i2, Intent intent) {
		// A null intent is ignored for every request code.
		if (intent == null) {
			return;
		}
		// Code 3 reads an LSLocationResult and updates the field only when it carries a non-null
		// MxAddress.
		if (i == 3) {
			try {
				LSLocationResult lSLocationResult = (LSLocationResult) intent.getParcelableExtra("intent_location_result") ;
				if (lSLocationResult != null) {
					MxAddress mxAddress = lSLocationResult.getMxAddress();
					if (mxAddress != null) {
						LatLong latLong = new LatLong(lSLocationResult.getLatitude(), lSLocationResult.getLongitude());
						latLong.setAddress(mxAddress.getAddress());
						latLong.setLocality(lSLocationResult.getLocality());
						// The LatLong is stored before setValue, so the change callback fired from
						// setValue already sees the new location.
						setLatLong(latLong);
						setValue(mxAddress.getFormattedAddress());
						LocationStore.save(latLong);
					} else {
						ErrorLogger.logWarning("address is null", "GeoLocationFormFieldV2");
					}
				} else {
					Toast.makeText(context, context.getString(2131888509), 0).show();
				}
			} catch (Exception e) {
				ErrorLogger.logError("Exception in FETCH_LOCATION_REQUEST_CODE- " + Log.getStackTraceString(e), "GeoLocationFormFieldV2");
			}
		} else {
			// Code 4 is handled in the else branch, and codes other than 3, 4 and 5 do nothing.
			if (i != 4) {
				if (i == 5) {
					// Code 5 reads an Autocomplete place and is not inside a try, so its
					// exceptions propagate to the caller.
					Place placeFromIntent = Autocomplete.getPlaceFromIntent(intent);
					Intrinsics.checkNotNullExpressionValue(placeFromIntent, "getPlaceFromIntent(data)");
					LatLng lng = placeFromIntent.getLatLng();
					if (lng == null) {
						Toast.makeText(context, context.getString(2131886285), 0).show();
					} else {
						LatLong latLong = new LatLong(lng.latitude, lng.longitude);
						// The geocoder address from the extra, or a new one, gets the place
						// coordinates written into it.
						MxAddress mxAddress =
							resolveAddress(intent.getParcelableExtra("intent_extra_geocoder_mx_address"), latLong);
						// The field is updated only when the address text is present.
						if (mxAddress.getAddress() != null) {
							latLong.setAddress(mxAddress.getAddress());
							setLatLong(latLong);
							setValue(mxAddress.getFormattedAddress());
							LocationStore.save(latLong);
						}
					}
				}
			} else {
				// Code 4 needs both a LatLong and an address string, and this path does not call
				// LocationStore.save.
				LatLong latLong = (LatLong) intent.getParcelableExtra("LocationExtra");
				String stringExtra = intent.getStringExtra("AddressExtra");
				if (stringExtra == null || latLong == null) {
					Toast.makeText(context, context.getString(2131886285), 0).show();
				} else {
					latLong.setAddress(stringExtra);
					setLatLong(latLong);
					setValue(stringExtra);
				}
			}
		}
	}
	
	@Override
	public void setHidden(boolean z) {
		hidden = z;
		// A locked field records the hidden flag without telling the listener. Values 8 and 0 are
		// View.GONE and View.VISIBLE.
		if (getListener() != null && !isLocked()) {
			getListener().onVisibilityChanged(z ? 8 : 0);
		}
	}
	
	@Override
	public int getRequestCode() {
		return 47;
	}
	
	@Override
	public String getTag() {
		return null;
	}
	
	@Override
	public String toJson() {
		JSONObject jSONObject = new JSONObject();
		// An exception leaves a partly filled object, and a JSON string is still returned.
		try {
			jSONObject.put("value", getValue());
			LatLong latLong = this.latLong;
			JSONObject jSONObject2 = null;
			if (latLong != null) {
				jSONObject2 = latLong.toJson();
			}
			// JSONObject.put with a null value removes the key, so a field without a location
			// writes no "latLong" entry.
			jSONObject.put("latLong", jSONObject2);
			jSONObject.put("latLongSchema", latLongSchema);
			jSONObject.put("isDisabled", isDisabled());
			jSONObject.put("isHide", isHidden());
			jSONObject.put("errorMessage", getErrorMessage());
		} catch (Exception unused) {
		}
		String jSONObject3 = JSONObjectInstrumentation.toString(jSONObject);
		Intrinsics.checkNotNullExpressionValue(jSONObject3, "jsonObject.toString()");
		return jSONObject3;
	}
	
	@Override
	public void fromJson(String str) {
		try {
			// Null or empty input leaves the field unchanged.
			if (str == null || str.length() == 0) {
				return;
			}
			JSONObject jSONObject = new JSONObject(str);
			JSONObject jSONObject2 = jSONObject.optJSONObject("latLong");
			if (jSONObject2 != null) {
				// All four keys are required. A missing key throws, which silently skips every
				// later step, including setValue.
				setLatLong(new LatLong(jSONObject2.getDouble("latitude"), jSONObject2.getDouble("longitude"), (float) jSONObject2.getDouble("accuracy"), jSONObject2.getString("address")));
			}
			setLatLongSchema(jSONObject.optString("latLongSchema"));
			setHidden(jSONObject.optBoolean("isHide"));
			setDisabled(jSONObject.optBoolean("isDisabled"));
			setErrorMessage(jSONObject.optString("errorMessage"));
			// The value is set last, so listeners fire after the other state is restored. A
			// missing "value" gives "", which setValue ignores while the field has no value yet.
			setValue(jSONObject.optString("value"));
		} catch (Exception unused) {
		}
	}
	
	public final LatLong getLatLong() {
		return latLong;
	}
	
	public final void setLatLong(LatLong latLong) {
		this.latLong = latLong;
	}
	
	public final String getLatLongSchema() {
		return latLongSchema;
	}
	
	public final void setLatLongSchema(String str) {
		latLongSchema = str;
	}
	
	/**
	 * Writes the coordinates into the given address object in place, or into a new one when it is
	 * null.
	 */
	public final MxAddress resolveAddress(MxAddress mxAddress, LatLong latLong) {
		Intrinsics.checkNotNullParameter(latLong, "latLong");
		if (mxAddress == null) {
			mxAddress = new MxAddress();
		}
		mxAddress.setLatitude(latLong.latitude);
		mxAddress.setLongitude(latLong.longitude);
		return mxAddress;
	}
	
	@Override public void onAttached() {
	
	}
	
	public final boolean isEnabled() {
		return enabled;
	}
	
	public final void setEnabled(boolean z) {
		enabled = z;
	}
	
	public static final class Marker {
		private Marker() {
		}
		
		public Marker(ConstructorMarker constructorMarker) {
			this();
		}
	}
	
	public LocationFormField(Context context, String str) {
		super(context, str);
		Intrinsics.checkNotNullParameter(context, "mContext");
		Intrinsics.checkNotNullParameter(str, "identifier");
	}
}
