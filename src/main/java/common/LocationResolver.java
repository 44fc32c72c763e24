/*
 * Contract for resolving a LatLong from a Context.
 */
package common;

import android.content.Context;

import com.brilerel.app.models.location.LatLong;

public interface LocationResolver {
   LatLong resolveLatLong(Context context);
}
