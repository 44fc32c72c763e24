/*
 * Holds one DateRange, RouteOutputNode and AttachmentUploadParams, each set only through the
 * constructor. With no setters, the references stay fixed after construction, and none is checked,
 * so any of them may be null.
 */
package o;

//Bundles DateRange, RouteOutputNode and AttachmentUploadParams into one object
public class TaskMapTheme {
    private DateRange dateRange;
    private RouteOutputNode node;
    private AttachmentUploadParams attachment;

    public TaskMapTheme(DateRange dateRange, RouteOutputNode node, AttachmentUploadParams attachment) {
        this.dateRange = dateRange;
        this.node = node;
        this.attachment = attachment;
    }

    public DateRange getDateRange() {
        return dateRange;
    }

    public RouteOutputNode getNode() {
        return node;
    }

    public AttachmentUploadParams getAttachment() {
        return attachment;
    }
}
