/*
 * Loads an activity's details for a lead or prospect and returns them in a ClientInfo holding
 * either a result map or an LSError. load builds a request string through a reflectively resolved
 * static onNavigationEvent method. It posts that string through the client from MetadataFactory
 * and checks the reply for an unknown-prospect-activity exception. Otherwise parseDetails, helped
 * by buildFieldValues, putEntries and putField, turns the activity's fields into name-to-value
 * strings. Checked throwables leave load unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ActivityDetailsLoader implements Loader<HashMap<String, Object>> {
    private Context context;
    private String id;
    private boolean isProspect;

    public ActivityDetailsLoader(Context context, String str, boolean z) {
        this.context = context;
        this.id = str;
        this.isProspect = z;
    }

    @Override
    public ClientInfo<HashMap<String, Object>> load() {
        try {
            String request;
            try {
                Object[] args = new Object[3];
                args[2] = this.isProspect;
                args[1] = this.id;
                args[0] = this.context;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Resolves the target class at runtime and invokes its static onNavigationEvent method
                request = (String) ((Class) ClassTable.lookup(9
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (MotionEvent.axisFromString("") + 1),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17))
                        .getMethod("onNavigationEvent", Context.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // A reflective invoke wraps anything the target method throws, so the underlying
                // cause is rethrown when present and the caught throwable itself otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse postLeadActivityDetails = MetadataFactory.create(this.context).post(request);
            // Only a response with content and no error is parsed; a null response, missing
            // content or a set error all fall through to the generic details_error result.
            if (postLeadActivityDetails != null && postLeadActivityDetails.getContent() != null && postLeadActivityDetails.getError() == null) {
                try {
                    // A matching ExceptionType, compared ignoring case, becomes a no-permission
                    // error with code -102; a body that is not a JSON object throws here, is
                    // ignored, and goes on to parsing.
                    if (new JSONObject(postLeadActivityDetails.getContent()).optString("ExceptionType").equalsIgnoreCase("MXUnknownProspectActivityException")) {
                        return new ClientInfo<>((HashMap<String, Object>) null, new LSError(-102, StringResources.format(this.context, R.string.error_no_permission, StringResources.get(this.context, R.string.entity_activity))));
                    }
                } catch (Exception unused) {
                }
                // parseDetails never throws and may return an empty or partly filled map.
                return new ClientInfo<>(parseDetails(postLeadActivityDetails.getContent()), (LSError) null);
            }
            return new ClientInfo<>((HashMap<String, Object>) null, new LSError(StringResources.get(this.context, R.string.details_error)));
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original throwable even if it is
            // checked.
            throw sneakyThrow(thrown);
        }
    }

    private HashMap<String, Object> parseDetails(String str) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            HttpTransaction httpTransaction = new JsonParser().fromJson(str, HttpTransaction.class);
            hashMap.put("key_opportunity_details", buildFieldValues(httpTransaction.getResult().getActivity()));
            hashMap.put("key_lead_details", httpTransaction.getResult().getLead());
            hashMap.put("key_activity_details", httpTransaction.getResult().getActivity());
        } catch (Exception unused) {
        }
        return hashMap;
    }

    /**
     * Every field is written by putField; a CustomObject field first adds one entry per nested
     * entry through putEntries, so it contributes both its prefixed entries and its own value.
     */
    private HashMap<String, String> buildFieldValues(Details details) {
        HashMap<String, String> hashMap = new HashMap<>();
        for (Field field : details.getFields()) {
            if (field.getType().equalsIgnoreCase("CustomObject")) {
                putEntries(field, hashMap);
            }
            putField(field, details, hashMap);
        }
        return hashMap;
    }

    private void putField(Field field, Details details, HashMap<String, String> hashMap) {
        String name = field.getName();
        // z is true when hasAccess denies this field for the activity id; the field's own value is
        // then kept instead of the details-level value.
        boolean z = !new AccessChecks().hasAccess(this.context, String.valueOf(details.getId()), name);
        int c;
        // The five audit and note names map to codes 0 to 4, and any other name gets -1 and stores
        // its field value unchanged; for example ModifiedOn with access granted stores
        // details.getModifiedOn().
        switch (name) {
            case "CreatedBy":
                c = 0;
                break;
            case "CreatedOn":
                c = 1;
                break;
            case "ActivityEvent_Note":
                c = 2;
                break;
            case "ModifiedBy":
                c = 3;
                break;
            case "ModifiedOn":
                c = 4;
                break;
            default:
                c = -1;
                break;
        }
        if (c == 0) {
            hashMap.put(name, z ? field.getValue() : details.getCreatedBy());
        } else if (c == 1) {
            hashMap.put(name, z ? field.getValue() : details.getCreatedOn());
        } else if (c != 2) {
            if (c == 3) {
                hashMap.put(name, z ? field.getValue() : details.getModifiedBy());
            } else if (c != 4) {
                hashMap.put(name, field.getValue());
            } else {
                hashMap.put(name, z ? field.getValue() : details.getModifiedOn());
            }
        } else {
            hashMap.put(name, z ? field.getValue() : details.getActivityNote());
        }
    }

    /**
     * Keys are the field name joined with each entry key, so a field Address with entry key City
     * yields AddressCity. A null object value, entry list or entries list adds nothing, and a
     * repeated key overwrites the earlier value.
     */
    private void putEntries(Field field, HashMap<String, String> hashMap) {
        List<Entry> entries;
        if (!(field.getObjectValue() == null || field.getObjectValue().getEntryList() == null || (entries = field.getObjectValue().getEntryList().getEntries()) == null)) {
            for (Entry next : entries) {
                hashMap.put(field.getName() + next.getKey(), next.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
