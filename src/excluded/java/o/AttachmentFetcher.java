/*
 * Turns the attachments stored under one parent id into a single page of AttachmentEntry items for
 * the Fetcher contract. fetch hands off to fetchAttachments, which reads the list from
 * AttachmentStore, copies each name and a path, and fills a FetchResult with status 0 and its
 * counts. Any exception instead yields status 1 with a localized error.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Attachment;

import java.util.ArrayList;
import java.util.List;

public class AttachmentFetcher implements Fetcher<AttachmentEntry> {
    private Context context;
    private String parentId;

    public AttachmentFetcher(Context context, String parentId) {
        this.parentId = parentId;
        this.context = context;
    }

    @Override
    public FetchResult<AttachmentEntry> fetch() throws com.brilerel.app.bl.Task.Fetcher.NoNextPageAvailableException {
        return fetchAttachments();
    }

    @Override
    public Boolean hasNextPage() {
        return null;
    }

    private FetchResult<AttachmentEntry> fetchAttachments() {
        FetchResult<AttachmentEntry> result = new FetchResult<>();
        final List<Attachment> attachments;
        try {
            attachments = AttachmentStore.getInstance(context).getAttachments(parentId);
            List<AttachmentEntry> details = new ArrayList<>();
            for (Attachment attachment : attachments) {
                AttachmentEntry attachmentStub = new AttachmentEntry();
                attachmentStub.setName(attachment.getName());
                // Prefers the local file path; when it is empty, falls back to the remote file's
                // URL, or null when there is no remote file.
                if (!AppUtils.isEmpty(attachment.getFilePath())) {
                    attachmentStub.setPath(attachment.getFilePath());
                } else {
                    attachmentStub.setPath(attachment.getRemoteFile() == null ? null
                            : attachment.getRemoteFile().getUrl());
                }
                details.add(attachmentStub);
            }
            result.setStatus(0);
            result.setData(details);
            // The whole list goes out as one page, so three attachments give a total count of 3
            // and a page count of 1.
            result.setTotalCount((long) details.size());
            result.setPageCount(1);
        } catch (Exception e) {
            // Any failure from the store or the mapping is caught, so callers always get a result,
            // never an exception, here with status 1 and a FetchError of code 1 whose text is a
            // string resource looked up by id.
            result.setStatus(1);
            String error = ResourceHelper.getString(context, 2131888206);
            result.setError(new FetchError(1, error));
        }
        return result;
    }
}
