/*
 * Blocks a launch on a rooted device. validate returns a passing ValidationResult when
 * RootDetector reports the device is not rooted; otherwise it logs the finding and returns a
 * failing result that carries a title and then a message, both read from string resources.
 */
package o;

import android.content.Context;

public final class TaskTypeConfiguration implements ValidationStep {
    private static final String TAG = "RootedDeviceValidation";
    public static final invoke Companion = new invoke((startApplicationLicense) null);

    @Override
    public ValidationResult validate(Context context) {
        licenseKey.extraCallback(context, "context");
        if (!RootDetector.isRooted(context)) {
            return new ValidationResult(true);
        }
        logger.info("Device is rooted ", TAG);
        String resolve = StringResolver.resolve(context, 2131887987);
        licenseKey.extraCallbackWithResult(resolve, "fromXML(context, R.string.rooted_device_msg_title)");
        String resolve2 = StringResolver.resolve(context, 2131887986);
        licenseKey.extraCallbackWithResult(resolve2, "fromXML(context, R.string.rooted_device_msg)");
        return new ValidationResult(false, resolve, resolve2);
    }

    public static final class invoke {
        private invoke() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the private one, which lets
         * Companion be built with null.
         */
        public invoke(startApplicationLicense marker) {
            this();
        }
    }
}
