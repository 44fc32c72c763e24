/*
 * Creates a MicrosoftStsAuthorizationRequest$Builder from a Context; each implementation decides
 * its setup.
 */
package o;

import android.content.Context;

public interface TabConfiguration {

    MicrosoftStsAuthorizationRequest$Builder create(Context context);
}
