/*
 * Checks a FileFieldData that setFieldData can swap after construction. The constructor's string
 * goes to the cancelAuthorization parent.
 */
package o;

import com.brilerel.app.models.FileCFS.FileFieldData;

public class NonEmptyBinderFieldValidator extends cancelAuthorization {
    private FileFieldData fieldData;

    public void setFieldData(FileFieldData fileFieldData) {
        this.fieldData = fileFieldData;
    }

    public NonEmptyBinderFieldValidator(String str, FileFieldData fileFieldData) {
        super(str);
        this.fieldData = fileFieldData;
    }

    @Override
    String onMessageChannelReady(String str) {
        FileFieldData fileFieldData = this.fieldData;
        // A null data object, or a null or empty asBinder() value, yields null. Only a non-empty
        // value returns the inherited onMessageChannelReady field, and the argument is never read.
        if (fileFieldData == null || fileFieldData.asBinder() == null || this.fieldData.asBinder().isEmpty()) {
            return null;
        }
        return onMessageChannelReady;
    }

    @Override
    String onNavigationEvent(String str) {
        return null;
    }
}
