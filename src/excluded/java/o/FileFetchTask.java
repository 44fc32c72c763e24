package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.models.FileCFS;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.LSHttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads one file for an entity to the service URL and forwards upload progress to the status
 * listener.
 */
public class FileFetchTask implements ServerTask, ProgressListener {
    private final Context context;
    private final String apiHost;
    private final String apiKey;
    private final String entitySchemaName;
    private final String schemaName;
    private final String entityId;
    private final int storageVersion;
    private final FileData fileData;
    private final String serviceUrl;
    private RequestParamBuilder paramBuilder;
    private List<RequestParamBuilder> params;
    private final StatusListener statusListener;

    public FileFetchTask(Context context, String apiHost, String apiKey, String entitySchemaName, String schemaName, String entityId, int storageVersion, FileData fileData, StatusListener statusListener) {
        try {
            this.context = context;
            this.apiHost = apiHost;
            this.apiKey = apiKey;
            this.entitySchemaName = entitySchemaName;
            this.schemaName = schemaName;
            this.entityId = entityId;
            this.storageVersion = storageVersion;
            this.statusListener = statusListener;
            this.fileData = fileData;
            String url;
            // The service URL is obtained from a reflectively loaded class.
            try {
                Object[] args = {context};
                // The class name and method name are resolved at runtime, so renaming
                // getServiceComponent will not be caught at compile time.
                url = (String) ((Class) ReflectionHelper.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        17 - TextUtils.getOffsetBefore("", 0))).getMethod("getServiceComponent", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the real failure, so the cause is rethrown in its place
                // when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.serviceUrl = url;
        } catch (Throwable thrown) {
            // Any failure here, checked or not, leaves the constructor unfinished and no task
            // exists.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FileCFS.ServerResponse execute() {
        // The parameter list is rebuilt on each call, so running execute again does not duplicate
        // parameters.
        this.params = new ArrayList();
        this.paramBuilder = new RequestParamBuilder();
        this.paramBuilder.addParam(this.params, "FileType", "7");
        this.paramBuilder.addParam(this.params, "Overwrite", "false");
        this.paramBuilder.addParam(this.params, "EnableResize", "false");
        this.paramBuilder.addParam(this.params, "Entity", "1");
        this.paramBuilder.addParam(this.params, "SchemaName", this.schemaName);
        this.paramBuilder.addParam(this.params, "EntitySchemaName", this.entitySchemaName);
        this.paramBuilder.addParam(this.params, "Id", this.entityId);
        // A value of -1 means no storage version, and the parameter is then left out of the
        // request.
        if (this.storageVersion != -1) {
            RequestParamBuilder requestParamBuilder = this.paramBuilder;
            requestParamBuilder.addParam(this.params, "StorageVersion", String.valueOf(this.storageVersion));
        }
        // The task passes itself as the progress listener, so onProgress receives the upload's
        // progress values.
        LSHttpResponse send = MetadataFactory.create(this.context, 2, 2000L, 0L).send(this.fileData, this.serviceUrl, null, this.params, this);
        // A missing response or a missing body both give null, so callers cannot tell them apart.
        if (send == null || send.getBody() == null) {
            return null;
        }
        return new FileCFS.ServerResponse(send.getStatus(), send.getBody());
    }

    @Override
    public void onProgress(int i) {
        // The listener is optional, and without one progress is dropped.
        if (this.statusListener != null) {
            this.statusListener.onStatusChanged(this.apiHost, this.apiKey, i);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
