/*
 * Wraps an optional delegate AddressAgent so a lookup can be driven from an MxAddress. lookup
 * casts its argument and calls lookupAddress, which keeps the caller's callback. If the delegate
 * is a MapAgent, lookupAddress gives it the address as a flat string map, then starts the
 * delegate's lookup. The delegate's answer comes back through notifyCallback, which passes an
 * error on to the stored callback. onActivityResult is handed straight to the delegate.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.location.MxAddress;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AddressAgentImpl implements AddressAgent {
    private final Context context;
    private final int requestCode;
    private final AddressAgent delegate;
    /**
     * Overwritten by every lookupAddress call; notifyCallback reads it when the delegate answers,
     * so whichever callback is stored at that moment receives the result.
     */
    private AddressAgent.Callback<MxAddress> callback;

    public AddressAgentImpl(Context mContext, int requestCode, AddressAgent delegate) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.requestCode = requestCode;
        this.delegate = delegate;
    }

    @Override
    public void lookup(Object address, AddressAgent.Callback callback) {
        // The cast is unchecked: a null argument passes through, but any non-MxAddress object
        // throws ClassCastException here.
        this.lookupAddress((MxAddress) address, callback);
    }

    public void lookupAddress(MxAddress address, AddressAgent.Callback<MxAddress> callback) {
        // Stored before the delegate check, so with no delegate the callback is kept but the
        // method returns without calling it.
        this.callback = callback;
        AddressAgent delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        // Only a MapAgent delegate receives the address fields; any other delegate looks up with
        // nothing taken from the address.
        if (delegate instanceof MapAgent) {
            MapAgent mapAgent = (MapAgent) delegate;
            mapAgent.setFields(this.buildFields(address));
        }
        AddressAgentImpl owner = this;
        // The address travels through setFields, so the lookup argument itself is null.
        this.delegate.lookup(null, result -> AddressAgentImpl.notifyCallback(owner, result));
    }

    private static final void notifyCallback(AddressAgentImpl owner, RequestResult info) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null info takes the same branch as a result with no error.
        if ((info != null ? info.getError() : null) != null) {
            AddressAgent.Callback callback = owner.callback;
            if (callback != null) {
                callback.onResult(new RequestResult<>(null, info.getError()));
            }
        } else {
            AddressAgent.Callback<MxAddress> callback = owner.callback;
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    /**
     * Always yields the same seven keys. Text fields fall back to "" when the address or the value
     * is null, and coordinates fall back to 0.0. For example, a null address gives five empty
     * strings plus Longitude "0.0" and Latitude "0.0".
     */
    private final HashMap<String, String> buildFields(MxAddress address) {
        HashMap<String, String> data = new HashMap<>();
        Map fields = (Map)data;
        String value;
        if (address != null) {
            value = address.getStreet1();
        } else {
            value = null;
        }
        String zip = "";
        if (value == null) {
            value = "";
        }

        fields.put("mx_Street1", value);
        if (address != null) {
            value = address.getCountry();
        } else {
            value = null;
        }

        if (value == null) {
            value = "";
        }

        fields.put("mx_Country", value);
        if (address != null) {
            value = address.getCity();
        } else {
            value = null;
        }

        if (value == null) {
            value = "";
        }

        fields.put("mx_City", value);
        if (address != null) {
            value = address.getState();
        } else {
            value = null;
        }

        if (value == null) {
            value = "";
        }

        fields.put("mx_State", value);
        if (address != null) {
            value = address.getZip();
        } else {
            value = null;
        }

        if (value != null) {
            zip = value;
        }

        fields.put("mx_Zip", zip);
        // The ternary yields a double, so the stored text is the double's string form, for example
        // 12.5 becomes "12.5".
        String coordinate = String.valueOf(address != null ? address.getLongitude() : 0.0D);
        fields.put("Longitude", coordinate);
        coordinate = String.valueOf(address != null ? address.getLatitude() : 0.0D);
        fields.put("Latitude", coordinate);
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int requestResult, Intent resultData) {
        AddressAgent delegate = this.delegate;
        // Without a delegate the activity result is dropped.
        if (delegate != null) {
            delegate.onActivityResult(requestCode, requestResult, resultData);
        }

    }
}
