/*
 * Describes one field entry to be sent as JSON through Gson, giving its data type, render type,
 * schema name, value and nested sub-fields under the serialized names shown. Sub-fields use the
 * same type, so entries form a tree of any depth.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenIdProviderConfiguration$SerializedNames {
        @Expose
        @SerializedName("DataType")
        private String dataType;
        private Boolean Ignore;
        @Expose
        @SerializedName("RenderType")
        private String renderType;
        @Expose
        @SerializedName("SchemaName")
        private String schemaName;
        /**
         * Stays null until setSubFields is called, and getSubFields returns that same list
         * reference rather than a new one.
         */
        @Expose
        @SerializedName("SubFields")
        private List<OpenIdProviderConfiguration$SerializedNames> subFieldsPostData;
        /**
         * Declared as Object, so Gson writes it according to whatever runtime type was stored,
         * whether a string, number, list or map.
         */
        @Expose
        @SerializedName("Value")
        private Object value;

        public void setIgnore(Boolean ignore) {
            this.Ignore = ignore;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setSchemaName(String schemaName) {
            this.schemaName = schemaName;
        }

        public void setRenderType(String renderType) {
            this.renderType = renderType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public List<OpenIdProviderConfiguration$SerializedNames> getSubFields() {
            return this.subFieldsPostData;
        }

        public void setSubFields(List<OpenIdProviderConfiguration$SerializedNames> subFieldsPostData) {
            this.subFieldsPostData = subFieldsPostData;
        }
}
