/*
 * Loader that ignores the given list and answers every load with an error result. The error
 * message is a string resource read from the context, and activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.List;

public class OpportunityErrorLoader
  implements DataLoader<Opportunity>
{
  private Context context;
  private int requestCode;
  
  public OpportunityErrorLoader(int requestCode, Context context)
  {
    this.requestCode = requestCode;
    this.context = context;
  }
  
  @Override
  public void load(List<Opportunity> list, DataLoader.Callback<Opportunity> callback)
  {
    try
    {
      // The error is delivered inside the result object rather than thrown as an exception.
      callback.onResult(new ClientInfo<>(null, new LSError(context.getString(2131886163))));
      return;
    }
    catch (Exception e) {}
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
