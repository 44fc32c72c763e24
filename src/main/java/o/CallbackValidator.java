package o;

/**
 * Judges a permission request's answer: granted only when the app holds every permission asked.
 */
public class CallbackValidator {
    private final PermissionCallbackAdapter adapter;
    private final String[] permissions;

    public CallbackValidator(PermissionCallbackAdapter adapter, String[] permissions) {
        this.adapter = adapter;
        this.permissions = permissions;
    }

    public boolean isGranted() {
        for (String permission : permissions) {
            if (!adapter.isGranted(permission)) {
                return false;
            }
        }
        return true;
    }
}
