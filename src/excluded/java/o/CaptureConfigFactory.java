/*
 * Builds a CaptureConfig for one of four modes by filling a ConfigOptions bag with a capture-mode
 * value, a session default under ASPECT_RATIO, capture settings with a target rotation, a flash
 * mode and the display's current rotation, then passing the bag to ConfigBuilder. The DisplayInfo
 * is read once from the Context at construction and shared by every call. Preview and video each
 * add their own extra option.
 */
package o;

import android.content.Context;

public final class CaptureConfigFactory implements ConfigFactory {
    final DisplayInfo displayInfo;

    public CaptureConfigFactory(Context context) {
        this.displayInfo = DisplayInfo.from(context);
    }

    @Override // o.ConfigFactory
    public CaptureConfig createConfig(ConfigFactory.Mode mode, int requestedCamera) {
        ConfigOptions obtain = ConfigOptions.obtain();
        Rotation.Value value = new Rotation.Value();
        // A mode outside these four cases leaves the value as the new Rotation.Value holds it.
        switch (mode) {
            case VIDEO_CAPTURE:
                value.setValue(3);
                break;
            case PREVIEW:
                value.setValue(1);
                break;
            case IMAGE_CAPTURE:
                // Image capture with requestedCamera 2 stores 5. Any other camera value stores 1,
                // the same as preview and analysis.
                value.setValue(requestedCamera == 2 ? 5 : 1);
                break;
            case IMAGE_ANALYSIS:
                value.setValue(1);
                break;
        }
        if (mode == ConfigFactory.Mode.PREVIEW) {
            // Only preview passes the value through PreviewHelper.apply, and it runs before
            // CAPTURE_MODE is set, so its change is what gets stored.
            PreviewHelper.apply(value);
        }
        obtain.set(OptionKey.CAPTURE_MODE, value.getValue());
        obtain.set(OptionKey.ASPECT_RATIO, SessionConfig.DEFAULT_SESSION);
        CaptureSettings.Builder settings = new CaptureSettings.Builder();
        switch (mode) {
            case VIDEO_CAPTURE:
                settings.setTargetRotation(3);
                break;
            case PREVIEW:
                settings.setTargetRotation(1);
                break;
            case IMAGE_CAPTURE:
                // Unlike the first switch, a camera other than 2 yields 2 here, not 1. With camera
                // 2 both switches yield 5.
                settings.setTargetRotation(requestedCamera == 2 ? 5 : 2);
                break;
            case IMAGE_ANALYSIS:
                settings.setTargetRotation(1);
                break;
        }
        obtain.set(OptionKey.CAPTURE_SETTINGS, settings.build());
        // Only image capture turns flash on; the three other modes get FlashDefaults.OFF.
        obtain.set(OptionKey.FLASH_MODE, mode == ConfigFactory.Mode.IMAGE_CAPTURE ? FlashMode.ON : FlashDefaults.OFF);
        if (mode == ConfigFactory.Mode.PREVIEW) {
            obtain.set(ExtraOptionKey.PREVIEW_ENABLED, this.displayInfo.getResolution());
        }
        // Read on each call rather than cached, so the config carries the display rotation at the
        // moment createConfig runs.
        int rotation = this.displayInfo.getDisplay().getRotation();
        obtain.set(ExtraOptionKey.ROTATION, Integer.valueOf(rotation));
        if (mode == ConfigFactory.Mode.VIDEO_CAPTURE) {
            obtain.set(OptionKey.VIDEO_ENABLED, true);
        }
        return ConfigBuilder.build(obtain);
    }
}
