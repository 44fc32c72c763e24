package o;

public class ResultListener extends PendingApiCall {
    public ResultListener(ApiClient client) {
        super(client);
    }

    @Override
    protected final ApiResult createFailedResult(com.google.android.gms.common.api.Status status) {
        // The failure result is the Status itself, returned unchanged.
        return status;
    }
}
