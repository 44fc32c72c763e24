/*
 * Result listener for a consumer request. Success and error both hide the adapter's loading
 * indicator, and an error also shows a short toast. Error code 2 selects one message string and
 * every other code selects another, both resolved through ResourceUtils with the consumer's
 * context.
 */
package o;

import android.widget.Toast;

import com.brilerel.app.models.LSError;

public final  class HttpTransactionHarvestingConsumerErrorListener
    implements ApiClient.ResultListener
{

     final LoadingAdapter adapter;
     final HttpTransactionHarvestingConsumer consumer;

     HttpTransactionHarvestingConsumerErrorListener(LoadingAdapter adapter, HttpTransactionHarvestingConsumer consumer)
    {
        this.adapter = adapter;
        this.consumer=consumer;
    }

    @Override
    public void onSuccess()
    {
        adapter.hideLoading();
    }

    @Override
    public void onError(LSError error)
    {
        adapter.hideLoading();
        if(error.getErrorCode() == 2)
        {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(HttpTransactionHarvestingConsumer.getContext(consumer), ResourceUtils.getString(HttpTransactionHarvestingConsumer.getContext(consumer), 0x7f1206c8), 0).show();
            return;
        } else
        {
            Toast.makeText(HttpTransactionHarvestingConsumer.getContext(consumer), ResourceUtils.getString(HttpTransactionHarvestingConsumer.getContext(consumer), 0x7f120988), 0).show();
            return;
        }
    }
}
