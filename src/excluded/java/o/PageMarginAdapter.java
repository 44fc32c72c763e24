package o;

/**
 * Empty implementation of {@link setPageMargin.extraCallback}; subclasses override only the
 * callbacks they need.
 */
public class PageMarginAdapter implements setPageMargin.extraCallback {
    /**
     * All five callbacks do nothing, so events a subclass does not override are ignored.
     */
    @Override
    public void extraCallbackWithResult(setPageMargin hook) {
    }

    @Override
    public void ICustomTabsCallback(setPageMargin hook) {
    }

    @Override
    public void extraCallback(setPageMargin hook) {
    }

    @Override
    public void onNavigationEvent(setPageMargin hook) {
    }

    @Override
    public void onMessageChannelReady(setPageMargin hook) {
    }
}
