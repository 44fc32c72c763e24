/*
 * Checks a FileFieldData that setFieldData can replace at any time. The constructor's string is
 * handed to the cancelAuthorization parent.
 */
package o;

import com.brilerel.app.models.FileCFS.FileFieldData;

public class NonEmptyDataFieldValidator extends cancelAuthorization {
    private FileFieldData fieldData;

    public NonEmptyDataFieldValidator(String str, FileFieldData fileFieldData) {
        super(str);
        this.fieldData = fileFieldData;
    }

    public void setFieldData(FileFieldData fileFieldData) {
        this.fieldData = fileFieldData;
    }

    @Override
    String onMessageChannelReady(String str) {
        FileFieldData fileFieldData = this.fieldData;
        // A null data object, or a null or empty onMessageChannelReady() value, gives null.
        // Otherwise the inherited onMessageChannelReady field is returned, whatever the argument.
        if (fileFieldData == null || fileFieldData.onMessageChannelReady() == null || this.fieldData.onMessageChannelReady().isEmpty()) {
            return null;
        }
        return onMessageChannelReady;
    }

    @Override
    String onNavigationEvent(String str) {
        return null;
    }
}
