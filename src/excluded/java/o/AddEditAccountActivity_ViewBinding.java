/*
 * Builds and sends a create-or-edit request for an account record and turns the server reply into
 * an ActionResult. submit first serializes the field values for the chosen entity type into a JSON
 * array of attribute/value pairs. It then posts that array to a URL chosen by the edit flag and
 * checks the reply for an error status before deserializing it into an AccountSaveResponse.
 * buildAttributesJson must run before the reply is handled, because it may replace the stored
 * company name that submit later copies onto the saved record.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.accounts.AccountAttribute;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddEditAccountActivity_ViewBinding {
    /**
     * attributes maps an entity type to its field values, and only the list under entityType is
     * sent; accountId is used only when isEdit is true.
     */
    public AddEditAccountActivity_ViewBinding(boolean isEdit, Context context1, String entityType, String accountId, String companyName, HashMap<String, List<AccountFieldValue>> attributes) {
        this.isEdit = isEdit;
        this.context = context1;
        this.entityType = entityType;
        this.accountId = accountId;
        this.companyName = companyName;
        this.attributesByType = attributes;
    }

    /**
     * Every failure path sets status 1 with an error object and returns early. Code 2 marks a
     * reply that could not be parsed and code 0 marks the other failures. Success sets status 0
     * with a one-element data list.
     */
    public ActionResult<AccountSaveResponse> submit() {
        ActionResult<AccountSaveResponse> result = new ActionResult<AccountSaveResponse>();
        String content = buildAttributesJson();
        // An empty body means there are no field values for the entity type, so nothing is posted.
        if (content == null || content.isEmpty()) {
            result.setStatus(1);
            result.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceHelper.getString(this.context, 2131888498)));
            return result;
        }
        String response = HttpRequest.POST(getBaseUrl(), content);
        if (response == null || response.isEmpty()) {
            result.setStatus(1);
            result.setError(new OpportunityTabDetailsFetcherFactory(0, ResourceHelper.getString(this.context, 2131888522)));
            return result;
        }
        try {
            JSONObject json = new JSONObject(response);
            // The reply is read as a JSON object only to look for a Status of error in any letter
            // case. A reply that is not an object, such as an array, falls into the parse-error
            // branch.
            if (json.has("Status") && json.getString("Status").equalsIgnoreCase(
                    "error")) {
                String message = errorMessage(json);
                result.setStatus(1);
                result.setError(new OpportunityTabDetailsFetcherFactory(0, message));
                return result;
            }
        } catch (JSONException e) {
            result.setStatus(1);
            result.setError(new OpportunityTabDetailsFetcherFactory(2, ResourceHelper.getString(this.context, 2131887976)));
            return result;
        }
        List<AccountSaveResponse> accounts = new ArrayList<>();
        Gson gson = new Gson();
        AccountSaveResponse company;
        try {
            // The reply is parsed a second time into the typed response, and any Gson failure is
            // reported as the same parse error as the JSONException above.
            company = !(gson instanceof Gson) ? gson.fromJson(response, AccountSaveResponse.class) : GsonInstrumentation.fromJson(gson, response, AccountSaveResponse.class);
        } catch (Exception e2) {
            result.setStatus(1);
            result.setError(new OpportunityTabDetailsFetcherFactory(2, ResourceHelper.getString(this.context, 2131887976)));
            return result;
        }
        if (company == null) {
            String message = ResourceHelper.getString(this.context, 2131888512);
            result.setStatus(1);
            result.setError(new OpportunityTabDetailsFetcherFactory(0, message));
            return result;
        }
        // buildAttributesJson may have replaced companyName with the CompanyName field value, so
        // the returned record carries the name that was submitted.
        company.setCompanyName(this.companyName);
        result.setStatus(0);
        result.setData(accounts);
        accounts.add(company);
        return result;
    }

    // The endpoint URL comes from a helper class that is loaded and invoked reflectively.
    private String getBaseUrl() {
        try {
            // Edit and create use different helper methods; each takes the context as its only
            // argument and returns the URL string.
            if (this.isEdit) {
                Context context = this.context;
                try {
                    Object[] args = {context};
                    int i = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char c = (char) (-1 - MotionEvent.axisFromString(""));
                    float minVolume = AudioTrack.getMinVolume();
                    return (String) ((Class) IPublicClientApplication.ICustomTabsCallback(i, c,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17))
                            .getMethod("INotificationSideChannel", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps the helper's own exception, so its cause is
                    // rethrown in its place; a throwable with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Context context = this.context;
            try {
                Object[] args = {context};
                int i = 9 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                return (String) ((Class) IPublicClientApplication.ICustomTabsCallback(i,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("ITrustedWebActivityCallback", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows whatever surfaced, checked or not, without this method having
            // to declare it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns an empty string when attributesByType is null or holds no non-empty list for
     * entityType. Otherwise the output runs CompanyTypeId, then AccountId on edit, then one entry
     * per field value with a picker's linked attribute placed just before it, then OwnerId when
     * needed. For example, an edit with fields Name and a picker Region linked to Country yields
     * CompanyTypeId, AccountId, Name, Country, Region.
     */
    private String buildAttributesJson() {
        String attributeJson;
        List<AccountAttribute> attributes = new ArrayList<>();
        AccountAttribute entityTypeAttribute = entityTypeAttribute();
        boolean ownerIdFound = false;
        attributes.add(entityTypeAttribute);
        if (this.isEdit) {
            attributes.add(accountIdAttribute());
        }
        HashMap<String, List<AccountFieldValue>> hashMap = this.attributesByType;
        if (hashMap == null || !hashMap.containsKey(this.entityType)) {
            return "";
        }
        List<AccountFieldValue> attrs = this.attributesByType.get(this.entityType);
        if (attrs == null || attrs.size() == 0) {
            return "";
        }
        Iterator<AccountFieldValue> it = attrs.iterator();
        while (it.hasNext()) {
            AccountFieldValue attributeValue = it.next();
            AccountAttribute attribute = new AccountAttribute();
            String schemaName = attributeValue.getSchemaName();
            attribute.setAttribute(schemaName);
            // Schema names must be non-null because equalsIgnoreCase is called on them; OwnerId in
            // any letter case counts as present.
            if (schemaName.equalsIgnoreCase(
                    "OwnerId")) {
                ownerIdFound = true;
            }
            if (attributeValue instanceof PickerFieldValue) {
                PickerFieldValue picker = (PickerFieldValue) attributeValue;
                // Picker values go through DateHelper.convertValue. A linked value is sent only
                // when both it and its schema name are set, as its two parts joined by a comma.
                attribute.setValue(DateHelper.convertValue(picker.getValue(), ""));
                if (!(picker.getLinkedValue() == null || picker.getLinkedSchemaName() == null)) {
                    attributes.add(newAttribute(picker.getLinkedSchemaName(), picker.getLinkedValue().getFirstPart() + "," + picker.getLinkedValue().getSecondPart()));
                }
            } else if (attributeValue instanceof AdalMigrationAdapter) {
                // Boolean fields send 1 for a value that parses as true in any letter case, and 0
                // otherwise, including null.
                if (Boolean.parseBoolean(attributeValue.getValue())) {
                    attribute.setValue("1");
                } else {
                    attribute.setValue("0");
                }
            } else {
                attribute.setValue(attributeValue.getValue() != null ? attributeValue.getValue() : "");
            }
            // Unlike the OwnerId check, this match is case-sensitive, and it keeps the raw value
            // rather than the converted one.
            if (schemaName.equals(
                    "CompanyName")) {
                this.companyName = attributeValue.getValue();
            }
            attributes.add(attribute);
        }
        // A new record always gets the current user as owner when no OwnerId field was sent. An
        // edit adds the owner only if the entity type is reported to have an OwnerId field.
        if (!ownerIdFound && (!this.isEdit || new ActivitySearchActivity().hasField(this.context, this.entityType, "OwnerId"))) {
            attributes.add(ownerIdAttribute());
        }
        Gson gson = new Gson();
        if (!(gson instanceof Gson)) {
            attributeJson = gson.toJson(attributes);
        } else {
            attributeJson = GsonInstrumentation.toJson(gson, attributes);
        }
        return attributeJson;
    }

    private AccountAttribute accountIdAttribute() {
        AccountAttribute attribute = new AccountAttribute();
        attribute.setAttribute("AccountId");
        attribute.setValue(this.accountId);
        return attribute;
    }

    private AccountAttribute entityTypeAttribute() {
        AccountAttribute attribute = new AccountAttribute();
        attribute.setAttribute("CompanyTypeId");
        attribute.setValue(this.entityType);
        return attribute;
    }

    private AccountAttribute ownerIdAttribute() {
        AccountAttribute attribute = new AccountAttribute();
        attribute.setAttribute("OwnerId");
        attribute.setValue(HeaderData.getInstance().getUserId());
        return attribute;
    }

    private AccountAttribute newAttribute(String schemaName, String value) {
        AccountAttribute attribute = new AccountAttribute();
        attribute.setAttribute(schemaName);
        attribute.setValue(value);
        return attribute;
    }

    /**
     * A duplicate-entry exception type is replaced by a local resource string. Other errors pass
     * the server's ExceptionMessage through, which optString turns into an empty string when it is
     * absent.
     */
    private String errorMessage(JSONObject json) {
        String exceptionType = json.optString("ExceptionType");
        if (!exceptionType.equals("MXDuplicateEntryException")) {
            return json.optString("ExceptionMessage");
        }
        return ResourceHelper.getString(this.context, 2131886760);
    }

    /**
     * The unchecked cast to T is erased, so the compiler accepts throwing any Throwable here, and
     * the method never returns normally. The RuntimeException return type only lets callers write
     * throw sneakyThrow(t), so they need no return after it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final boolean isEdit;
    private final Context context;
    private final String entityType;
    private final String accountId;
    /**
     * Not final, because buildAttributesJson overwrites it from the CompanyName field.
     */
    private String companyName;
    private final HashMap<String, List<AccountFieldValue>> attributesByType;
}
