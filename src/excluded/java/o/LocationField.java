/*
 * Holds a form field whose value is an address string paired with a separately stored LatLong. The
 * address and coordinates come either from an attached prospect's stored location or from the
 * result intents of three pickers handled in onActivityResult. setValue stores the string and,
 * only when it changes, pushes it to the view holder and the value-change listener, while
 * setLocation stores coordinates without notifying anyone. The mode field, together with whether
 * the prospect's location is usable, selects the control flags sent to the view holder. getState
 * and setState round-trip the value and the UI flags through a JSON string, but not the
 * coordinates or the mode.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.brilerel.app.R;
import com.brilerel.app.forms.viewholder.LocationFieldViewHolder;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.locationFramework.LSLocationResult;

import java.util.List;

import org.json.JSONObject;

public class LocationField extends FormField {
	private com.brilerel.app.models.location.LatLong location;
	private com.brilerel.app.models.Prospect prospect;
	private String currentValue;
	private boolean allowCustomLocation = true;
	// 2 while the prospect's own location is used, 1 otherwise
	private int mode = 1;
	/**
	 * Instance initializers run after the superclass constructor, so this is filled once per
	 * instance, after the constructor has handed context to the superclass; if it names the
	 * street, latitude or longitude field, hasProspectLocation reports no location for every
	 * prospect.
	 */
	private final List<String> restrictedFields = new FieldAccessHelper().getRestrictedFields(context, EntityType.Lead);
	/**
	 * Set only through setEdit or setState; when true, setProspect switches mode to 2 if the
	 * current value and coordinates match the new prospect's.
	 */
	private boolean isEdit = false;


	public LocationField(Context context, String mValue) {
		super(context, mValue);
	}

	@Override
	public String getValue() {
		return currentValue;
	}

	@Override
	public void setValue(String value) {
		// The acceptance check runs first and null is ignored; an empty string is ignored only
		// while no value has been set, so an existing value can still be cleared to empty.
		// Repeating the current value does nothing, so listeners fire only on real changes.
		if (!isValueAccepted(value))
			return;

		if(value == null)
			return;

		if(currentValue == null){
			if (value.isEmpty())
				return;
		}

		if(!value.equals(currentValue)){
			currentValue = value;
			notifyValueChanged(value);
		}
	}

	public void setProspect(Prospect p){
		prospect = p;
		// The prospect location is reapplied only if mode was already 2 and the new prospect has a
		// usable location; otherwise useProspectLocation drops mode to 1. Afterwards, in edit
		// mode, a value matching the new prospect's location forces mode back to 2 before the
		// controls refresh.
		useProspectLocation(mode == 2 && hasProspectLocation(p));
		if(isEdit && isSameAsProspectLocation())
			mode = 2;
		updateControls();
	}

	// Flags that tell the view holder which location controls to show
	public int getControlFlags() {
		// Without a prospect, one fixed flag set is returned whatever the mode; with a usable
		// prospect location the result depends on mode, and without one mode is ignored.
		if (prospect == null)
			return 16;

		if(hasProspectLocation(prospect)){
			if(mode == 2)
				return 352;
			else
				return 608;
		}else{
			return 672;
		}
	}

	private void updateControls(){
		applyControlFlags(getControlFlags());
	}

	private void applyControlFlags(final int mValue){
		// With no view holder bound the flags are dropped; they are recomputed on the next
		// updateControls call.
		if(getViewHolder() != null)
			((LocationFieldViewHolder)getViewHolder()).setControlFlags(mValue);
	}

	private boolean isSameAsProspectLocation(){
		// Needs a prospect, a non-empty value and stored coordinates. The prospect's text
		// coordinates fall back to 0 when they don't parse, and the field's side uses the current
		// value string as its address rather than the LatLong's own address.
		if ( prospect != null && !TextUtils.isEmpty(getValue()) && getLocation() != null){
			LatLong l1 = createLatLong(NumberUtils.parseDouble(prospect.getLatitude(), 0d), NumberUtils.parseDouble(prospect.getLongitude(), 0d), prospect.getAddress());
			LatLong l2 = createLatLong(getLocation().getLatitude(), getLocation().getLongitude(), getValue());
			return isSameLocation(l1,l2);
		}
		return false;
	}

	private boolean isSameLocation(LatLong l1, LatLong l2){
		if (l1 == null || l2 == null)
			return false;

		// Coordinates must be exactly equal as doubles and the addresses are compared ignoring
		// case; an empty prospect address never matches. Example: 12.5/77.1 with "Main St" matches
		// 12.5/77.1 with "MAIN ST", but 12.50001/77.1 does not.
		return
				l1.getLatitude() == l2.getLatitude() && l1.getLongitude() == l2.getLongitude() &&
						!TextUtils.isEmpty(l1.getAddress()) && l1.getAddress().equalsIgnoreCase(l2.getAddress());

	}

	@Override
	public void handleIntent(Intent data) {

	}

	@Override
	public int getFieldType() {
		return 40;
	}

	public void useProspectLocation(boolean isEdit){
		// The parameter shadows the isEdit field and only picks the mode. In mode 2 with a
		// prospect set, the prospect's coordinates become the location before its address becomes
		// the value, so a notified listener already sees the new coordinates.
		if(isEdit){
			mode = 2;
			if(prospect != null){
				LatLong result = createLatLong(Double.parseDouble(prospect.getLatitude()), Double.parseDouble(prospect.getLongitude()), prospect.getAddress());
				setLocation(result);
				setValue(result.getAddress());
			}
		}else{
			mode = 1;
		}
	}

	private void notifyValueChanged(String result){
		if(getViewHolder() != null)
			getViewHolder().showValue(result);
		if(getValueChangeListener()!=null){
			getValueChangeListener().onValueChanged(this);
		}
	}

	private LatLong createLatLong(double latitude, double longitude, String address){
		LatLong result = new LatLong(latitude, longitude);
		result.setAddress(address);
		return result;
	}

	/**
	 * Whether the prospect has coordinates and an address that may be shown.
	 */
	private boolean hasProspectLocation(Prospect p) {
		if (p == null)
			return false;

		// Any one of the street, latitude or longitude fields being restricted hides the whole
		// prospect location.
		if (restrictedFields != null && !restrictedFields.isEmpty() && (restrictedFields.contains("mx_Street1") || restrictedFields.contains("Latitude") || restrictedFields.contains("Longitude"))) {
			return false;
		}

		double lat = NumberUtils.parseDouble(p.getLatitude(), 0d);
		double lon = NumberUtils.parseDouble(p.getLongitude(), 0d);
		// Both parsed coordinates must be non-zero, so an unparsable or exactly zero latitude or
		// longitude counts as no location; the address must also be non-empty.
		if (lat != 0 && lon != 0)
			return !TextUtils.isEmpty(p.getAddress());
		return false;
	}

	@Override
	public String validate() {
		String result = null;
		// With no validator the result is null, which also clears the stored and shown error.
		if(getValidator() != null)
			result = getValidator().validate(currentValue);
		setErrorMessage(result);
		if(getViewHolder()!=null)
			getViewHolder().showError(result);
		return result;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null)
			return;

		// Every success branch stores the location before the value so listeners see matching
		// coordinates, then returns to mode 1 and refreshes the controls; codes 3 and 5 also
		// record the location in LastLocationStore.
		switch (requestCode) {
			case 3:
				try {
					LSLocationResult locationResult = data.getParcelableExtra("intent_location_result");
					// A missing result shows a toast, while a result without an address is only
					// logged; any exception in this branch is logged and swallowed.
					if (locationResult == null) {
						Toast.makeText(context, context.getString(R.string.unable_to_fetch_location), Toast.LENGTH_SHORT).show();
						break;
					}
					MxAddress address = locationResult.getAddress();
					if (address == null) {
						ErrorLogger.log("address is null", "LocationFormField");
						break;
					}
					LatLong latLong = new LatLong(locationResult.getLatitude(), locationResult.getLongitude());
					latLong.setAddress(address.getAddress());
					latLong.setAccuracy(locationResult.getAccuracy());
					setLocation(latLong);
					// The value is the address's value string while the LatLong keeps the plain
					// address text, so the two may differ.
					setValue(address.toValueString());
					mode = 1;
					updateControls();
					LastLocationStore.update(latLong);
				} catch (Exception e) {
					ErrorLogger.logException("Exception in " + "FETCH_LOCATION_REQUEST_CODE" + "- " + Log.getStackTraceString(e), "LocationFormField");
				}
				break;
			case 4:
				LatLong latLong = data.getParcelableExtra("LocationExtra");
				String address = data.getStringExtra("AddressExtra");
				// Coordinates and address arrive as separate extras; if either is missing, a toast
				// is shown and the field is left unchanged.
				if (address != null && latLong != null) {
					latLong.setAddress(address);
					setLocation(latLong);
					setValue(address);
					mode = 1;
					updateControls();
				} else
					Toast.makeText(context, context.getString(2131886285), Toast.LENGTH_SHORT).show();
				break;
			case 5:
				Place place = Autocomplete.getPlaceFromIntent(data);
				LatLng coordinates = place.getLatLng();
				if (coordinates != null) {
					LatLong l = new LatLong(coordinates.latitude, coordinates.longitude);
					// Coordinates come from the Places result, but the address comes from a
					// separate extra whose latitude and longitude are overwritten with the
					// place's; if its address text is null, nothing is stored and no message is
					// shown.
					MxAddress mxAddress = data.getParcelableExtra("intent_extra_geocoder_mx_address");
					mxAddress = applyCoordinates(mxAddress, l);
					if(mxAddress != null && mxAddress.getAddress() != null){
						l.setAddress(mxAddress.getAddress());
						setLocation(l);
						setValue(mxAddress.toValueString());
						mode = 1;
						updateControls();
						LastLocationStore.update(l);
					}
				} else
					Toast.makeText(context, context.getString(2131886285), Toast.LENGTH_SHORT).show();
				break;
		}
	}

	public MxAddress applyCoordinates(MxAddress mxAddress, LatLong latLong){
		// Creates an empty address when none is given, so the result is never null; a passed-in
		// address is modified in place.
		if(mxAddress == null) mxAddress = new MxAddress();
		mxAddress.setLatitude(latLong.latitude);
		mxAddress.setLongitude(latLong.longitude);
		return mxAddress;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void setHidden(boolean clearFocusTimable) {
        // The hidden flag is always stored, but the view holder's visibility follows it only while
        // visibility isn't locked.
        this.hidden = clearFocusTimable;
        if(getViewHolder() != null && !isVisibilityLocked())
            getViewHolder().setVisibility(clearFocusTimable? View.GONE : View.VISIBLE);
	}

	@Override
	public String getState() {
		JSONObject obj = new JSONObject();
		// Failures are swallowed, so a partly filled object can be returned; org.json leaves out
		// keys whose value is null, such as an unset value or error message.
		try {
			obj.put("value", getValue());
			obj.put("isDisabled", isDisabled());
			obj.put("isHide", isHidden());
			obj.put("errorMessage", getErrorMessage());
			obj.put("allowCustomLocation", isCustomLocationAllowed());
			obj.put("isEdit",isEdit);
		} catch (Exception e) {
		}
		return obj.toString();
	}

	@Override
	public void setState(String savedState) {
		// optString and optBoolean turn missing keys into an empty string or false; an empty
		// restored value is skipped by setValue while the field has no value yet.
		try {
			JSONObject obj = new JSONObject(savedState);
			setHidden(obj.optBoolean("isHide"));
			setCustomLocationAllowed(obj.optBoolean("allowCustomLocation"));
			setDisabled(obj.optBoolean("isDisabled"));
			setErrorMessage(obj.optString("errorMessage"));
			setValue(obj.optString("value"));
			setEdit(obj.optBoolean("isEdit"));
		} catch (Exception e) {
			AppLogger.error("setState", e.getMessage() + "\n " + Log.getStackTraceString(e));
		}
	}

	@Override
	public String getFormattedValue() {
		return null;
	}

	public com.brilerel.app.models.location.LatLong getLocation(){
		return location;
	}

	public void setLocation(com.brilerel.app.models.location.LatLong latLong){
		this.location = latLong;
	}

	public boolean isCustomLocationAllowed() {
		return allowCustomLocation;
	}

	public void setCustomLocationAllowed(boolean allowCustomLocation) {
		this.allowCustomLocation = allowCustomLocation;
	}

	public void setEdit(boolean enable){
		this.isEdit = enable;
	}
}
