/*
 * SessionController that does nothing: its setters ignore their arguments, getState returns null,
 * restoreState returns false to report failure, and isEnabled and isActive both return false.
 */
package common;

public class NoOpSessionController implements SessionController {
    public void setEnabled(boolean z) {
    }

    public void setPaused(boolean z) {
    }

    public void setListener(SessionEvents.Listener listener) {
    }

    public SessionState getState() {
        return null;
    }

    public boolean restoreState(SessionState sessionState) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isActive() {
        return false;
    }
}
