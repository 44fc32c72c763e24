/*
 * Runs the add-note flow for a prospect. It logs a click event, and if AccessGuard reports the
 * context as blocked it shows a toast and stops. Otherwise it starts a request with code 1002
 * through a binding from SocialProfileViewHolder. When that request succeeds it opens a
 * create-mode dialog for the prospect's id and passes this presenter in, so the dialog can reach
 * the stored callback through onComplete. The host activity must route onActivityResult here while
 * the binding is live.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

public class AddNotePresenter
  implements DetailAction, Defaults
{
  /**
   * Cast to Activity for the request and to BaseActivity for the dialog, so the context passed in
   * must be both.
   */
  private Context context;
  private DetailAction.Callback<Prospect> pendingCallback;
  private int requestCode;
  private String tag;
  /**
   * Set only between the start of a request and its result. onActivityResult forwards code 1002
   * only while this is non-null.
   */
  private RoutePlanTaskViewHolder_ViewBinding viewBinding;
  
  public AddNotePresenter(int requestCode, Context context)
  {
    this.requestCode = requestCode;
    this.context = context;
  }
  
  public void addNote(final Prospect prospect, final DetailAction.Callback<Prospect> callback)
  {
    MyTask.getInstance().logEvent("opportunitiesDetails_addNote_click", "");
    try
    {
      if (AccessGuard.isBlocked(context))
      {
        Toast.makeText(context, 2131886597, 0).show();
        return;
      }
      viewBinding = SocialProfileViewHolder.create((Activity)context);
      viewBinding.request(1002, true, new RoutePlanTaskViewHolder_ViewBinding.Listener()
      {
        @Override
        public void onResult(boolean success, LSError error)
        {
          pendingCallback = callback;
          if (success) {
            showDialog(prospect);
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
    addNote((Prospect)item, callback);
  }
  
  @Override
  public void onComplete()
  {
    if (pendingCallback != null) {
      pendingCallback.onResult(new ClientInfo<>(null));
    }
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if ((viewBinding != null) && (requestCode == 1002)) {
      viewBinding.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  public void setTag(String tag)
  {
    this.tag = tag;
  }
  
  private void showDialog(Prospect prospect)
  {
    PendingTransaction transaction = ((BaseActivity)context).getSupportFragmentManager().beginTransaction();
    ConnectionListener.newInstance(FormMode.Create, EntityType.OPPORTUNITY, prospect.getId(), tag, null, this).show(transaction, "txn_tag");
  }
}
