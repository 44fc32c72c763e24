package o;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.locationFramework.LSLocationResult;

/**
 * Hears how a LocationHelper request ends: one location result, or its error.
 */
public interface LocationResultListener {
    void onLocationResult(LSLocationResult result);

    void onLocationError(LSError error);
}
