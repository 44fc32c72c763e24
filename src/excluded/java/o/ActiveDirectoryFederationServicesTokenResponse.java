/*
 * Handles the result of a federated sign-in by opening a full-screen web view and reporting the
 * outcome through a callback. authorize checks the result and the connection first. It then takes
 * one of two paths, depending on whether the session carries a query. Without a query it opens the
 * session URL as is. With one it joins URL and query and lets the strategy resolve them. On each
 * successful path the callback hears success before the account, when present, is told of the
 * login token.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;

public final class ActiveDirectoryFederationServicesTokenResponse implements AuthResultHandler<Boolean> {
    /**
     * Both may be null: a missing strategy turns the query path into a failure, and a missing
     * account only skips the login notice.
     */
    private ActiveDirectoryFederationServices2016Account account;
    private ActiveDirectoryFederationServices2016OAuth2Strategy strategy;

    public ActiveDirectoryFederationServicesTokenResponse(ActiveDirectoryFederationServices2016OAuth2Strategy activeDirectoryFederationServices2016OAuth2Strategy, ActiveDirectoryFederationServices2016Account activeDirectoryFederationServices2016Account) {
        this.strategy = activeDirectoryFederationServices2016OAuth2Strategy;
        this.account = activeDirectoryFederationServices2016Account;
    }

    /**
     * Context and callback must be non-null; every other outcome, errors included, reaches the
     * callback exactly once.
     */
    @Override
    public void authorize(Context context, AuthResult authResult, ResultCallback<ClientInfo<Boolean>> resultCallback) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(resultCallback, "callback");
        if (authResult == null) {
            resultCallback.onResult(new ClientInfo<Boolean>(false, new LSError(-1, "")));
            return;
        }
        // The offline check comes after the null check, so a null result reports code -1 even
        // without a network, while an offline device reports code 2.
        if (AppUtils.isOffline(context)) {
            resultCallback.onResult(new ClientInfo<Boolean>(false, new LSError(2, "")));
            return;
        }
        Response response = authResult.getResponse();
        Session session;
        String query;
        if (response != null && (session = response.getSession()) != null) {
            query = session.getQuery();
        } else {
            query = null;
        }
        // Null and empty queries both take the direct path: a session with URL u and no query
        // opens u unchanged.
        if (TextUtils.isEmpty(query)) {
            Response urlResponse = authResult.getResponse();
            Session urlSession;
            String url;
            if (urlResponse != null && (urlSession = urlResponse.getSession()) != null) {
                url = urlSession.getUrl();
            } else {
                url = null;
            }
            this.launchWebView(context, url);
            resultCallback.onResult(new ClientInfo<Boolean>(true, null));
            ActiveDirectoryFederationServices2016Account account = this.account;
            if (account != null) {
                account.notifyLogin(authResult.getToken());
            }
        } else {
            // Only a non-empty query reaches openWebLogin, so the query part it reads there is
            // set.
            this.openWebLogin(context, authResult, resultCallback);
        }
    }

    /**
     * Starts the web view activity from the given context, passing the URL and a full-screen flag
     * as extras.
     */
    private final void launchWebView(Context context, String string2) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_view_url", string2);
        intent.putExtra("web_view_in_full_screen", true);
        context.startActivity(intent);
    }

    // Joins the session URL and query, lets the strategy resolve it and opens the result.
    private final void openWebLogin(Context context, AuthResult authResult, ResultCallback<ClientInfo<Boolean>> resultCallback) {
        Response response;
        Session session;
        String url;
        if (authResult != null && (response = authResult.getResponse()) != null && (session = response.getSession()) != null) {
            url = session.getUrl();
        } else {
            url = null;
        }
        Response queryResponse;
        Session querySession;
        String query;
        if (authResult != null && (queryResponse = authResult.getResponse()) != null
                && (querySession = queryResponse.getSession()) != null) {
            query = querySession.getQuery();
        } else {
            query = null;
        }
        // With URL u and query a=1 this gives u?a=1 before the strategy resolves it.
        String loginUrl = url + '?' + query;
        ActiveDirectoryFederationServices2016OAuth2Strategy strategy = this.strategy;
        String resolvedUrl = strategy == null ? null : strategy.resolveUrl(null, loginUrl);
        // A missing strategy or an empty resolved URL reports failure with error code -1.
        if (resolvedUrl == null || resolvedUrl.length() == 0) {
            resultCallback.onResult(new ClientInfo<Boolean>(false, new LSError(-1, "")));
            return;
        }
        this.launchWebView(context, resolvedUrl);
        resultCallback.onResult(new ClientInfo<Boolean>(true, null));
        ActiveDirectoryFederationServices2016Account account = this.account;
        if (account != null) {
            Preconditions.checkNotNullValue(authResult);
            account.notifyLogin(authResult.getToken());
        }
    }
}
