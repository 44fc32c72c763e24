/*
 * Loads smart-view counter results for one widget and hands them to the request's callback. load
 * either reuses a stored successful result or fetches through SmartViewCounterFetcher. A fetched
 * result is kept in mResult and passed to deliverResult, which forwards it only when the callback
 * is a ResultBuilder.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

final public class SmartViewCounterRequest extends BaseRequest {

    private final Context mContext;
    private final ArrayList<SmartViewBaseCounter> mCounterList;
    private ResultWrapper<List<List<SmartViewBaseCounter>>> mResult;
    private LoadState mLoadState;

    public SmartViewCounterRequest(Context context, String widgetIdentifier, ArrayList<SmartViewBaseCounter> smartViewBaseCounterList) {

        Validator.checkNotNull(context, "context");
        Validator.checkNotNull(widgetIdentifier, "widgetIdentifier");
        Validator.checkNotNull(smartViewBaseCounterList, "smartViewBaseCounterList");

        super(widgetIdentifier);
        mContext = context;
        mCounterList = smartViewBaseCounterList;
        mLoadState = LoadState.IDLE;
    }

    public final ResultWrapper<List<List<SmartViewBaseCounter>>> getResult() {
        return mResult;
    }

    public final LoadState getLoadState() {
        return mLoadState;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.SMART_VIEW_COUNTER;
    }

    @Override
    public void load() {
        // A fetch runs when nothing is stored or the stored result has an error. A stored result
        // with no error but null data is refetched only while the state is still IDLE.
        if (mResult == null || mResult.getError() != null || mResult.getData() == null) {
            if (mLoadState == LoadState.IDLE || mResult == null || mResult.getError() != null) {
                fetchFromServer();
            }
        } else {
            // FETCHED is set only here, when a stored result with data is redelivered.
            // fetchFromServer leaves the state unchanged.
            mLoadState = LoadState.FETCHED;
            deliverResult(mResult);
        }
    }

    private void fetchFromServer() {
        mResult = new SmartViewCounterFetcher(mCounterList).fetch();
        deliverResult(mResult);
    }

    private void deliverResult(ResultWrapper<List<List<SmartViewBaseCounter>>> result) {
        WidgetCallback callback = getCallback();
        // Any other callback type, or a null callback, receives nothing, though mResult is still
        // kept.
        ResultBuilder resultBuilder = callback instanceof ResultBuilder
                ? (ResultBuilder) callback
                : null;
        if (resultBuilder != null) {
            resultBuilder.setResult(result);
        }
    }
}
