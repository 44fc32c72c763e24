/*
 * Declares callbacks for a camera control: a session callback, active, enabled and suspended
 * flags, and config compatibility.
 */
package o;

interface CameraControlCallbacks {

    void setCallback(CameraSessionSetup.Callback callback);

    boolean isActive();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setSuspended(boolean isUseCaseOnline);

    CameraControlConfig getConfig();

    boolean isCompatible(CameraControlConfig config);
}
