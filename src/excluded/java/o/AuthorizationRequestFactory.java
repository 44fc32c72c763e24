/*
 * Maps an integer action type to a Boolean action runner. The open-URL, open-form and deep-link
 * types each get their own runner, which is handed the URL builder and listener where its
 * constructor takes them. Any other value gets a default runner.
 */
package o;

public final class AuthorizationRequestFactory
{
    public final AuthorizationRequestBuilder<Boolean> create(final int n, final UrlBuilder urlBuilder, final ResultListener resultListener) {
        if (n == ActionType.OPEN_URL.getActionType()) {
            return (AuthorizationRequestBuilder<Boolean>)new OpenUrlRequest(urlBuilder, resultListener);
        }
        if (n == ActionType.OPEN_FORM.getActionType()) {
            return (AuthorizationRequestBuilder<Boolean>)new OpenFormRequest(resultListener);
        }
        if (n == ActionType.DEEP_LINK.getActionType()) {
            return (AuthorizationRequestBuilder<Boolean>)new AuthorizationRequestImpl(urlBuilder, resultListener);
        }
        return (AuthorizationRequestBuilder<Boolean>)new DefaultActionRequest();
    }
}
