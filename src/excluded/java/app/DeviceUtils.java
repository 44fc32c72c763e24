/*
 * Reads device identifiers and the network country from system services, and runs a two-stage
 * device integrity check. The telephony getters first check phone-state permission through the
 * application context, and fall back to fixed strings when it is missing or a call throws.
 * isDeviceCompromised honours a settings switch before delegating to checkDeviceIntegrity. That
 * method resolves detector classes at runtime and calls a static method on each in turn, reaching
 * the second only when the first returns 1.
 */
package app;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

public class DeviceUtils {

    /**
     * Returns whatever the secure setting holds; no permission check or fallback is applied here.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        // Without phone-state permission the empty string is returned and the telephony service is
        // never queried.
        if (!isTelephonyAvailable())
            return "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = telephonyManager.getDeviceId();
            // A null id from the service and any thrown exception both collapse to the empty
            // string, so callers never receive null.
            return deviceId != null ? deviceId : "";
        } catch (Exception ignored) {
            return "";
        }
    }

    public static String getCountryCode(Context context) {
        if (!isTelephonyAvailable())
            return "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCode = telephonyManager.getNetworkCountryIso();
            // Here the missing-permission path returns empty, while a null result or a failure
            // yields "IN".
            return countryCode != null ? countryCode : "IN";
        } catch (Exception ignored) {
            return "IN";
        }
    }

    /**
     * Permission is checked against AppContext.get() rather than the caller's context, so the
     * answer does not depend on which context is passed in.
     */
    private static boolean isTelephonyAvailable() {
        return PermissionUtils.canReadPhoneState(AppContext.get());
    }

    public static boolean isDeviceCompromised(Context context){
        // When the settings flag disables the check, false is returned without loading either
        // detector.
        if(IntegritySettings.isCheckDisabled(context)){
            return false;
        }else return checkDeviceIntegrity(context);
    }

    public static boolean checkDeviceIntegrity(Context context){
        try {
            boolean isCompromised = false;

            // Detection only runs on Android 10 and lower
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                DebugLog.log(context, "Android version greater than android Q: ", "DeviceUtils");
                return false;
            }

            // The root and hook detectors are loaded reflectively
            int rootResult;
            // The detector class comes from ProtectedClasses.resolve, and its static method is
            // called reflectively with the context and the int 1. The returned Integer is unboxed,
            // so a null return would throw.
            try {
                Object[] args = new Object[2];
                args[1] = 1;
                args[0] = context;
                float complexToFloat = TypedValue.complexToFloat(0);
                rootResult = (Integer) ((Class) ProtectedClasses.resolve((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 272, 2 - ImageFormat.getBitsPerPixel(0),
                        (char) (Drawable.resolveOpacity(0, 0) + 25071)))
                        .getMethod("extraCallback", Context.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a detector's own exception in an InvocationTargetException, so
                // its cause is rethrown to surface the original failure; other throwables
                // propagate unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            DebugLog.log(context, "Root Detector has completed detecting: ", "DeviceUtils");
            if (rootResult != 1) {
                DebugLog.log(context, "Device is not Rooted: ", "DeviceUtils");
                return true;
            }
            // Uses the same reflective call pattern as the root stage, with a different resolved
            // class and method name.
            int hookResult;
            try {
                Object[] args = new Object[2];
                args[1] = 1;
                args[0] = context;
                hookResult = (Integer) ((Class) ProtectedClasses.resolve(246 - View.resolveSizeAndState(0, 0, 0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 3, (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getMethod("onNavigationEvent", Context.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            DebugLog.log(context, "Hook Detector has completed detecting: ", "DeviceUtils");
            // isCompromised is never reassigned, so this returns true when the hook result differs
            // from 1 and false when it equals 1.
            return hookResult != 1 ? true : isCompromised;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, so callers get the
            // original exception although no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }


}
