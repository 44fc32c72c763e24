/*
 * Runs a list of permission requests one at a time and reports one Boolean result to an optional
 * callback. Builder collects the context provider, the ordered permissions, a validator
 * (DefaultPermissionValidator when none is set), an optional rationale handler and an optional
 * callback. checkAndRequestPermissions validates the request and stops early when every permission
 * is already granted. Otherwise it either shows a rationale dialog or calls requestNext, which
 * walks a shared iterator, and each Permission reports back through onResult, which stops on false
 * or moves to the next entry. Host activity results must be forwarded through onActivityResult and
 * onRequestPermissionsResult so the permission in progress receives them.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionFlow implements ResultCallback {
    public static final Marker Companion;
    /**
     * Set by requestNext to the permission just requested and null before the first request; it
     * keeps pointing at the last one after the iterator runs out, so forwarded results still reach
     * it.
     */
    private Permission currentPermission;
    private final ContextProvider contextProvider;
    private final ArrayList<Permission> permissions;
    private final RationaleHandler rationaleHandler;
    private final PermissionValidator validator;
    private final ResultCallback resultCallback;
    /**
     * Created once in the constructor and never reset, so a flow walks its list only once; calling
     * checkAndRequestPermissions again after completion, with no rationale handler and some
     * permission still ungranted, reports true at once.
     */
    private Iterator<? extends Permission> permissionIterator;

    public PermissionFlow(Builder builder) {
        Preconditions.checkParameterIsNotNull(builder, "builder");
        this.contextProvider = builder.getContextProvider();
        // The flow holds the builder's own list instance rather than a copy.
        this.permissions = builder.getPermissions();
        this.rationaleHandler = builder.getRationaleHandler();
        final PermissionValidator validator = builder.getValidator();
        // build() always fills in a validator, so this check can only fail for a builder that
        // never went through build().
        Preconditions.checkNotNull(validator);
        this.validator = validator;
        this.resultCallback = builder.getResultCallback();
        final Iterator<Permission> iterator = this.permissions.iterator();
        Preconditions.checkNotNullExpressionValue(iterator, "permissionProviders.iterator()");
        this.permissionIterator = iterator;
    }

    /**
     * Static forwarders to private members; the rationale listener below reaches deliverResult
     * through one of them.
     */
    public static final ContextProvider getContextProvider(PermissionFlow permissionFlow) {
        return permissionFlow.contextProvider;
    }

    public static final void requestNext(PermissionFlow permissionFlow) {
        permissionFlow.requestNext();
    }

    public static final PermissionValidator getValidator(PermissionFlow permissionFlow) {
        return permissionFlow.validator;
    }

    public static final void deliverResult(PermissionFlow permissionFlow, Result<Boolean> result) {
        permissionFlow.deliverResult(result);
    }

    static {
        Companion = new Marker(null);
    }

    /**
     * Outcomes in order: a failed validator gives false with "Invalid Request", all permissions
     * already granted gives false with "Permission already available", a rationale handler hands
     * the decision to the dialog, otherwise the first permission is requested. Any exception is
     * turned into a false result carrying its message instead of propagating.
     */
    public final void checkAndRequestPermissions() {
        try {
            if (!this.validator.isValid(this.contextProvider.getContext())) {
                final LSError lsError = new LSError("Invalid Request");
                this.deliverResult(new Result<Boolean>(false, lsError));
                return;
            }
            // Because this case also reports false, callers get false both for a failure and for
            // nothing left to request.
            if (this.allPermissionsGranted()) {
                AppLogger.info("All Permissions are available", "CheckInLocationTrackingPermissionHandler");
                final LSError lsError2 = new LSError("Permission already available");
                this.deliverResult(new Result<Boolean>(false, lsError2));
                return;
            }
            // With a rationale handler, nothing is requested until the user answers the dialog.
            if (this.rationaleHandler != null) {
                this.showRationale();
                return;
            }
            this.requestNext();
        }
        catch (Exception ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Exception in checkAndRequestPermissions: ");
            sb.append(ex.getMessage());
            AppLogger.debug(sb.toString(), "CheckInLocationTrackingPermissionHandler");
            this.deliverResult(new Result<Boolean>(false, new LSError(ex.getMessage())));
        }
    }

    /**
     * The listener is set before the dialog is created, so the handler already holds it when the
     * dialog is built and shown.
     */
    private final void showRationale() {
        if (this.rationaleHandler != null) {
            this.rationaleHandler.setListener(new RationaleListener() {
                @Override
                public void onDenied() {
                    AppLogger.debug("User chose to deny the permissions", "CheckInLocationTrackingPermissionHandler");
                    PermissionValidator validator;
                    Context context;
                    validator = PermissionFlow.this.validator;
                    context = PermissionFlow.this.contextProvider.getContext();
                    Preconditions.checkNotNullExpressionValue(context, "contextProvider.context");
                    // On denial the validator is told first, then false with "Request Denied" is
                    // reported, and no permission is requested.
                    validator.onPermissionsDenied(context);
                    final PermissionFlow flow = PermissionFlow.this;
                    final LSError errorObj = new LSError("Request Denied");
                    final Result<Boolean> result = new Result<Boolean>(false, errorObj);
                    PermissionFlow.deliverResult(flow, result);
                }

                @Override
                public void onAllowed() {
                    AppLogger.debug("User chose to allow the permissions", "CheckInLocationTrackingPermissionHandler");
                    // Allowing starts the sequence at the first permission in the list.
                    PermissionFlow.this.requestNext();
                }
            });
        }
        if (this.rationaleHandler != null) {
            final Dialog dialog = this.rationaleHandler.createDialog(this.contextProvider.getContext());
            // When createDialog returns null, nothing is shown and neither listener method is
            // triggered from here, so the flow waits with no result.
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Returns at the first ungranted permission; an empty list yields true.
     */
    private final boolean allPermissionsGranted() {
        final Iterator<Permission> iterator = this.permissions.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isGranted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every outcome passes through here; without a callback the result is dropped.
     */
    private final void deliverResult(final Result<Boolean> result) {
        if (this.resultCallback != null) {
            this.resultCallback.onResult(result);
        }
    }

    /**
     * Synchronized on the flow so two callers cannot both pull from the shared iterator and start
     * overlapping requests. With permissions A and B: the first call requests A, A's true result
     * comes back through onResult and requests B, and B's true result finds the iterator empty and
     * reports true with no error.
     */
    private final void requestNext() {
        final PermissionFlow permissionFlow = this;
        synchronized (permissionFlow) {
            try {
                if (this.permissionIterator.hasNext()) {
                    final Permission permission = this.permissionIterator.next();
                    // The flow is registered as callback before request() runs, so a result
                    // reported from inside request() still reaches onResult.
                    permission.setResultCallback(this);
                    this.currentPermission = permission;
                    permission.request();
                }
                else {
                    this.deliverResult(new Result<Boolean>(true, null));
                }
            }
            catch (Exception ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Exception in requestPermissions- ");
                sb.append(ex.getMessage());
                AppLogger.debug(sb.toString(), "CheckInLocationTrackingPermissionHandler");
                final LSError lsError = new LSError(ex.getMessage());
                this.deliverResult(new Result<Boolean>(false, lsError));
            }
        }
    }

    /**
     * Results that arrive before any permission has been requested are ignored.
     */
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        if (this.currentPermission != null) {
            this.currentPermission.onActivityResult(n, n2, intent);
        }
    }

    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        Preconditions.checkParameterIsNotNull(array, "permissions");
        Preconditions.checkParameterIsNotNull(array2, "grantResults");
        if (this.currentPermission != null) {
            this.currentPermission.onRequestPermissionsResult(n, array, array2);
        }
    }

    /**
     * A false result from any permission ends the sequence and is passed on unchanged; only true
     * moves on to the next permission.
     */
    @Override
    public void onResult(final Result<Boolean> result) {
        Preconditions.checkParameterIsNotNull(result, "result");
        final StringBuilder sb = new StringBuilder();
        sb.append("Inside onPermissionResult- ");
        sb.append(result.getValue());
        AppLogger.info(sb.toString(), "CheckInLocationTrackingPermissionHandler");
        if (!result.getValue()) {
            this.deliverResult(result);
            return;
        }
        this.requestNext();
    }

    /**
     * Only the context provider is required; addPermission keeps insertion order, which becomes
     * the request order, and keeps duplicates, so a permission added twice is requested twice.
     */
    public static final class Builder
    {
        private final ContextProvider contextProvider;
        private ArrayList<Permission> permissions;
        private PermissionValidator validator;
        private RationaleHandler rationaleHandler;
        private ResultCallback resultCallback;

        public Builder(final ContextProvider contextProvider) {
            Preconditions.checkParameterIsNotNull(contextProvider, "contextProvider");
            this.contextProvider = contextProvider;
            this.permissions = new ArrayList<Permission>();
        }

        public final ContextProvider getContextProvider() {
            return this.contextProvider;
        }

        public final ArrayList<Permission> getPermissions() {
            return this.permissions;
        }

        public final PermissionValidator getValidator() {
            return this.validator;
        }

        public final RationaleHandler getRationaleHandler() {
            return this.rationaleHandler;
        }

        public final ResultCallback getResultCallback() {
            return this.resultCallback;
        }

        public final Builder addPermission(final Permission permission) {
            Preconditions.checkParameterIsNotNull(permission, "permissionProvider");
            this.permissions.add(permission);
            return this;
        }

        public final Builder setValidator(final PermissionValidator validator) {
            Preconditions.checkParameterIsNotNull(validator, "permissionRequestValidator");
            this.validator = validator;
            return this;
        }

        /**
         * Null is accepted and means no rationale dialog is shown.
         */
        public final Builder setRationaleHandler(final RationaleHandler rationaleHandler) {
            this.rationaleHandler = rationaleHandler;
            return this;
        }

        /**
         * Null is accepted; the flow then reports its results to no one.
         */
        public final Builder setResultCallback(final ResultCallback resultCallback) {
            this.resultCallback = resultCallback;
            return this;
        }

        /**
         * The default validator is filled in here, so getValidator returns null until build() has
         * run.
         */
        public final PermissionFlow build() {
            if (this.validator == null) {
                this.validator = new DefaultPermissionValidator();
            }
            return new PermissionFlow(this);
        }
    }

    /**
     * Holds no state; the public constructor ignores its argument and exists only to create
     * Companion.
     */
    public static final class Marker
    {
        private Marker() {
        }

        public Marker(final ConstructorTag object) {
            this();
        }
    }
}
