package o;

import com.brilerel.app.models.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * How linking uploaded files to their activity went, with the files that could not be linked.
 */
public class LinkOutcome {
    private final boolean success;
    private final List<Attachment> failedAttachments;

    public LinkOutcome(boolean success) {
        this(success, new ArrayList<>());
    }

    public LinkOutcome(boolean success, List<Attachment> failedAttachments) {
        this.success = success;
        this.failedAttachments = failedAttachments;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<Attachment> getFailedAttachments() {
        return failedAttachments;
    }
}
