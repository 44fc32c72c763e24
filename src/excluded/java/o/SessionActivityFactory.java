/*
 * Builds a setContentView from a list of checks chosen by the given id. Each of fifteen candidate
 * types is added only when its own static test on id passes, and the tests run in a fixed order.
 */
package o;

import java.util.ArrayList;

public class SessionActivityFactory {
    /**
     * Only id drives the selection; an id that passes no test still yields a setContentView
     * wrapping an empty list.
     */
    public static setContentView createChecks(String str, playFromMediaId id) {
        // The list keeps insertion order, so the order of the tests below is the order in which
        // the checks are stored.
        java.util.List<onSupportNavigateUp> arrayList = new ArrayList<>();
        if (setMediaController.ICustomTabsCallback(id)) {
            // Only this candidate and getSessionToken2Bundle receive id in their constructor; the
            // other thirteen are built without it.
            arrayList.add(new setMediaController(id));
        }
        if (getMediaController.ICustomTabsCallback(id)) {
            arrayList.add(new getMediaController());
        }
        if (MediaControllerCompat$MediaControllerExtraData.onMessageChannelReady(id)) {
            arrayList.add(new MediaControllerCompat$MediaControllerExtraData());
        }
        if (getSessionToken2Bundle.onNavigationEvent(id)) {
            arrayList.add(new getSessionToken2Bundle(id));
        }
        if (MediaControllerCompat$Callback$StubCompat.extraCallback(id)) {
            arrayList.add(new MediaControllerCompat$Callback$StubCompat());
        }
        if (dispatchMediaButtonEvent.onNavigationEvent(id)) {
            arrayList.add(new dispatchMediaButtonEvent());
        }
        if (MediaControllerCompat$MediaControllerImplBase.onNavigationEvent(id)) {
            arrayList.add(new MediaControllerCompat$MediaControllerImplBase());
        }
        if (binderDied.onMessageChannelReady(id)) {
            arrayList.add(new binderDied());
        }
        if (MediaControllerCompat.onMessageChannelReady(id)) {
            arrayList.add(new MediaControllerCompat());
        }
        if (isSessionReady.extraCallbackWithResult(id)) {
            arrayList.add(new isSessionReady());
        }
        if (MediaControllerCompat$MediaControllerImplApi21.ICustomTabsCallback(id)) {
            arrayList.add(new MediaControllerCompat$MediaControllerImplApi21());
        }
        if (getPlaybackInfo.onNavigationEvent(id)) {
            arrayList.add(new getPlaybackInfo());
        }
        if (setHandler.ICustomTabsCallback(id)) {
            arrayList.add(new setHandler());
        }
        if (MediaControllerCompat$Callback$MessageHandler.ICustomTabsCallback(id)) {
            arrayList.add(new MediaControllerCompat$Callback$MessageHandler());
        }
        if (postToHandler.onMessageChannelReady(id)) {
            arrayList.add(new postToHandler());
        }
        return new setContentView(arrayList);
    }
}
