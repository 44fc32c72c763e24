/*
 * Handles user actions on prospects (opening, editing, changing owner or stage, bulk creation and
 * related forms) by first sending a gate request through a ProspectRequestManager and, only when
 * that request reports success, checking permissions and field access before it launches a screen
 * or shows a Toast. Each request method stores its manager in pendingRequest and clears it when
 * the listener runs, so onActivityResult can forward results for codes 106 to 109 while a request
 * is outstanding. Owner and stage screens start with code 1 and the edit screen with code 101. A
 * result of 1 on either code reports to pendingCallback. Subclasses supply the source tag and the
 * two related-form lists.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activity.ActivityFormLaunchData;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Abstract base that turns listener calls into gated actions. The host fragment and the two ids
 * are fixed at construction, and subclasses decide which related forms and source tag are used.
 */
public abstract class ProspectActionHandler
  implements ProspectActionListener
{
  /**
   * Resolved once in the constructor and used for the Toasts, dialogs and intents. It can be null
   * when the fragment is not attached at construction time.
   */
  protected Context context;
  /**
   * Launch host used in place of fragment on some paths. The constructor does not set it.
   */
  private Activity activity;
  private Fragment fragment;
  /**
   * Set while an activity form started by createProspects or applyProspectChange is open.
   * onActivityResult hands it every result first, and the form's completion listener clears it.
   */
  private ActivityResultHandler resultHandler;
  /**
   * Permission id checked before creating or changing prospects.
   */
  private final int featureId;
  /**
   * Callback stored only by the owner and stage paths. It is not cleared after use, so later
   * results of 1 on code 1 or 101 report to it again.
   */
  private ProspectActionListener.Callback pendingCallback;
  private ProspectAccessChecker accessChecker;
  /**
   * Used as the permission id and the entity type for related forms in requestRelatedForms.
   */
  private final int entityType;
  private final int bulkLimit = 50;
  private final int selectionLimit = 20;
  /**
   * Manager of the gate request in flight, or null. onActivityResult forwards codes 106 to 109
   * only while it is set.
   */
  private ProspectRequestManager pendingRequest;
  
  /**
   * paramInt1 becomes featureId and paramInt2 becomes entityType. context is resolved last because
   * getContext reads fragment. activity is still null at this point, so the fragment's context is
   * the one used.
   */
  public ProspectActionHandler(Fragment paramFragment, int paramInt1, int paramInt2)
  {
    this.fragment = paramFragment;
    this.featureId = paramInt1;
    this.accessChecker = new ProspectAccessChecker();
    this.entityType = paramInt2;
    this.context = getContext();
  }
  
  /**
   * Returns a manager bound to the fragment when there is one and otherwise to the activity.
   * Callers store the result in pendingRequest before sending.
   */
  private ProspectRequestManager getRequestManager()
  {
    if (this.fragment != null) {
      return RequestManagerProvider.forFragment(this.fragment);
    }
    return RequestManagerProvider.forActivity(this.activity);
  }
  
  /**
   * activity takes priority over fragment. The result is null when neither is set.
   */
  private Context getContext()
  {
    if (this.activity != null) {
      return this.activity;
    }
    if (this.fragment == null) {
      return null;
    }
    return this.fragment.getContext();
  }
  
  /**
   * Opens an edit screen for one prospect after its gate request succeeds, with permission 92
   * guarding the whole method. When forms are configured for 92 and sync is allowed, those forms
   * take over. Otherwise a prospect deleted on the server, missing update access or a CanUpdate
   * entry that is not "true" each stop the method with a Toast. Only if none of these applies is
   * the default lead form opened with code 101.
   */
  private void applyProspectUpdate(final Prospect paramProspect, final HashMap<String, String> paramHashMap)
  {
    PermissionManager localPermissionManager = PermissionManager.getInstance();
    if (!localPermissionManager.hasPermission(this.context, 92))
    {
      Toast.makeText(this.context, StringResources.getString(this.context, 2131886977), 0).show();
      return;
    }
    List<RelatedFormsData> localList = ProspectFormLauncher.getFormsFor(this.context, 92);
    // The form route needs a non-null, non-empty list and sync allowed. If any of the three fails,
    // the code falls through to the checks below.
    if ((localList == null) || (localList.size() <= 0) || (!NetworkState.isSyncAllowed(this.context))) {
      // The deleted case is recognised only by an exact, case-sensitive match on the prospect's
      // error message.
      if ((paramProspect.getErrorMessage() != null) && (paramProspect.getErrorMessage().equals("This lead has been deleted from the server"))) {
        Toast.makeText(this.context, StringResources.format(this.context, 2131888396, new Object[] { EntityLabels.getLabel(this.context, LabelStyle.Default) }), 0).show();
      } else if ((this.accessChecker.getAccess(this.context, Entity.Lead, Operation.Update).equals(AccessLevel.NoAccess)) || (paramHashMap == null) || (!"true".equalsIgnoreCase((String)paramHashMap.get("CanUpdate")))) {
        Toast.makeText(this.context, StringResources.format(this.context, 2131886777, new Object[] { EntityLabels.getLabel(this.context, LabelStyle.Default) }), 0).show();
      } else {
        // The prospect, its id and the field map travel as extras, and IsEdit marks the form as an
        // edit.
        Intent localIntent = new Intent(this.context, AddEditDefaultLeadFormActivity.class);
        localIntent.putExtra("leadId", paramProspect.getId());
        localIntent.putExtra("prospect", (Parcelable)paramProspect);
        localIntent.putExtra("fieldSchemaValueMap", paramHashMap);
        localIntent.putExtra("IsEdit", true);
        // The activity is preferred as host here, which is the reverse of the owner and stage
        // paths, where fragment wins.
        if (this.activity == null) {
          this.fragment.startActivityForResult(localIntent, 101);
        } else {
          this.activity.startActivityForResult(localIntent, 101);
        }
      }
    } else {
      ProspectFormLauncher.launchUpdate(localList, this.context, this.activity, this.fragment, 92, paramProspect, "", paramHashMap, 101);
    }
  }
  
  /**
   * Passed to ProspectFormLauncher.launchForProspect as the source of a prospect change.
   */
  public abstract String getSourceTag();
  
  /**
   * Forms used by applyProspectChange. A null or empty list selects the activity-form fallback.
   */
  public abstract List<RelatedFormsData> getRelatedForms();
  
  /**
   * Forms used by requestRelatedForms, read only once the gate request has succeeded.
   */
  public abstract List<RelatedFormsData> getRelatedFormsSnapshot();
  
  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (this.resultHandler != null) {
      this.resultHandler.handleActivityResult(paramInt1, paramInt2, paramIntent);
    }
    if ((paramInt2 == 1) && (paramInt1 == 1) && (this.pendingCallback != null)) {
      this.pendingCallback.onActionCompleted(null);
    }
    if ((paramInt1 == 101) && (paramInt2 == 1) && (this.pendingCallback != null)) {
      this.pendingCallback.onActionCompleted(null);
    }
    // These four codes match those given to sendRequest: 106 for update, change and create, 107
    // for related forms, 108 for owner and 109 for stage. Every branch forwards the same way.
    if (paramInt1 == 106)
    {
      if (this.pendingRequest != null) {
        this.pendingRequest.onActivityResult(paramInt1, paramInt2, paramIntent);
      }
    }
    else if (paramInt1 == 107)
    {
      if (this.pendingRequest != null) {
        this.pendingRequest.onActivityResult(paramInt1, paramInt2, paramIntent);
      }
    }
    else if (paramInt1 == 108)
    {
      if (this.pendingRequest != null) {
        this.pendingRequest.onActivityResult(paramInt1, paramInt2, paramIntent);
      }
    }
    else if (paramInt1 == 109)
    {
      if (this.pendingRequest != null) {
        this.pendingRequest.onActivityResult(paramInt1, paramInt2, paramIntent);
      }
    }
  }
  
  @Override
  public final void openProspects(ArrayList<Prospect> paramArrayList, ProspectActionListener.Callback paramCallback)
  {
    if ((paramArrayList.size() > 0) && (paramArrayList.size() <= 20))
    {
      if (paramArrayList.size() == 1)
      {
        ProspectNavigator.openProspect((Prospect)paramArrayList.get(0), this.context);
      }
      else if ((hasReadableField("Phone")) && (hasReadableField("Mobile")))
      {
        Toast.makeText(this.context, 2131888182, 0).show();
      }
      else
      {
        Intent localIntent = new Intent(this.context, ProspectListActivity.class);
        localIntent.putParcelableArrayListExtra("selectedProspectList", paramArrayList);
        this.context.startActivity(localIntent);
      }
    }
    else if (paramArrayList.size() > 20) {
      Toast.makeText(this.context, StringResources.format(this.context, 2131887399, new Object[] { Integer.valueOf(20), EntityLabels.getPluralLabel(this.context, LabelStyle.Default) }) + "!", 0).show();
    }
  }
  
  @Override
  public final void denyAccess(Prospect paramProspect, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
  }
  
  @Override
  public final void denyAction(Prospect paramProspect, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
  }
  
  @Override
  public final void denyBulk(ArrayList<Prospect> paramArrayList, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
  }
  
  @Override
  public final void denyChange(ProspectChangeType paramProspectChangeType, Prospect paramProspect, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
  }
  
  @Override
  public void denyUpdate(Prospect paramProspect, HashMap<String, String> paramHashMap, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
  }
  
  @Override
  public final boolean denyMenu(MenuItem paramMenuItem, Map<String, FieldValue> paramMap1, Map<String, FieldValue> paramMap2, HashMap<String, HashMap<String, String>> paramHashMap, ArrayList<Prospect> paramArrayList, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
    return true;
  }
  
  @Override
  public final void denyView(Prospect paramProspect, ProspectActionListener.Callback paramCallback)
  {
    Toast.makeText(this.context, 2131886162, 0).show();
  }
  
  @Override
  public final void onOwnerChangeRequested(ArrayList<Prospect> paramArrayList, ProspectActionListener.Callback paramCallback)
  {
    this.pendingCallback = paramCallback;
    requestOwnerChange(paramArrayList);
  }
  
  @Override
  public final void onProspectChanged(ProspectChangeType paramProspectChangeType, Prospect paramProspect, ProspectActionListener.Callback paramCallback)
  {
    requestProspectChange(paramProspect, paramProspectChangeType);
  }
  
  @Override
  public final void onProspectFormsRequested(Prospect paramProspect, ProspectActionListener.Callback paramCallback)
  {
    requestRelatedForms(paramProspect);
  }
  
  @Override
  public final void onProspectUpdated(Prospect paramProspect, HashMap<String, String> paramHashMap, ProspectActionListener.Callback paramCallback)
  {
    this.pendingRequest = getRequestManager();
    this.pendingRequest.sendRequest(106, true, new ProspectRequestManager.ResultListener()
    {
      @Override
      public void onResult(boolean paramAnonymousBoolean, LSError paramAnonymousLSError)
      {
        if (paramAnonymousBoolean) {
          ProspectActionHandler.this.applyProspectUpdate(paramProspect, paramHashMap);
        } else if ((paramAnonymousLSError != null) && (paramAnonymousLSError.getErrorCode() != -1)) {
          ErrorDialogHelper.create(ProspectActionHandler.this.context, paramAnonymousLSError.getMessage(), 1).show();
        }
        ProspectActionHandler.this.pendingRequest = null;
      }
    });
  }
  
  @Override
  public final void onProspectsCreated(ProspectChangeType paramProspectChangeType, ArrayList<Prospect> paramArrayList, ProspectActionListener.Callback paramCallback)
  {
    requestCreateProspects(paramArrayList);
  }
  
  @Override
  public final void onStageChangeRequested(ArrayList<Prospect> paramArrayList, ProspectActionListener.Callback paramCallback)
  {
    this.pendingCallback = paramCallback;
    requestStageChange(paramArrayList);
  }
  
  /**
   * Same gate pattern as onProspectUpdated, using code 108, which onActivityResult forwards while
   * the request is pending.
   */
  private void requestOwnerChange(ArrayList<Prospect> paramArrayList)
  {
    this.pendingRequest = getRequestManager();
    this.pendingRequest.sendRequest(108, true, (paramAnonymousBoolean, paramAnonymousLSError) -> 
    {
      if (paramAnonymousBoolean) {
        changeOwner(paramArrayList);
      } else if ((paramAnonymousLSError != null) && (paramAnonymousLSError.getErrorCode() != -1)) {
        ErrorDialogHelper.create(this.context, paramAnonymousLSError.getMessage(), 1).show();
      }
      this.pendingRequest = null;
    });
  }
  
  /**
   * Ownership is refused with a Toast when OwnerId is in the writable or the readable field set.
   * Otherwise update access other than NoAccess is required. The id and sync-status lists are
   * filled in input order, so index i in both refers to the same prospect.
   */
  private void changeOwner(ArrayList<Prospect> paramArrayList)
  {
    if ((hasWritableField("OwnerId")) || (hasReadableField("OwnerId")))
    {
      Toast.makeText(this.context, 2131887592, 0).show();
    }
    else if (!canEditProspects())
    {
      Toast.makeText(this.context, StringResources.format(this.context, 2131886777, new Object[] { EntityLabels.getLabel(this.context, LabelStyle.Default) }), 0).show();
    }
    else
    {
      ArrayList<Integer> localArrayList1 = new ArrayList<>();
      ArrayList<String> localArrayList2 = new ArrayList<>();
      Iterator<Prospect> localIterator = paramArrayList.iterator();
      while (localIterator.hasNext()) {
        Prospect localProspect = localIterator.next();
        localArrayList1.add(Integer.valueOf(localProspect.getSyncStatus()));
        localArrayList2.add(localProspect.getId());
      }
      // From 1 to 50 prospects open the selection screen with isOwner set. For example, 50 passes,
      // while 51 shows the limit message formatted with 50. An empty list does nothing.
      if ((paramArrayList.size() > 0) && (paramArrayList.size() <= 50))
      {
        Intent localIntent = new Intent(this.context, ProspectSelectionActivity.class);
        localIntent.putStringArrayListExtra("prospectId", localArrayList2);
        localIntent.putIntegerArrayListExtra("isSyncedArray", localArrayList1);
        localIntent.putExtra("isOwner", true);
        // fragment is preferred as host, and activity is used only when fragment is null. Code 1
        // links the result back to pendingCallback.
        if (this.fragment != null) {
          this.fragment.startActivityForResult(localIntent, 1);
        } else {
          this.activity.startActivityForResult(localIntent, 1);
        }
      }
      else if (paramArrayList.size() > 50)
      {
        Toast.makeText(this.context, StringResources.format(this.context, 2131887399, new Object[] { Integer.valueOf(50), EntityLabels.getPluralLabel(this.context, LabelStyle.Default) }) + "!", 0).show();
      }
    }
  }
  
  /**
   * Same gate pattern, using code 109.
   */
  private void requestStageChange(ArrayList<Prospect> paramArrayList)
  {
    this.pendingRequest = getRequestManager();
    this.pendingRequest.sendRequest(109, true, (paramAnonymousBoolean, paramAnonymousLSError) -> 
    {
      if (paramAnonymousBoolean) {
        changeStage(paramArrayList);
      } else if ((paramAnonymousLSError != null) && (paramAnonymousLSError.getErrorCode() != -1)) {
        ErrorDialogHelper.create(this.context, paramAnonymousLSError.getMessage(), 1).show();
      }
      this.pendingRequest = null;
    });
  }
  
  /**
   * Mirrors changeOwner, using the ProspectStage field, its own Toast and the isStage extra
   * instead of isOwner.
   */
  private void changeStage(ArrayList<Prospect> paramArrayList)
  {
    if ((hasWritableField("ProspectStage")) || (hasReadableField("ProspectStage")))
    {
      Toast.makeText(this.context, 2131887596, 0).show();
    }
    else if (!canEditProspects())
    {
      Toast.makeText(this.context, StringResources.format(this.context, 2131886777, new Object[] { EntityLabels.getLabel(this.context, LabelStyle.Default) }), 0).show();
    }
    else
    {
      ArrayList<Integer> localArrayList1 = new ArrayList<>();
      ArrayList<String> localArrayList2 = new ArrayList<>();
      Iterator<Prospect> localIterator = paramArrayList.iterator();
      while (localIterator.hasNext()) {
        Prospect localProspect = localIterator.next();
        localArrayList1.add(Integer.valueOf(localProspect.getSyncStatus()));
        localArrayList2.add(localProspect.getId());
      }
      // Stage change accepts 1 to 50 prospects. An empty list does nothing, the same as for owner
      // change.
      if ((paramArrayList.size() > 0) && (paramArrayList.size() <= 50))
      {
        Intent localIntent = new Intent(this.context, ProspectSelectionActivity.class);
        localIntent.putStringArrayListExtra("prospectId", localArrayList2);
        localIntent.putIntegerArrayListExtra("isSyncedArray", localArrayList1);
        localIntent.putExtra("isStage", true);
        if (this.fragment != null) {
          this.fragment.startActivityForResult(localIntent, 1);
        } else {
          this.activity.startActivityForResult(localIntent, 1);
        }
      }
      else if (paramArrayList.size() > 50)
      {
        Toast.makeText(this.context, StringResources.format(this.context, 2131887399, new Object[] { Integer.valueOf(50), EntityLabels.getPluralLabel(this.context, LabelStyle.Default) }) + "!", 0).show();
      }
    }
  }
  
  /**
   * Same gate pattern, using code 106, which is shared with the update and change paths.
   */
  private void requestCreateProspects(ArrayList<Prospect> paramArrayList)
  {
    this.pendingRequest = getRequestManager();
    this.pendingRequest.sendRequest(106, true, (paramAnonymousBoolean, paramAnonymousLSError) -> 
    {
      if (paramAnonymousBoolean) {
        createProspects(paramArrayList);
      } else if ((paramAnonymousLSError != null) && (paramAnonymousLSError.getErrorCode() != -1)) {
        ErrorDialogHelper.create(this.context, paramAnonymousLSError.getMessage(), 1).show();
      }
      this.pendingRequest = null;
    });
  }
  
  /**
   * Checks run in order: offline stops with a Toast, a null list does nothing, and a missing
   * featureId permission stops with a Toast. After that, a false canDo(Create) launches a
   * bulk-create activity form for the whole list, while true shows a Toast instead.
   */
  private void createProspects(ArrayList<Prospect> paramArrayList)
  {
    if (NetworkState.isOffline(this.context)) {
      Toast.makeText(this.context, 2131887667, 0).show();
    } else if (paramArrayList != null) {
      if (!PermissionManager.getInstance().hasPermission(this.context, this.featureId))
      {
        Context localObject = this.context;
        Toast.makeText(localObject, StringResources.getString(localObject, 2131886977), 0).show();
      }
      else
      {
        ProspectPermissions localObject = new ProspectPermissions(this.context);
        if (!localObject.canDo(Operation.Create))
        {
          // resultHandler is set before the launch so that onActivityResult can pass it results in
          // the meantime.
          this.resultHandler = new ActivityLauncher().create(this.activity, this.fragment, ActivityFormType.LEAD_MULTIPLE_ACTIVITY);
          // Read-only launch data for all prospects, with an empty filter, no header, request type
          // 91, layout 112 and BulkCreate mode. The listener shows any error message and then
          // clears resultHandler.
          this.resultHandler.launch(this.context, new ActivityFormLaunchData.Builder().setProspects(paramArrayList).setFilter("").setRequestType(91).setLayoutId(112).setShowHeader(false).setEditable(false).setMode(Operation.BulkCreate).build(), (paramResult) -> 
          {
            if (paramResult.getError() != null) {
              Toast.makeText(this.context, paramResult.getError().getMessage(), 0).show();
            }
            this.resultHandler = null;
          });
        }
        else
        {
          Toast.makeText(this.context, 2131886625, 0).show();
        }
      }
    }
  }
  
  /**
   * Same gate pattern, using code 106, with the change type carried through to
   * applyProspectChange.
   */
  private void requestProspectChange(Prospect paramProspect, ProspectChangeType paramProspectChangeType)
  {
    this.pendingRequest = getRequestManager();
    this.pendingRequest.sendRequest(106, true, new ProspectRequestManager.ResultListener()
    {
      @Override
      public void onResult(boolean paramAnonymousBoolean, LSError paramAnonymousLSError)
      {
        if (paramAnonymousBoolean) {
          ProspectActionHandler.this.applyProspectChange(paramProspect, paramProspectChangeType);
        } else if ((paramAnonymousLSError != null) && (paramAnonymousLSError.getErrorCode() != -1)) {
          ErrorDialogHelper.create(ProspectActionHandler.this.context, paramAnonymousLSError.getMessage(), 1).show();
        }
        ProspectActionHandler.this.pendingRequest = null;
      }
    });
  }
  
  /**
   * A null prospect does nothing. After the featureId permission check, configured related forms
   * with sync allowed take over through launchForProspect, which gets the prospect's id and the
   * subclass's source tag. Otherwise the same canDo(Create) split as in createProspects chooses
   * between an activity form for this one prospect and a Toast.
   */
  private void applyProspectChange(Prospect paramProspect, ProspectChangeType paramProspectChangeType)
  {
    if (paramProspect != null) {
      if (!PermissionManager.getInstance().hasPermission(this.context, this.featureId))
      {
        Context localObject = this.context;
        Toast.makeText(localObject, StringResources.getString(localObject, 2131886977), 0).show();
      }
      else
      {
        List<RelatedFormsData> localList = getRelatedForms();
        if ((localList != null) && (localList.size() > 0) && (NetworkState.isSyncAllowed(this.context))) {
          ProspectFormLauncher.launchForProspect(localList, this.context, this.featureId, paramProspect.getId(), paramProspect, true, getSourceTag());
        } else {
          ProspectPermissions localObject = new ProspectPermissions(this.context);
          if (!localObject.canDo(Operation.Create))
          {
            this.resultHandler = new ActivityLauncher().create(this.activity, this.fragment, ActivityFormType.LEAD_MULTIPLE_ACTIVITY);
            // Unlike the bulk path, only the prospect id and its field values are set on the
            // launch data.
            this.resultHandler.launch(this.context, new ActivityFormLaunchData.Builder().setProspectId(paramProspect.getId()).setFieldValues(paramProspect.getFieldValues()).build(), (paramResult) -> 
            {
              if (paramResult.getError() != null) {
                Toast.makeText(this.context, paramResult.getError().getMessage(), 0).show();
              }
              this.resultHandler = null;
            });
          }
          else
          {
            Toast.makeText(this.context, 2131886625, 0).show();
          }
        }
      }
    }
  }
  
  private void requestRelatedForms(Prospect paramProspect)
  {
    this.pendingRequest = getRequestManager();
    this.pendingRequest.sendRequest(107, true, new ProspectRequestManager.ResultListener()
    {
      @Override
      public void onResult(boolean paramAnonymousBoolean, LSError paramAnonymousLSError)
      {
        if (paramAnonymousBoolean) {
          if (!PermissionManager.getInstance().hasPermission(ProspectActionHandler.this.getContext(), ProspectActionHandler.this.entityType))
          {
            Toast.makeText(ProspectActionHandler.this.getContext(), StringResources.getString(ProspectActionHandler.this.getContext(), 2131886977), 0).show();
            return;
          }
          List<RelatedFormsData> localList = ProspectActionHandler.this.getRelatedFormsSnapshot();
          // Configured forms with sync allowed open through launchForms. Otherwise the prospect is
          // sent to the service when connected, and a Toast is shown when offline.
          if ((localList != null) && (localList.size() > 0) && (NetworkState.isSyncAllowed(ProspectActionHandler.this.getContext())))
          {
            // The prospect may be null, in which case launchForms receives a null id.
            String str = paramProspect == null ? null : paramProspect.getId();
            ProspectFormLauncher.launchForms(localList, ProspectActionHandler.this.getContext(), ProspectActionHandler.this.activity, ProspectActionHandler.this.fragment, ProspectActionHandler.this.entityType, 0, str);
          }
          else if (NetworkState.isConnected(ProspectActionHandler.this.context))
          {
            ProspectServiceResultReceiver.sendProspect(ProspectActionHandler.this.context, paramProspect, 0);
          }
          else
          {
            Toast.makeText(ProspectActionHandler.this.context, 2131886162, 0).show();
          }
        } else if ((paramAnonymousLSError != null) && (paramAnonymousLSError.getErrorCode() != -1)) {
          ErrorDialogHelper.create(ProspectActionHandler.this.context, paramAnonymousLSError.getMessage(), 1).show();
        }
        ProspectActionHandler.this.pendingRequest = null;
      }
    });
  }
  
  /**
   * True when the name is among the Lead fields writable for update.
   */
  private boolean hasWritableField(String paramString)
  {
    return this.accessChecker.getWritableFields(this.context, Entity.Lead, Operation.Update).contains(paramString);
  }
  
  /**
   * True when the name is among the readable Lead fields.
   */
  private boolean hasReadableField(String paramString)
  {
    return this.accessChecker.getReadableFields(this.context, Entity.Lead).contains(paramString);
  }
  
  /**
   * Any access level other than NoAccess counts as able to edit.
   */
  private boolean canEditProspects()
  {
    return this.accessChecker.getAccess(this.context, Entity.Lead, Operation.Update) != AccessLevel.NoAccess;
  }
}
