/*
 * Builds the NearMeApi implementation for the requested type from the given context: VERSION_1
 * yields CustomFields and VERSION_2 yields NearMeApiV2. Any other enum value throws
 * NoWhenBranchMatchedException.
 */
package o;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class FrameworkFactory {
    public final NearMeApi create(final Context context, final NearMeApiType nearMeApiType) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(nearMeApiType, "nearMeAPIType");
        switch (nearMeApiType) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case VERSION_2: {
                return (NearMeApi)new NearMeApiV2(context);
            }
            case VERSION_1: {
                return (NearMeApi)new CustomFields(context);
            }
        }
    }
}
