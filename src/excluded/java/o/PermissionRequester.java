/*
 * Requests a set of permissions through whichever host object is present, the activity first and
 * then the fragment, using request code 1111. It reports the outcome to the callback held by the
 * base class. needsPermissions asks the same host whether any permission needs a rationale.
 */
package o;

public class PermissionRequester extends PermissionRequestBase
{
    private final PermissionHost host;
    
    public PermissionRequester(final PermissionHost host, final String[] array) {
        super(array);
        this.host = host;
    }
    
    @Override
    public void execute() {
        this.requestPermissions();
    }
    
    @Override
    public boolean needsPermissions() {
        // True as soon as any single permission needs a rationale; an empty list yields false.
        final int length = this.permissions.length;
        int n = 0;
        boolean b;
        while (true) {
            b = false;
            if (n >= length) {
                break;
            }
            if (this.needsPermission(this.permissions[n])) {
                b = true;
                break;
            }
            ++n;
        }
        return b;
    }
    
    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        // Results for other request codes belong to other requests and are ignored.
        if (n != 1111) {
            return;
        }
        final int length = array.length;
        int n2 = 0;
        for (int i = 0; i < length; ++i) {
            // Any result other than 0, the platform's granted value, counts as a denial; an empty
            // result array reports granted.
            if (array2[i] != 0) {
                n2 = 1;
                break;
            }
        }
        if (n2 != 0) {
            // Callbacks are optional, and with none set the result is dropped.
            if (this.callback != null) {
                this.callback.onPermissionsDenied();
            }
            return;
        }
        if (this.callback != null) {
            this.callback.onPermissionsGranted();
        }
    }
    
    boolean needsPermission(final String s) {
        boolean shouldShowRequestPermissionRationale;
        // The activity takes precedence over the fragment; with neither host, no rationale is
        // reported.
        if (this.host.getActivity() != null) {
            shouldShowRequestPermissionRationale = this.host.getActivity().shouldShowRequestPermissionRationale(s);
        }
        else {
            if (this.host.getFragment() == null) {
                return false;
            }
            shouldShowRequestPermissionRationale = PermissionCompat.shouldShowRationale(this.host.getFragment(), s);
        }
        return shouldShowRequestPermissionRationale;
    }
    
    void requestPermissions() {
        if (this.host.getActivity() != null) {
            // The same code is checked in onRequestPermissionsResult to match the reply.
            this.host.getActivity().requestPermissions(this.permissions, 1111);
        }
        else if (this.host.getFragment() != null) {
            PermissionCompat.requestPermissions(this.host.getFragment(), this.permissions, 1111);
        }
        else if (this.callback != null) {
            this.callback.onPermissionsDenied();
        }
    }
}
