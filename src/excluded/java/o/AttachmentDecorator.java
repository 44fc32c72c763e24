/*
 * Wraps another AuthConfig call and, after a successful result that carries attachments, uploads
 * those attachments and then either sends a provider action or rewrites the response message. One
 * broker is opened, used for all uploads and the provider action, and closed in a finally block.
 * Failures inside single uploads and inside the provider action are caught and ignored, so the
 * delegate's result is returned with at most its message changed.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;

import java.util.List;

public class AttachmentDecorator implements ClientCallable<AuthConfig> {
  private final Context context;
  private final ClientCallable<AuthConfig> delegate;
  private final ProviderItem provider;

  public AttachmentDecorator(Context context, ClientCallable<AuthConfig> delegate, ProviderItem provider) {
    this.context = context;
    this.delegate = delegate;
    this.provider = provider;
  }

  @Override
  public ClientResult<AuthConfig> call() {
    ClientResult<AuthConfig> info = delegate.call();
    // Errors and results without attachments are passed through before any broker is opened.
    if (info.getError() != null) return info;
    AuthConfig response = info.getResult();
    if (response.getAttachments() == null || response.getAttachments().isEmpty()) return info;
    BrokerFactory broker = BrokerFactory.create(context);
    broker.open();
    try {
    sendAttachments(broker, response.getParentId(), response.getItemId(), response.getAttachments());
    // Only a valid action reaches the provider; otherwise the message becomes the localized
    // notice, a newline, then the response details.
    if (response.isActionValid()) {
      sendWithProvider(broker, response.getItemId(), response.getCachedResult(), provider);
    }
    else {
      response.setMessage(Strings.get(context, R.string.restaction_haschanged_for_activity) + "\n" + response.getDetails());
    }
    }
    finally {
      broker.close();
    }
    return info;
  }

  private void sendAttachments(BrokerFactory broker, String parentId, String itemId, List<Attachment> attachments) {
    for (Attachment attachment : attachments) {
      // Null attachments and those with status 1 are skipped; any other status is uploaded.
      if (attachment == null || attachment.getStatus() == 1) continue;
      sendAttachment(broker, parentId, itemId, attachment);
    }
  }

  private void sendAttachment(BrokerFactory broker, String parentId, String itemId, Attachment attachment) {
    try {
      FileData data = attachment.getFileData();
      if (data == null) return;
      // An empty path is filled in by FileDataHelper.resolve before the upload; an exception here
      // skips only this attachment.
      if (TextUtils.isEmpty(data.getPath())) {
        FileDataHelper.resolve(context, data);
      }
      broker.sendAttachment(parentId, itemId,
          attachment.getName(), attachment.getType(),
          data.getPath(), 1, 0);
    }
    catch (Exception ignore) {}
  }

  private void sendWithProvider(BrokerFactory broker, String itemId, CachedResult object, ProviderItem provider) {
    try {
      // A null provider or cached result throws inside the try and is ignored like any other
      // failure.
      broker.sendProviderAction(itemId, object, provider.getName(), 1, 0,
          object.getKey(), object.getValue(), provider, 1, context);
    }
    catch (Exception ignore) {}
  }
}
