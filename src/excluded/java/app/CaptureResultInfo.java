/*
 * Describes the result of a camera capture: focus, exposure, white-balance and flash states, tags,
 * a timestamp, and an optional camera2 CaptureResult. The nested empty implementation reports
 * UNKNOWN for every state, empty tags, a timestamp of -1 and a null capture result. The
 * interface's default getCaptureResult delegates to that empty implementation, so any implementer
 * that does not override it also returns null.
 */
package app;

import android.hardware.camera2.CaptureResult;

public interface CaptureResultInfo {
    CaptureMetadata.FocusState getFocusState();

    CaptureTags getTags();

    CaptureMetadata.WhiteBalanceState getWhiteBalanceState();

    /**
     * Writes only the flash state to the EXIF builder; no other property reaches EXIF unless an
     * implementer overrides this.
     */
    default void populateExif(ExifMetadata.Builder builder) {
        builder.setFlashState(this.getFlashState());
    }

    default CaptureResult getCaptureResult() {
        return EmptyCaptureResultInfo.create().getCaptureResult();
    }

    CaptureMetadata.FlashState getFlashState();

    long getTimestamp();

    CaptureMetadata.ExposureState getExposureState();

    final class EmptyCaptureResultInfo implements CaptureResultInfo {
        public static CaptureResultInfo create() {
            return new EmptyCaptureResultInfo();
        }

        @Override
        public CaptureMetadata.FocusState getFocusState() {
            return CaptureMetadata.FocusState.UNKNOWN;
        }

        @Override
        public CaptureMetadata.ExposureState getExposureState() {
            return CaptureMetadata.ExposureState.UNKNOWN;
        }

        @Override
        public CaptureMetadata.WhiteBalanceState getWhiteBalanceState() {
            return CaptureMetadata.WhiteBalanceState.UNKNOWN;
        }

        @Override
        public CaptureMetadata.FlashState getFlashState() {
            return CaptureMetadata.FlashState.UNKNOWN;
        }

        @Override
        public CaptureTags getTags() {
            return CaptureTags.empty();
        }

        @Override
        public long getTimestamp() {
            // -1 stands for "no timestamp", because there is no capture behind this object.
            return -1L;
        }

        // An empty result has no camera capture result behind it.
        @Override
        public CaptureResult getCaptureResult() {
            return null;
        }
    }
}
