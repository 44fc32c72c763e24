/*
 * Form field that holds a place picked through Places Autocomplete as an address string plus
 * coordinates. onActivityResult reads the chosen place, adds its latitude and longitude to an
 * address passed as an intent extra, then stores the location and shows the address as the value.
 * fromJson and toJson carry the value together with the hidden, disabled, error and
 * custom-location flags. setValue is the one path that updates the view and notifies the change
 * listener.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

public final class LocationField extends FormField
{
    /**
     * Starts true in the constructor; fromJson replaces it and toJson writes it out.
     */
    private boolean allowCustomLocation;
    /**
     * Set only from an autocomplete result, and only when that result produced an address.
     */
    private LatLong location;
    /**
     * Address text shown in the field; it stays null until a non-empty value is set.
     */
    private String value;
    
    public LocationField(final Context context, final String s) {
        super(context, s);
        this.allowCustomLocation = true;
        RuntimeChecks.checkParameterNotNull(context, "mContext");
        RuntimeChecks.checkParameterNotNull(s, "identifier");
    }
    
    @Override
    public int getFieldType() {
        return 44;
    }
    
    @Override
    public String getDisplayText() {
        return null;
    }
    
    @Override
    public void setHidden(final boolean hidden) {
        // The flag is stored even with no view yet; the view is changed only if it exists and its
        // visibility is not locked. 8 and 0 are View.GONE and View.VISIBLE.
        super.hidden = hidden;
        if (this.getFieldView() != null && !this.isVisibilityLocked()) {
            this.getFieldView().setVisibility(hidden ? 8 : 0);
        }
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // A cancelled or empty result brings a null intent and is ignored.
        if (intent == null) {
            return;
        }
        // Only request code 5 is handled; every other request code is ignored.
        if (n == 5) {
            final Place placeFromIntent = Autocomplete.getPlaceFromIntent(intent);
            RuntimeChecks.checkExpressionNotNull((Object)placeFromIntent, "getPlaceFromIntent(data)");
            final LatLng latLng = placeFromIntent.getLatLng();
            if (latLng != null) {
                final LatLong setLocation = new LatLong(latLng.latitude, latLng.longitude);
                // The address from the intent extra gets the place's coordinates. A missing extra
                // yields a new address with only latitude and longitude set.
                final MxAddress applyLocation = this.applyLocation((MxAddress)intent.getParcelableExtra("intent_extra_geocoder_mx_address"), setLocation);
                // Nothing is stored unless the merged address has text, so the location and the
                // value change together or not at all.
                if (applyLocation.getAddress() != null) {
                    setLocation.setAddress(applyLocation.getAddress());
                    this.setLocation(setLocation);
                    this.setValue(applyLocation.getAddress());
                }
            }
            else {
                // A place with no coordinates only shows a short toast; the field stays as it was.
                Toast.makeText(this.context, (CharSequence)this.context.getString(2131886285), 0).show();
            }
        }
    }
    
    @Override
    public void handleIntent(final Intent intent) {
    }
    
    @Override
    public void fromJson(final String value) {
        try {
            final CharSequence charSequence = value;
            // Null or empty JSON leaves every property unchanged.
            if (charSequence == null || charSequence.length() == 0) {
                return;
            }
            final JSONObject jsonObject = new JSONObject(value);
            // The opt getters return false or "" for missing keys. A missing "value" therefore
            // changes nothing while the current value is null, because setValue ignores "" in that
            // state.
            this.setHidden(jsonObject.optBoolean("isHide"));
            this.setAllowCustomLocation(jsonObject.optBoolean("allowCustomLocation"));
            this.setDisabled(jsonObject.optBoolean("isDisabled"));
            this.setErrorMessage(jsonObject.optString("errorMessage"));
            this.setValue(jsonObject.optString("value"));
        }
        catch (Exception ex) {}
    }
    
    @Override
    public String toJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("value", (Object)this.getValue());
            jsonObject.put("isDisabled", this.isDisabled());
            jsonObject.put("isHide", this.isHidden());
            jsonObject.put("errorMessage", (Object)this.getErrorMessage());
            jsonObject.put("allowCustomLocation", this.isAllowCustomLocation());
        }
        catch (Exception ex) {}
        final JSONObject jsonObject2 = jsonObject;
        String str;
        // The JSON text is produced through JSONObjectInstrumentation.toString for a JSONObject;
        // the plain toString branch covers any other case.
        if (!(jsonObject2 instanceof JSONObject)) {
            str = jsonObject.toString();
        }
        else {
            str = JSONObjectInstrumentation.toString(jsonObject2);
        }
        RuntimeChecks.checkExpressionNotNull((Object)str, "jsonObject.toString()");
        return str;
    }
    
    @Override
    public String getValue() {
        return this.value;
    }
    
    @Override
    public String validate() {
        String errorMessage;
        // With no validator the error is null, which clears any earlier error message on the field
        // and in the view.
        if (this.getValidator() != null) {
            errorMessage = this.getValidator().validate(this.value);
        }
        else {
            errorMessage = null;
        }
        this.setErrorMessage(errorMessage);
        if (this.getFieldView() != null) {
            this.getFieldView().showError(errorMessage);
        }
        return errorMessage;
    }
    
    @Override
    public void setValue(final String value) {
        // Null is ignored, so the value cannot be cleared back to null.
        if (value == null) {
            return;
        }
        // An empty string is skipped only while no value exists: with null, setValue("") does
        // nothing, but with "A" it stores "".
        if (this.value != null || value.length() != 0) {
            // Setting the same text again is a no-op, so the listener fires only on real changes.
            if (!RuntimeChecks.areEqual((Object)value, (Object)this.value)) {
                this.value = value;
                if (this.getFieldView() != null) {
                    this.getFieldView().setValue(value);
                }
                if (this.getValueChangeListener() != null) {
                    this.getValueChangeListener().onValueChanged((FormField)this);
                }
            }
        }
    }
    
    @Override
    public void release() {
    }
    
    public final void setAllowCustomLocation(final boolean allowCustomLocation) {
        this.allowCustomLocation = allowCustomLocation;
    }
    
    /**
     * Fills in latitude and longitude on the given address, or on a new one when it is null, and
     * returns it.
     */
    public final MxAddress applyLocation(MxAddress mxAddress, final LatLong latLong) {
        RuntimeChecks.checkParameterNotNull(latLong, "latLong");
        if (mxAddress == null) {
            mxAddress = new MxAddress();
        }
        mxAddress.setLatitude(latLong.latitude);
        mxAddress.setLongitude(latLong.longitude);
        return mxAddress;
    }
    
    public final void setLocation(final LatLong location) {
        RuntimeChecks.checkParameterNotNull(location, "latLong");
        this.location = location;
    }
    
    private final boolean isAllowCustomLocation() {
        return this.allowCustomLocation;
    }
}
