/*
 * Loads nearby event records database-first: load() stores the caller's context, callback and
 * request code, then asks the database loader. Both repository replies come back through one
 * adapter into handleResult, told apart by their result code. An empty or missing database answer
 * triggers a request to the API loader, and an API answer is written to the database before being
 * delivered. The caller is answered through deliver, tagged with the request code it passed in.
 */
package core;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.List;

public final class NearMeLeadsPresenter implements EventSink {

    private final RepositoryFactory repositoryFactory;

    private Context context;
    private ResultCallback<List<EventRecord>> resultCallback;
    /**
     * Starts at 101 and is replaced by each load() call; it is echoed back with every delivered
     * envelope.
     */
    private int requestCode;
    private final ResultCallback callbackAdapter;

    public NearMeLeadsPresenter(RepositoryFactory repositoryFactory) {
        Guards.checkNotNull(repositoryFactory, "nearMeRepositoryFactory");
        this.repositoryFactory = repositoryFactory;
        this.requestCode = 101;

        // Shared by both repository requests; the raw envelope is cast to the list type and handed
        // on with its code.
        this.callbackAdapter = new ResultCallback() {
            @Override
            public void onResult(ResultEnvelope result, int resultCode) {
                NearMeLeadsPresenter.this.handleResult(
                        (ResultEnvelope<List<EventRecord>>) result, resultCode);
            }
        };
    }

    @Override
    public void load(Context context, Object value, ResultCallback callback, int requestCode, Object... params) {
        load(context, (Void) value, callback, requestCode, params);
    }


    // 0x3F1: answer from the database repository, 0x3F2: answer from the API repository
    private void handleResult(
            ResultEnvelope<List<EventRecord>> result,
            int resultCode) {

        // Codes other than the two above are ignored, and the caller gets no answer.
        if (resultCode != 0x3F1) {
            if (resultCode == 0x3F2) {
                saveToDatabase(result != null ? result.getValue() : null);
                // An API reply with a non-null list, even an empty one, is delivered with no
                // error; a null envelope or null list is delivered as null with a new LSError.
                deliver(result != null ? result.getValue() : null,
                        (result != null && result.getValue() != null)
                                ? null
                                : new LSError());
            }
            return;
        }

        // Nothing stored locally yet, so ask the API
        if (result == null || result.getValue() == null || result.getValue().isEmpty()) {
            fetchFromApi();
        } else {
            deliver(result.getValue(), null);
        }
    }


    /**
     * Does nothing without a context or a database writer; the writer gets no callback, so write
     * results are not reported here.
     */
    private void saveToDatabase(List<EventRecord> records) {

        if (context == null) {
            return;
        }

        EventWriter writer = repositoryFactory.getWriter(RepositoryType.TERRITORY_DB_REPOSITORY);

        if (writer != null) {
            Context safeContext = context;
            if (safeContext == null) {
                Guards.throwUninitialized("context");
            }

            writer.write(safeContext,
                    records,
                    null,
                    0x65);
        }
    }

    private void fetchFromApi() {

        if (context == null) {
            deliver(null, new LSError());
        }

        EventSink loader = repositoryFactory.getLoader(RepositoryType.TERRITORY_API_REPOSITORY);

        if (loader != null) {

            Context safeContext = context;

            if (safeContext == null) {
                Guards.throwUninitialized("context");
            }

            loader.load(safeContext, null, callbackAdapter, 0x3F2);
        }
    }


    /**
     * The input value is ignored. Later calls overwrite the stored callback, code and context, so
     * a reply to an earlier request that is still pending goes to the newest callback.
     */
    public void load(
            Context context,
            Void input,
            ResultCallback<List<EventRecord>> callback,
            int requestCode,
            Object... params) {

        Guards.checkNotNull(context, "context");
        Guards.checkNotNull(params, "params");

        this.resultCallback = callback;
        this.requestCode = requestCode;
        this.context = context;

        EventSink loader = repositoryFactory.getLoader(RepositoryType.TERRITORY_DB_REPOSITORY);

        // With no database loader, nothing is requested and the callback is never called.
        if (loader != null) {
            loader.load(context, null, callbackAdapter, 0x3F1);
        }
    }

    private void deliver(List<EventRecord> records, LSError error) {

        if (resultCallback != null) {

            resultCallback.onResult(new ResultEnvelope<>(records, error, 0, 4, null),
                    requestCode);
        }
    }
}
