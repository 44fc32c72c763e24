/*
 * A rule action that fills a form field with data requested through Streamer, and clears it again.
 * applyToField marks the field as loading, then sends the form id, a context string, a JSON
 * payload and the action id. The reply arrives through setValue, which decrypts it with
 * responseKey and cryptoParams and writes it into the field. unapply empties the field and sends a
 * removal request. apply, unapply and reapply act only when the field exists and either
 * alwaysApply is set or the field is enabled and editable.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.brilerel.app.models.forms.Form;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class SetDataAction implements RuleAction, ActionTarget {

    private String actionId;

    private BaseField field;

    private Form form;

    private CryptoParams cryptoParams;

    private String salt;

    private String secret;

    private String key;

    private int type;

    private Context context;

    private boolean pending;

    private String actionValue;

    private String responseKey;

    private boolean loading = false;

    private boolean alwaysApply;

    public SetDataAction(Context context, Form form, CryptoParams cryptoParams,
                         BaseField field, String responseKey, String key, int type,
                         String secret, String salt, boolean alwaysApply) {
        this.context = context;
        this.form = form;
        this.key = key;
        this.type = type;
        this.secret = secret;
        this.salt = salt;
        this.field = field;
        this.responseKey = responseKey;
        this.cryptoParams = cryptoParams;
        this.alwaysApply = alwaysApply;
        // Each instance gets its own action id, which is passed with both the request and the
        // removal.
        actionId = CustomTabsHelper.generateActionId();
    }

    /**
     * Applies the action: stores the field's current value and requests
     * the data for the target field.
     */
    @Override
    public void apply() {
        AppLog.log("inside apply action", "SetDataFromLappRuleAction");
        if (field != null && shouldApply()) {
            actionValue = field.getValue();
            // A null field value is recorded as "".
            if (actionValue == null) {
                actionValue = "";
            }

            AppLog.log("applying action " + field.getName() + " action id is " + actionId, "SetDataFromLappRuleAction");

            applyToField();
        }
    }

    /**
     * Undoes the action: clears the field value and requests removal of the data.
     */
    @Override
    public void unapply() {
        // Loading is cleared before the eligibility check, so undoing the action during a pending
        // request ends the loading state even when nothing else is done.
        setLoading(false);
        if (field != null && shouldApply()) {

            AppLog.log("un applying action " + field.getName() + "action id is " + actionId, "SetDataFromLappRuleAction");

            setFieldValue("");
            removeFromField();
        }
    }

    /**
     * Applies the action again, replacing the stored action value when a new one is given.
     *
     * @param actionValue new action value, or null to keep the current one
     */
    @Override
    public void reapply(String actionValue) {
        if (field != null && shouldApply()) {
            if (actionValue != null)
                this.actionValue = actionValue;

            AppLog.log("re applying action " + field.getName() + "action id is " + actionId, "SetDataFromLappRuleAction");
            applyToField();
        }
    }

    @Override
    public boolean isPending() {
        return pending;
    }

    @Override
    public void setPending(Boolean isPending) {
        this.pending = isPending;
    }

    /**
     * Returns the field this action works on.
     */
    @Override
    public BaseField getField() {
        return field;
    }

    public boolean isAlwaysApply() {
        return alwaysApply;
    }

    private boolean shouldApply() {
        // && binds tighter than ||, so this reads as alwaysApply || (!disabled && !readOnly).
        return isAlwaysApply() || !field.isDisabled() && !field.isReadOnly();
    }

    private void setFieldValue(String value) {
        try {
            // SensitiveField values go through setSensitiveValue. Exceptions from either setter
            // are printed and swallowed.
            if (field instanceof SensitiveField) {
                ((SensitiveField) field).setSensitiveValue(value);
            } else {
                field.setValue(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the data for the field; the result arrives through setValue.
     */
    private void applyToField() {
        setLoading(true);
        // Without a response key, no request is sent: loading ends at once and the field is
        // emptied.
        if (responseKey == null || responseKey.isEmpty()) {
            AppLog.log("applying action " + field.getName() + " response key is null or empty", "SetDataFromLappRuleAction");
            setLoading(false);
            setFieldValue("");
            return;
        }

        Streamer streamer = Streamer.getInstance();
        String formId = form.getId();
        String contextValue;
        try {
            Object[] args = {context};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long uptimeMillis = SystemClock.uptimeMillis();
            // The context string comes from a static method, taking the Context, on the class that
            // ClassResolver.resolve returns. The resolve arguments are computed from the signs of
            // system values read at call time.
            contextValue = (String) ((Class<?>) ClassResolver.resolve(9
                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16))
                    .getMethod("INotificationSideChannel$Stub$Proxy", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps errors thrown by the invoked method in InvocationTargetException,
            // so the cause is rethrown unchecked. Other throwables are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        streamer.send(formId, contextValue, buildJson(), actionId, this);
    }

    /**
     * Requests removal of the data for this action.
     */
    private void removeFromField() {
        Streamer streamer = Streamer.getInstance();
        String formId = form.getId();
        String contextValue;
        try {
            Object[] args = {context};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            contextValue = (String) ((Class<?>) ClassResolver.resolve(10
                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 17))
                    .getMethod("INotificationSideChannel$Stub$Proxy", Context.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The argument order differs from send: here the action id comes before the context
        // string.
        streamer.sendRemoval(formId, actionId, contextValue, buildJson());
    }

    private String buildJson() {
        // If building fails, "" is returned, so Streamer receives an empty payload rather than an
        // exception.
        String obj = "";
        try {
            JsonPayload payload = new JsonPayload();
            payload.setKey(key);

            payload.setSecret(deriveKey());

            payload.setIv(deriveIv());

            payload.setType(String.valueOf(type));

            Gson gson = new Gson();
            obj = GsonInstrumentation.toJson(gson, payload);
        } catch (Exception ignored) {

        }

        return obj;
    }

    private String deriveKey() {
        return CryptoHelper.deriveKey(secret, form);
    }

    private String deriveIv() {
        return CryptoHelper.deriveIv(salt, form);
    }

    private void decryptAndSet(String decrypted) {
        // A null or empty reply leaves the field unchanged.
        if (decrypted == null || decrypted.isEmpty()) {
            return;
        }
        String value = "";

        try {
            JsonStringParser jsonStringParser = new JsonStringParser();

            // A reply wrapped in quotes is a JSON string literal and is unquoted before
            // decryption. Any parse or decrypt failure leaves value as "", so the field is
            // cleared.
            if (decrypted.startsWith("\"") && decrypted.endsWith("\"")) {
                decrypted = jsonStringParser.parse(decrypted).getAsJsonPrimitive().getAsString();
            }

            value = CryptoHelper.decrypt(decrypted, responseKey, cryptoParams);
        } catch (Exception e) {

        }

        setFieldValue(value);
    }

    @Override
    public void setValue(String value) {
        // Streamer's reply callback: loading ends before decryption, even when the reply is empty.
        setLoading(false);
        decryptAndSet(value);
    }

    private void setLoading(boolean loading) {
        // Field callbacks fire only on a real change of state. With a null field the flag never
        // changes.
        if (this.loading != loading) {
            if (field != null) {
                this.loading = loading;

                if (loading)
                    field.onLoadingStarted();
                else
                    field.onLoadingFinished();
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
