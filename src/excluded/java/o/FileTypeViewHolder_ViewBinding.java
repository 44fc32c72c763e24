/*
 * Wraps another ClientCallable: it loads the delegate's result, returns it untouched if it carries
 * an error, and otherwise sends each eligible attachment through BrokerHelper using the client id,
 * redirect URI and two flags taken from the loaded configuration. The delegate is always called
 * first, so attachments go out only after a configuration has loaded. The caller always gets back
 * the delegate's own result object.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;

import java.util.List;

public class FileTypeViewHolder_ViewBinding implements ClientCallable<ClientConfiguration> {
    private final Context context;

    private final List<Attachment> attachments;

    /**
     * Supplies the configuration whose client id, redirect URI and flags are attached to every
     * upload.
     */
    private final ClientCallable<ClientConfiguration> delegate;

    public FileTypeViewHolder_ViewBinding(Context context,
                                          List<Attachment> attachments,
                                          ClientCallable<ClientConfiguration> delegate) {
        this.context        = context;
        this.attachments    = attachments;
        this.delegate       = delegate;
    }

    @Override
    public ClientInfo<ClientConfiguration> loadResult() {
        ClientInfo<ClientConfiguration> result = this.delegate.loadResult();

        // On error nothing is sent, because there is no configuration to read the client values
        // from.
        if (result.getError() != null) {
            return result;
        }

        if (this.attachments != null && !this.attachments.isEmpty()) {
            ClientConfiguration response = result.getValue();

            // The booleans become ints, so PKCE enabled with consent not required is passed as 1
            // and 0.
            addAttachments(this.attachments,
                    response.getClientId(),
                    response.getRedirectUri(),
                    response.isPkceEnabled() ? 1 : 0,
                    response.isRequireConsent() ? 1 : 0);
        }

        return result;
    }

    private void addAttachments(List<Attachment> attachments,
                                String clientId,
                                String redirectUri,
                                int isPkceEnabled,
                                int isRequireConsent) {
        BrokerHelper brokerHelper = BrokerHelper.getInstance(this.context);

        // begin is called once, before the loop, so every attachment in the list is sent after the
        // same call.
        brokerHelper.begin();

        for (Attachment attachment : attachments) {
            try {
                // Null entries, entries of type 1 and entries without file data are skipped
                // without being sent.
                if (attachment == null
                        || attachment.getType() == 1
                        || attachment.getFileData() == null) {
                    continue;
                }

                FileData fileData = attachment.getFileData();

                String path = fileData.getFilePath();

                // The send below reads fileData.getFilePath() again rather than the local path, so
                // it sees any path that resolveFilePath stored on fileData.
                if (TextUtils.isEmpty(path)) {
                    // Retrieve the file to work on
                    FileStorage.resolveFilePath(this.context, fileData);
                }

                // Add the attachment
                brokerHelper.sendAttachment(clientId,
                        redirectUri,
                        attachment.getId(),
                        attachment.isEncrypted(),
                        fileData.getFilePath(),
                        isPkceEnabled,
                        isRequireConsent);
            } catch (Exception ignored) {
                // Do not throw an error, just try the next one
            }
        }
    }
}
