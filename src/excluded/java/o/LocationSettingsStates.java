/*
 * Declares a reader that builds a SleepSegmentRequest from the two given objects and may throw
 * IOException.
 */
package o;

import java.io.IOException;

public interface LocationSettingsStates {
    SleepSegmentRequest read(TypeAdapters$30 typeAdapters$30, ButtCap buttCap) throws IOException;
}
