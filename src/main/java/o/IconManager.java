/*
 * Lazily created singleton with no state. getInstance creates it under the class lock on first use
 * and returns that same object afterwards.
 */
package o;

public final class IconManager {
    private static IconManager instance;

    private IconManager() {
    }

    public static IconManager getInstance() {
        IconManager iconManager;
        synchronized (IconManager.class) {
            if (instance == null) {
                instance = new IconManager();
            }
            iconManager = instance;
        }
        return iconManager;
    }
}
