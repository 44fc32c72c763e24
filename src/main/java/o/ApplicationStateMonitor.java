/*
 * Contract for fetching an HTTP response for a lead by id and name.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSHttpResponse;

public interface ApplicationStateMonitor {
    ClientInfo<LSHttpResponse> fetch(Context context, String leadId, String leadName);
}
