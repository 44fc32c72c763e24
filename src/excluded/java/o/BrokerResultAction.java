/*
 * Holds the parameters of one action on a record field or an activity attachment, and getBuilder
 * picks the concrete BrokerResultBuilder for its action type. Each constructor fills only the
 * fields its kind of action needs, and the rest stay null, zero or false. getBuilder passes on
 * whichever fields its chosen branch uses, so the constructor used must match the action type.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.FileData;

public class BrokerResultAction {
    private final Context context;
    private ActionType actionType;
    private String leadId;
    private String moduleDisplayName;
    /**
     * Set only by the constructor that takes copy and paste flags, where it holds the copy flag;
     * only the PREVIEW_FIELD branch reads it.
     */
    private boolean flag;
    private final FileData fileData;
    private int id;
    private String fieldTitleResId;
    private String moduleField;
    private String rid;
    private String moduleLogicalName;
    /**
     * The listener given to the attachment constructor; it is passed on only to the
     * ACTIVITY_ATTACHMENT source.
     */
    private ActivityRecordingListener timeout;
    private boolean isPasteMenuValuesAvail;
    private PendingRecordingRowViewHolder_ViewBinding binding;

    public BrokerResultAction(Context context, ActionType actionType, String rid, String fieldTitleResId, String moduleField, String moduleDisplayName, String moduleLogicalName, int position, FileData fileData, PendingRecordingRowViewHolder_ViewBinding binding) {
        this.context = context;
        this.actionType = actionType;
        this.rid = rid;
        this.fieldTitleResId = fieldTitleResId;
        this.moduleField = moduleField;
        this.moduleDisplayName = moduleDisplayName;
        this.moduleLogicalName = moduleLogicalName;
        // The position argument is stored as id and later handed to the field-set, preview and
        // default actions.
        this.id = position;
        this.fileData = fileData;
        this.binding = binding;
    }

    public BrokerResultAction(Context context, ActionType actionType, String rid, String fieldTitleResId, String moduleField, String moduleDisplayName, String moduleLogicalName, int position, FileData fileData, PendingRecordingRowViewHolder_ViewBinding binding, boolean isCopyMenuValuesAvail, boolean isPasteMenuValuesAvail) {
        this.context = context;
        this.actionType = actionType;
        this.rid = rid;
        this.fieldTitleResId = fieldTitleResId;
        this.moduleField = moduleField;
        this.moduleDisplayName = moduleDisplayName;
        this.moduleLogicalName = moduleLogicalName;
        this.id = position;
        this.fileData = fileData;
        this.binding = binding;
        this.flag = isCopyMenuValuesAvail;
        this.isPasteMenuValuesAvail = isPasteMenuValuesAvail;
    }

    /**
     * Leaves rid, the field and module strings null and id zero; leadId and the listener set here
     * are read only by the ACTIVITY_ATTACHMENT branch of getBuilder.
     */
    public BrokerResultAction(Context context, ActionType actionType, FileData fileData, String mLeadId, ActivityRecordingListener activityRecordingListener) {
        this.context = context;
        this.actionType = actionType;
        this.leadId = mLeadId;
        this.fileData = fileData;
        this.timeout = activityRecordingListener;
    }

    /**
     * Compares actionType by identity, so a null actionType, or any type not named here, falls
     * through to DefaultAction instead of throwing. A new builder object is created on every call.
     */
    public BrokerResultBuilder getBuilder() {
        BrokerResultBuilder actionBuilder;
        if (actionType == ActionType.LEAD_PHOTO_URL) {
            actionBuilder = new PhotoAction(context, rid, fieldTitleResId, fileData, binding);
        } else if (actionType == ActionType.LEAD_CUSTOM_FIELD_SET) {
            actionBuilder = new FieldSetAction(context, rid, fieldTitleResId, moduleField, moduleDisplayName, id, fileData, binding);
        } else if (actionType == ActionType.PREVIEW_FIELD) {
            actionBuilder = new PreviewAction(context, rid, fieldTitleResId, moduleField, moduleDisplayName, id, fileData, binding, flag, isPasteMenuValuesAvail);
        } else if (actionType == ActionType.ACTIVITY_ATTACHMENT) {
            actionBuilder = new ActivityAttachmentAction(new ActivityAttachmentSource(context, leadId, fileData, timeout), 1);
        } else {
            actionBuilder = new DefaultAction(context, rid, fieldTitleResId, moduleField, moduleDisplayName, moduleLogicalName, id, fileData, binding);
        }
        return actionBuilder;
    }
}
