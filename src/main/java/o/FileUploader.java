package o;

import android.content.Context;

import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends one file to the app's files address through the app's HTTP client, with its form parts.
 */
public class FileUploader {
    private final Context context;
    private final FileData fileData;
    private final List<FormPart> formParts;

    FileUploader(Context context, FileData fileData, List<FormPart> formParts) {
        this.context = context;
        this.fileData = fileData;
        this.formParts = formParts;
    }

    /**
     * The server's answer; the address comes from the app's hidden lookup, so a failure to read it
     * is thrown to the caller.
     */
    public LSHttpResponse upload() throws Exception {
        return MetadataFactory.create(context).upload(fileData, AttachmentUploadTask.filesAddress(context), null,
                new ArrayList<>(formParts), null);
    }
}
