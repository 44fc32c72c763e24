package o;

import android.content.Context;

/**
 * A mail-merge client: fills the placeholders of a mail-merge text and hands back the merged
 * text, or the error that stopped it. MailMergeManager runs one; ClientInfoResolver merges on
 * the server.
 */
public interface MicrosoftAuthorizationResult {
    ClientInfo<CacheEndEvent> merge(Context context, MailMergeData mailMergeData);
}
