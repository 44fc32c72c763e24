/*
 * Listener contract for an encoder's start, stop, errors, input-buffer release, output readiness
 * and encoded frames. NO_OP is a shared instance whose methods do nothing, and onStart alone has a
 * default body.
 */
package core;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.encoder.EncodeException;

public interface EncodingCallback {
    EncodingCallback NO_OP = new EncodingCallback() {
        @Override
        public void onStop() {

        }

        @Override
        public void onError(EncodeException exception) {

        }

        @Override
        public void onInputBufferReleased() {

        }

        @Override
        public void onOutputReady(@NonNull EncodeOutput encodeOutput) {

        }

        @Override
        public void onEncodedData(@NonNull EncodedFrame encodedFrame) {

        }
    };

    default void onStart() {
    }

    void onStop();

    void onError(@NonNull EncodeException exception);

    void onInputBufferReleased();

    void onOutputReady(@NonNull EncodeOutput encodeOutput);

    void onEncodedData(@NonNull EncodedFrame encodedFrame);
}
