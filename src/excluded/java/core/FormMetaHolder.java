/*
 * Holds JSON-mapped form metadata, a custom object id and a list of form metadata items, and
 * exposes only the list.
 */
package core;

import java.util.List;

public class FormMetaHolder {
    @JsonKey(name = "CustomObjectId")
    private String customObjectId;
    @JsonKey(name = "FormMetaData")
    private List<FormMetaDataItem> formMetaData;

    public List<FormMetaDataItem> getFormMetaData() {
        return this.formMetaData;
    }
}
