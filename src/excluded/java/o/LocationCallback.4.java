package o;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.MxAddress;

/**
 * Delivers either a resolved address or an LSError describing the failure.
 */
public interface LocationCallback {
    void onAddress(MxAddress mxAddress);

    void onError(LSError lSError);
}
