/*
 * Holds a list of form metadata items, which is exposed only through its getter.
 */
package o;

import java.util.List;

public class FormMetadataHolder {
    private List<FormMetaDataItem> FormMetaData;
    private String RestrictCustomFields;

    public List<FormMetaDataItem> getFormMetaData() {
        return this.FormMetaData;
    }
}
