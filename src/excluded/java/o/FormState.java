/*
 * Holds the state of one form as a mutable bean: whether it is enabled, a fetch error, a label and
 * the data attached to it, such as related forms, encrypted value lists, account access, field
 * information keyed by string, telemetry and preferences. The constructor fixes the enabled and
 * cacheable flags, which have no setters. Every other field starts null or false and is filled
 * later through its setter. Getters hand back the very objects stored, so a caller that changes a
 * returned list or map changes this state too.
 */
package o;

import com.brilerel.app.models.forms.FieldInformation;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.HashMap;
import java.util.List;

public class FormState {
    private boolean enabled;
    private FetchError error;
    private String label;
    private RelatedFormsData relatedFormsData;
    private boolean flag;
    private boolean cacheable;
    private List<EncryptedValue> encryptedValues;
    private List<EncryptedValue> extraEncryptedValues;
    private AccountAccess accountAccess;
    /**
     * Field details keyed by string; null until setFieldInfos is called.
     */
    private HashMap<String, FieldInformation> fieldInfos;
    private Telemetry telemetry;
    private Preferences preferences;

    /**
     * Sets the only values a new instance needs; the error may be replaced later through setError,
     * but enabled and cacheable stay as given.
     */
    public FormState(boolean enabled, FetchError error, boolean cacheable) {
        this.enabled = enabled;
        this.error = error;
        this.cacheable = cacheable;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public FetchError getError() {
        return this.error;
    }

    public void setError(FetchError error) {
        this.error = error;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public RelatedFormsData getRelatedFormsData() {
        return this.relatedFormsData;
    }

    public void setRelatedFormsData(RelatedFormsData relatedFormsData) {
        this.relatedFormsData = relatedFormsData;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<EncryptedValue> getEncryptedValues() {
        return this.encryptedValues;
    }

    public void setEncryptedValues(List<EncryptedValue> encryptedValues) {
        this.encryptedValues = encryptedValues;
    }

    public List<EncryptedValue> getExtraEncryptedValues() {
        return this.extraEncryptedValues;
    }

    public void setExtraEncryptedValues(List<EncryptedValue> extraEncryptedValues) {
        this.extraEncryptedValues = extraEncryptedValues;
    }

    public AccountAccess getAccountAccess() {
        return this.accountAccess;
    }

    public void setAccountAccess(AccountAccess accountAccess) {
        this.accountAccess = accountAccess;
    }

    public HashMap<String, FieldInformation> getFieldInfos() {
        return this.fieldInfos;
    }

    public void setFieldInfos(HashMap<String, FieldInformation> fieldInfos) {
        this.fieldInfos = fieldInfos;
    }

    public Telemetry getTelemetry() {
        return this.telemetry;
    }

    public void setTelemetry(Telemetry telemetry) {
        this.telemetry = telemetry;
    }

    public Preferences getPreferences() {
        return this.preferences;
    }

    public void setPreferences(Preferences preferences) {
        this.preferences = preferences;
    }
}
