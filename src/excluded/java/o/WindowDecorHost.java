/*
 * Contract for setting a window's menu with a callback, its window callback and its title,
 * alongside five boolean queries, an int-taking method and two no-argument actions.
 */
package o;

import android.view.Menu;
import android.view.Window;

public interface WindowDecorHost {
    void ICustomTabsCallback(int value);

    boolean ICustomTabsCallback$Stub();

    boolean asBinder();

    boolean extraCallback();

    void onMessageChannelReady();

    boolean onRelationshipValidationResult();

    boolean setDefaultImpl();

    void setMenu(Menu menu, ITrustedWebActivityService$Default.extraCallbackWithResult callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
