/*
 * Pairs a schema name with a string value, plus optional custom object form properties, serialized
 * by Gson under the named keys. The schema name is fixed at construction, while the value can be
 * replaced.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldValue {
    @Expose
    @SerializedName("CustomObjectFormProperties")
    CustomObjectFormProperties customObjectFormProperties;
    @Expose
    @SerializedName("SchemaName")
    private String schemaName;
    @Expose
    @SerializedName("Value")
    private String value;

    public FieldValue(String schemaName, String value) {
        this.schemaName = schemaName;
        this.value = value;
    }

    public String getSchemaName() {
        return this.schemaName;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CustomObjectFormProperties getCustomObjectFormProperties() {
        return this.customObjectFormProperties;
    }
}
