/*
 * Tracks the current scene of a ViewGroup by storing it as a view tag, so exit can tell whether
 * this scene is still the one shown.
 */
package app;

import android.view.ViewGroup;

import androidx.transition.R;

public class SceneState
{
    private Runnable exitRunnable;
    private ViewGroup sceneRoot;
    
    public SceneState(final ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
    
    public void exit() {
        // The exit action runs only for the root's current scene, and only when one has been set.
        if (getCurrent(this.sceneRoot) == this && this.exitRunnable != null) {
            this.exitRunnable.run();
        }
    }
    
    static void setCurrent(final ViewGroup viewGroup, final SceneState sceneState) {
        viewGroup.setTag(R.id.transition_current_scene, sceneState);
    }
    
    public static SceneState getCurrent(final ViewGroup viewGroup) {
        return (SceneState)viewGroup.getTag(R.id.transition_current_scene);
    }
}
