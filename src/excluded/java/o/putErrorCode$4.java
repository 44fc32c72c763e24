/*
 * Click handler that sets the fragment's ICustomTabsCallback$Stub$Proxy field to 2 and passes a
 * text to putErrorCode.access$7200.
 */
package o;

import android.view.View;

class putErrorCode$4 implements View.OnClickListener {
    final putErrorCode fragment;
    final getTokenEndpoint tokenEndpoint;

    @Override
    public void onClick(View view) {
        this.fragment.ICustomTabsCallback$Stub$Proxy = 2;
        putErrorCode puterrorcode = this.fragment;
        getTokenEndpoint endpoint = this.tokenEndpoint;
        // The text comes from the endpoint when there is one; otherwise it is string resource
        // 2131886553, resolved against the fragment's onPostMessage context.
        putErrorCode.access$7200(puterrorcode, endpoint != null ? endpoint.ICustomTabsCallback() : decodeUtf8Array.onNavigationEvent(puterrorcode.onPostMessage, 2131886553));
    }

    putErrorCode$4(putErrorCode fragment, getTokenEndpoint tokenEndpoint) {
        this.fragment = fragment;
        this.tokenEndpoint = tokenEndpoint;
    }
}
