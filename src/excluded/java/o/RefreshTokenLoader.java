/*
 * Obtains a boolean result by first running a request built from the context provider's fragment
 * or activity, then launching the forms that the forms source supplies. load stores the callback,
 * checks connectivity and starts that request with code 1002. The request's listener then either
 * loads the forms or passes its error on, and clears the pending request. Results for code 1002
 * must reach onActivityResult so the request can finish. Every failure is reported as a false
 * result paired with an LSError.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.ArrayList;
import java.util.List;

public final class RefreshTokenLoader implements ResultLoader<Boolean> {
    private final ContextProvider contextProvider;
    private final FormsSource formsSource;

    private final int requestCode;

    /**
     * Set by load so that deliverError can report later; before any load it is null and errors are
     * dropped.
     */
    private ResultCallback<ClientInfo<Boolean>> callback;

    /**
     * Set by load when online and cleared once the request's listener has run, so onActivityResult
     * forwards only while a request is outstanding.
     */
    private RoutePlanTaskViewHolder_ViewBinding pendingRequest;

    public RefreshTokenLoader(ContextProvider contextProvider, FormsSource formsSource) {
        NullChecks.checkParameter(contextProvider, "contextProvider");

        this.contextProvider = contextProvider;
        this.formsSource = formsSource;

        // Request code given to FormLauncher for the launched forms, distinct from the 1002 used
        // for the pending request.
        requestCode = 1997;
    }

    @Override
    public void load(final Context context, ResultCallback<ClientInfo<Boolean>> callback) {

        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(callback, "callback");

        this.callback = callback;

        if (NetworkState.isOffline(context)) {
            String string = StringResources.getString(context, 2131886597);
            deliverError(new LSError(2, string));
        } else {

            // The fragment is preferred whenever the provider has one; otherwise the request is
            // built from the activity.
            this.pendingRequest = (this.contextProvider.getFragment()) != null ? SocialProfileViewHolder.fromFragment(this.contextProvider.getFragment()) : SocialProfileViewHolder.fromActivity(this.contextProvider.getActivity());

            RoutePlanTaskViewHolder_ViewBinding.ResultListener routePlanTaskViewHolder_viewBinding = (flag, lsError) -> handleResult(this, context, callback, flag, lsError);

            RoutePlanTaskViewHolder_ViewBinding request = this.pendingRequest;

            // If no request could be built, nothing is started and the callback is never called.
            if (request != null) {
                request.request(1002, true, routePlanTaskViewHolder_viewBinding);
            }
        }
    }

    // Loads the forms once the pending request succeeded, otherwise reports its error.
    private static final void handleResult(final RefreshTokenLoader this$0, final Context context, final ResultCallback callback, boolean flag, LSError lsError) {

        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(context, "$context");
        NullChecks.checkParameter(callback, "$callback");

        // A false flag with a null error leaves the callback uncalled.
        if (flag) {
            this$0.loadForms(context, this$0.formsSource);
        } else if (lsError != null) {
            callback.onResult(new ClientInfo(Boolean.valueOf(false), lsError));
        }

        // Clearing afterwards keeps later 1002 results from reaching a request that has already
        // finished.
        this$0.pendingRequest = null;
    }

    private final void loadForms(final Context context, FormsSource data) {

        // Connectivity is checked again at the moment the forms would be launched.
        if (NetworkState.isOffline(context)) {
            String string = StringResources.getString(context, 2131886597);
            deliverError(new LSError(2, string));
        } else if (data == null) {
            deliverError(new LSError(StringResources.getString(context, 2131888209)));
        } else {
            RelatedFormsData[] relatedFormsDataArr = data.getForms();

            List<RelatedFormsData> list;

            // A null array and a null conversion both fall back to an empty list, so missing forms
            // are reported the same way as no forms.
            if ((relatedFormsDataArr == null) || ((list = ArrayConversions.toList(relatedFormsDataArr)) == null)) {
                list = new ArrayList();
            }

            if (list.isEmpty()) {
                String string = StringResources.getString(context, 2131888209);
                deliverError(new LSError(string));
            } else {
                // On success no result is sent to the callback from this class.
                FormLauncher.launch(list, context, contextProvider.getActivity(), contextProvider.getFragment(), data.getParams(), requestCode);
            }
        }
    }

    private final void deliverError(LSError lsError) {
        ResultCallback<ClientInfo<Boolean>> rotation = callback;

        if (rotation != null)
            rotation.onResult(new ClientInfo(Boolean.valueOf(false), lsError));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only code 1002 is forwarded; results coming back with 1997 from launched forms are not
        // handled here.
        if (requestCode == 1002) {
            if (pendingRequest != null) {

                RoutePlanTaskViewHolder_ViewBinding request = pendingRequest;

                if (request != null) {
                    request.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
