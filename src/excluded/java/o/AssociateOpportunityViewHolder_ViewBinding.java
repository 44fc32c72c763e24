/*
 * Picks and assembles a ClientCallable<BaseViewHolder> from values fixed at construction.
 * createViewHolder branches on SaveMode, then each path checks
 * CustomTabsHelper.isEnabled(context), and most also check prefetchEnabled, before switching on
 * ActivityType. The branches build nested objects, where an inner object is passed into an outer
 * one, for example VerifyTvClick wrapped by FileTypeInput. All fields are final, so for the same
 * context, activity type and helper result, repeated calls take the same branch. Activity types
 * without a case fall back to DefaultViewHolder_ViewBinding.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.location.MxAddress;

import java.util.List;

public class AssociateOpportunityViewHolder_ViewBinding {

    private final int spanCount;

    /**
     * Passed to FileTypeViewHolder, FileExportViewHolder_ViewBinding, PrefillFormClick,
     * FileExportViewHolder and UploadButtonClick.
     */
    private final int position;

    /**
     * Only the value 1 adds an outer labelled wrapper in the SALES_ACTIVITY branches; every other
     * value returns the inner OpenInBrowser directly.
     */
    private final int layoutType;

    private final ClickHandler clickHandler;

    private final List<ViewItem> items;

    /**
     * Read only on the bulk-create path, where null is allowed and handled like any type other
     * than LEAD.
     */
    private final EntityType entityType;

    private final String hint;

    /**
     * Has effect only together with CustomTabsHelper.isEnabled(context); a true flag alone does
     * not change the chosen branch.
     */
    private final boolean prefetchEnabled;

    private final String label;

    private final String tag;

    private final MxAddress address;

    private final List<Attachment> attachments;

    private final SaveMode mode;

    public AssociateOpportunityViewHolder_ViewBinding(SaveMode mode,
                                                      List<ViewItem> items,
                                                      List<Attachment> attachments,
                                                      ClickHandler clickHandler,
                                                      MxAddress address,
                                                      String label,
                                                      int position,
                                                      int spanCount,
                                                      int layoutType,
                                                      String hint,
                                                      boolean prefetchEnabled,
                                                      String tag,
                                                      EntityType entityType) {
        // Every argument is stored as given with no null checks. Null items or attachments are
        // passed on to the built objects; countAttachments is the only place that tolerates a null
        // list.
        this.mode = mode;
        this.items = items;
        this.attachments = attachments;
        this.clickHandler = clickHandler;
        this.address = address;
        this.label = label;
        this.position = position;
        this.spanCount = spanCount;
        this.layoutType = layoutType;
        this.hint = hint;
        this.prefetchEnabled = prefetchEnabled;
        this.tag = tag;
        this.entityType = entityType;
    }

    public ClientCallable<BaseViewHolder> createViewHolder(Context context, ActivityType activityType) {
        // Update and BulkCreate get their own builders. Any other mode, including null, takes the
        // prefetched path, because comparing null with == is simply false.
        if(mode == SaveMode.Update){
            return createForUpdate(context,activityType);
        }else if(mode == SaveMode.BulkCreate){
            return createForBulkCreate(context, activityType);
        } else{
            return createPrefetchedViewHolder(context,activityType);
        }
    }

    private ClientCallable<BaseViewHolder> createPrefetchedViewHolder(Context context, ActivityType activityType) {
        // Both conditions must hold. Helper enabled with prefetchEnabled false, or the reverse,
        // goes to createDefaultViewHolder.
        if(CustomTabsHelper.isEnabled(context) && prefetchEnabled){
            return createWithClickAction(context,activityType);
        } else{
            return createDefaultViewHolder(context, activityType);
        }
    }

    /**
     * Helper enabled wins before entityType is looked at. Otherwise only LEAD yields
     * FileTypeViewHolder, while null and every other entity type yield
     * FileExportViewHolder_ViewBinding with the same arguments.
     */
    @SuppressWarnings("ConstantConditions")
    private ClientCallable<BaseViewHolder> createForBulkCreate(Context context, ActivityType activityType) {
        if(CustomTabsHelper.isEnabled(context)){
            return new DefaultViewHolder_ViewBinding(context);
        } else if(this.entityType != null){
            if(entityType == EntityType.LEAD){
                return new FileTypeViewHolder(context, position, this.address, this.items);
            } else{
                return new FileExportViewHolder_ViewBinding(context,position,this.address, this.items);
            }
        } else return new FileExportViewHolder_ViewBinding(context,position,this.address, this.items);
    }

    private ClientCallable<BaseViewHolder> createForUpdate(Context context, ActivityType activityType) {
        // Same two-part gate as the prefetched path, but it chooses between the entity builder and
        // the plain builder.
        if(CustomTabsHelper.isEnabled(context) && prefetchEnabled){
            return createEntityViewHolder(context, activityType);
        } else{
            return createPlainViewHolder(context,activityType);
        }
    }

    private ClientCallable<BaseViewHolder> createWithClickAction(Context context, ActivityType activityType) {
        ClientCallable<BaseViewHolder> clientCallable;
        switch (activityType){
            case SALES_ACTIVITY:
                // The inner object gets only the 0 or 1 attachment flag, while the outer wrapper
                // gets the full attachments list.
                IFrameFieldViewHolder fieldViewHolder =
                        new IFrameFieldViewHolder(context,this.items, countAttachments());
                clientCallable = new FileTypeViewHolder_ViewBinding(context,this.attachments,fieldViewHolder);
                break;
            case CUSTOM_ACTIVITY:
                // Unlike the sales branch, this inner object also carries the clickHandler,
                // position and address.
                PrefillFormClick prefillFormClick =
                        new PrefillFormClick(context,
                                this.clickHandler,
                                this.position,
                                this.address,
                                this.items,
                                countAttachments());
                clientCallable = new FileTypeViewHolder_ViewBinding(context,this.attachments,prefillFormClick);
                break;
            default:
                clientCallable = new DefaultViewHolder_ViewBinding(context);
                break;
        }
        return clientCallable;
    }

    private ClientCallable<BaseViewHolder> createDefaultViewHolder(Context context, ActivityType activityType) {
        ClientCallable clientCallable;
        switch (activityType){
            case CUSTOM_ACTIVITY:
                // Three layers are built: FileExportViewHolder inside VerifyTvClick, which goes
                // inside FileTypeInput together with clickHandler.
                FileExportViewHolder fileExportViewHolder =
                        new FileExportViewHolder(context,this.position, this.address, this.items);
                VerifyTvClick verifyTvClick =
                        new VerifyTvClick(context,this.attachments, fileExportViewHolder);
                clientCallable = new FileTypeInput(context, verifyTvClick, clickHandler);
                break;
            case SALES_ACTIVITY:
                LeadPhotoFileViewHolder fieldViewHolder = new LeadPhotoFileViewHolder(context,this.items);
                OpenInBrowser openInBrowser = new OpenInBrowser(context,this.attachments, fieldViewHolder);
                // With layoutType 1, label and tag go to the outer HorizontalLineViewHolder. With
                // layoutType 0 or 2, label and tag are not used on this path.
                if(this.layoutType == 1){
                    clientCallable = new HorizontalLineViewHolder(context,this.label, openInBrowser, this.tag);
                } else{
                    clientCallable = openInBrowser;
                }
                break;
            default:
                clientCallable = new DefaultViewHolder_ViewBinding(context);
                break;
        }
        return clientCallable;
    }

    private ClientCallable<BaseViewHolder> createEntityViewHolder(Context context, ActivityType activityType) {
        ClientCallable<BaseViewHolder> clientCallable;
        // Only SALES_ACTIVITY has a case here, so CUSTOM_ACTIVITY falls to
        // DefaultViewHolder_ViewBinding, unlike in the other builders.
        switch (activityType){
            case SALES_ACTIVITY:
                // The only place spanCount and hint are used.
                HorizontalLineViewHolder_ViewBinding binding =
                        new HorizontalLineViewHolder_ViewBinding(context,
                                this.items,
                                this.countAttachments(),
                                this.spanCount,
                                this.hint,
                                this.label);
                clientCallable = new FileTypeViewHolder_ViewBinding(context, this.attachments, binding);
                break;
            default:
                clientCallable = new DefaultViewHolder_ViewBinding(context);
                break;
        }
        return clientCallable;
    }

    private ClientCallable<BaseViewHolder> createPlainViewHolder(Context context, ActivityType activityType) {
        ClientCallable clientCallable;
        switch (activityType){
            case CUSTOM_ACTIVITY:
                // Mirrors the custom branch of createDefaultViewHolder, but the inner object
                // receives label instead of address.
                UploadButtonClick buttonClick = new UploadButtonClick(context,this.position, this.items,this.label);
                VerifyTvClick verifyTvClick = new VerifyTvClick(context,this.attachments, buttonClick);
                clientCallable = new FileTypeInput(context, verifyTvClick, clickHandler);
                break;
            case SALES_ACTIVITY:
                // Here label goes to the inner object, so the layoutType 1 wrapper below receives
                // only tag.
                LeadPhotoFileViewHolder_ViewBinding photoFileViewHolder = new LeadPhotoFileViewHolder_ViewBinding(context,this.label,this.items);
                OpenInBrowser openInBrowser = new OpenInBrowser(context,this.attachments, photoFileViewHolder);
                if(this.layoutType == 1){
                    clientCallable = new LabelFieldViewHolder_ViewBinding(context,openInBrowser,this.tag);
                } else{
                    clientCallable = openInBrowser;
                }
                break;
            default:
                clientCallable = new DefaultViewHolder_ViewBinding(context);
                break;
        }
        return clientCallable;
    }

    // 1 when there is at least one attachment, otherwise 0
    private int countAttachments(){
        // A null list and an empty list both give 0, and three attachments give 1, not 3, so
        // callers receive a presence flag rather than a count.
        return this.attachments != null && !this.attachments.isEmpty() ? 1 : 0;
    }
}
