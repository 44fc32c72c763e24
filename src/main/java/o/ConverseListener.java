package o;

/**
 * What the conversation page asks of its screen: the menu, going back, opening or downloading an
 * attachment (given as JSON), a new authorization address, the lead chat that opened (JSON with
 * its opportunityInstanceId) and a reload.
 */
public interface ConverseListener {
    void openSideMenu();

    void onBackClicked();

    void onOpenAttachment(String payload);

    void onNewAuthorization(String url);

    void onLeadChatOpen(String opportunity);

    void onViewReload();

    void onDownloadAttachment(String attachment);
}
