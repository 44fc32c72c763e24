/*
 * Requests a set of runtime permissions through whichever host is available, a fragment first and
 * an activity second, always under request code 1111. The grant result for that code is turned
 * into a single onGranted or onDenied call on the inherited listener. shouldShowAnyRationale asks
 * the same host whether any permission needs a rationale. When the host has neither a fragment nor
 * an activity, requesting reports a denial and no rationale is shown.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class PermissionRequester extends BasePermissionRequester {
    private final PermissionHost host;

    public PermissionRequester(PermissionHost host, String[] requiredPermission) {
        // Validation runs inside the super call because nothing may precede that call in a
        // constructor.
        super(checkPermissions(requiredPermission));
        this.host = host;
    }

    private static String[] checkPermissions(String[] requiredPermission) {
        Checks.checkParameter(requiredPermission, "requiredPermission");
        return requiredPermission;
    }

    @Override
    public void request() {
        this.requestPermissions();
    }

    @Override
    public boolean shouldShowAnyRationale() {
        String[] ss = requiredPermissions;
        Checks.checkValue(ss, "requiredPermissions");
        boolean isPermissionRationale = false;
        // Stops at the first permission that needs a rationale, and an empty array gives false.
        for (String s : ss) {
            if (shouldShowRationale(s)) {
                isPermissionRationale = true;
                break;
            }
        }

        return isPermissionRationale;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                             int[]  grantResults) {
        Checks.checkParameter(permissions, "permissions");
        Checks.checkParameter(grantResults, "grantResults");
        // Results for any other request code are ignored, so no listener call happens for them.
        if (requestCode == 1111) {
            int length = permissions.length;
            boolean denied = false;
            // A non-zero grant result means not granted, so one refusal marks the whole set
            // denied. The loop walks permissions.length entries, so grantResults must be at least
            // that long, and empty arrays count as granted.
            for(int i = 0; i < length; ++i) {
                if (grantResults[i] != 0) {
                    denied = true;
                    break;
                }
            }

            if (denied) {
                if (listener != null) {
                    listener.onDenied();
                }
            } else {
                if (listener != null) {
                    listener.onGranted();
                }
            }
        }

    }

    private final boolean shouldShowRationale(String permission) {
        Checks.checkNotNull(this.host);
        if (this.host.getFragment() != null) {
            Fragment fragment = this.host.getFragment();
            Checks.checkNotNull(fragment);
            Checks.checkNotNull((Object) permission);
            return fragment.shouldShowRequestPermissionRationale(permission);
        } else if (this.host.getActivity() != null) {
            Activity activity = this.host.getActivity();
            Checks.checkNotNull(activity);
            Checks.checkNotNull((Object) permission);
            return PermissionCompat.shouldShowRequestPermissionRationale(activity, permission);
        } else {
            return false;
        }
    }

    private final void requestPermissions() {
        Checks.checkNotNull(this.host);
        if (this.host.getFragment() != null) {
            Fragment fragment = this.host.getFragment();
            Checks.checkNotNull(fragment);
            fragment.requestPermissions(requiredPermissions, 1111);
        } else if (this.host.getActivity() != null) {
            Activity activity = this.host.getActivity();
            Checks.checkNotNull(activity);
            PermissionCompat.requestPermissions(activity, requiredPermissions, 1111);
        } else {
            // nothing can ask for the permissions, so they count as denied
            if (listener != null) {
                this.listener.onDenied();
            }

        }
    }

}
