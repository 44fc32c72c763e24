package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Post data for one field. It can nest through SubFields, so a list of these forms a tree of any
 * depth.
 */
public class OpenIdProviderConfiguration$SerializedNames {
        @Expose
        @SerializedName("DataType")
        private String dataType;
        /**
         * Unlike the other fields, this one carries no FieldExposure or JsonField annotation.
         */
        private Boolean Ignore;
        @Expose
        @SerializedName("RenderType")
        private String renderType;
        @Expose
        @SerializedName("SchemaName")
        private String schemaName;
        @Expose
        @SerializedName("SubFields")
        private List<OpenIdProviderConfiguration$SerializedNames> subFieldsPostData;
        @Expose
        @SerializedName("Value")
        private Object value;

        public void setIgnore(Boolean bool) {
            this.Ignore = bool;
        }

        public void setValue(Object obj) {
            this.value = obj;
        }

        public void setSchemaName(String str) {
            this.schemaName = str;
        }

        public void setRenderType(String str) {
            this.renderType = str;
        }

        public void setDataType(String str) {
            this.dataType = str;
        }

        /**
         * Returns the stored list itself, not a copy. It is null until setSubFields is called.
         */
        public List<OpenIdProviderConfiguration$SerializedNames> getSubFields() {
            return this.subFieldsPostData;
        }

        public void setSubFields(List<OpenIdProviderConfiguration$SerializedNames> list) {
            this.subFieldsPostData = list;
        }
}
