/*
 * Runs the change-owner flow for a prospect in two activity-result stages. First comes a request
 * with code 1002 through a binding from SocialProfileViewHolder. If that succeeds,
 * OwnerSelectionActivity is started with the presenter's own request code. The callback given to
 * changeOwner is stored when the first stage answers and is called when the picker returns.
 * setProspectActivityId and setActivityEvent must be called first, because the picker intent is
 * built from them.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;

public class ChangeOwnerPresenter
  implements DetailAction
{
  private String activityEvent;
  private Context context;
  /**
   * The value 50 also appears as a literal in openOwnerPicker's check and in its toast.
   */
  private final int maxCount = 50;
  private DetailAction.Callback<Prospect> pendingCallback;
  private String prospectActivityId;
  private int requestCode;
  private OpportunityTabCustomizedCardViewHolder tabViewHolder;
  private RoutePlanTaskViewHolder_ViewBinding viewBinding;
  
  public ChangeOwnerPresenter(int requestCode, Context context)
  {
    this.requestCode = requestCode;
    this.context = context;
    tabViewHolder = new OpportunityTabCustomizedCardViewHolder();
  }
  
  public void changeOwner(Prospect prospect, final DetailAction.Callback<Prospect> callback)
  {
    MyTask.getInstance().logEvent("opportunitiesDetails_changeOwner_click", "");
    try
    {
      if (AccessGuard.isBlocked(context))
      {
        Toast.makeText(context, 2131886597, 0).show();
        return;
      }
      // The cast requires context to be an Activity. A failure here or in the request is caught,
      // and nothing further happens.
      viewBinding = SocialProfileViewHolder.create((Activity)context);
      viewBinding.request(1002, true, new RoutePlanTaskViewHolder_ViewBinding.Listener()
      {
        @Override
        public void onResult(boolean success, LSError error)
        {
          pendingCallback = callback;
          if (success) {
            openOwnerPicker();
          } else if ((error != null) && (error.getCode() != -1)) {
            MessageToast.make(context, error.getMessage(), 0).show();
          }
          viewBinding = null;
        }
      });
      return;
    }
    catch (Exception e) {}
  }
  
  @Override
  public void perform(Object item, DetailAction.Callback callback)
  {
    changeOwner((Prospect)item, callback);
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Request 1002 goes to the pending request; the presenter's own code reports success to the
    // stored callback unless the picker was cancelled (the sibling pickers answer 1 on success).
    if ((viewBinding != null) && (requestCode == 1002)) {
      viewBinding.onActivityResult(requestCode, resultCode, data);
    } else if ((this.requestCode == requestCode) && (resultCode != Activity.RESULT_CANCELED)) {
      pendingCallback.onResult(new ClientInfo<>(null, null));
    }
  }
  
  private void openOwnerPicker()
  {
    try
    {
      // The list always holds the single stored id, which is null if setProspectActivityId was
      // never called.
      ArrayList<String> ids = new ArrayList<>();
      ids.add(prospectActivityId);
      if ((ids.size() > 0) && (ids.size() <= 50))
      {
        Intent intent = new Intent(context, OwnerSelectionActivity.class);
        intent.putStringArrayListExtra("prospectActivityIds", ids);
        // parseInt needs a numeric activityEvent. A null or non-numeric value throws, the catch
        // below absorbs it, and no picker opens.
        intent.putExtra("activityEvent", Integer.parseInt(activityEvent));
        intent.putExtra("isOwner", true);
        ((Activity)context).startActivityForResult(intent, requestCode);
      }
      else if (ids.size() > 50)
      {
        Toast.makeText(context, StringFormatter.format(context, 2131887399, Integer.valueOf(50), Utf8.getLabel(context, LabelVariant.Default)) + "!", 0).show();
      }
    }
    catch (Exception e) {}
  }
  
  public void setActivityEvent(String activityEvent)
  {
    this.activityEvent = activityEvent;
  }
  
  public void setProspectActivityId(String prospectActivityId)
  {
    this.prospectActivityId = prospectActivityId;
  }
}
