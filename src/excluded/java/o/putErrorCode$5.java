/*
 * Submit handler that checks the entered value, then hands it with the fragment's mayLaunchUrl to
 * one of three receivers. Each failed check returns early and leaves the fragment open.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class putErrorCode$5 implements View.OnClickListener {
    final putErrorCode fragment;
    final getTokenEndpoint tokenEndpoint;
    final EditText inputField;
    final boolean useFragmentText;

    @Override
    public void onClick(View view) {
        String value;
        // Nothing happens when Color.onNavigationEvent().onTransact returns null for the
        // fragment's context.
        if (Color.onNavigationEvent().onTransact(this.fragment.onPostMessage) == null) {
            return;
        }
        // When mayLaunchUrl equals the fragment's ICustomTabsCallback field, a toast is shown
        // instead of submitting.
        if (this.fragment.mayLaunchUrl.equals(this.fragment.ICustomTabsCallback)) {
            Toast.makeText(this.fragment.onPostMessage, decodeUtf8Array.onNavigationEvent(this.fragment.onPostMessage, 2131887520), 0).show();
            return;
        }
        // A blank or whitespace-only input is rejected only when the endpoint exists and its
        // onNavigationEvent() is true. The value that is sent is not trimmed.
        if (!this.useFragmentText && this.inputField.getText().toString().trim().isEmpty()) {
            getTokenEndpoint endpoint = this.tokenEndpoint;
            if (endpoint != null && endpoint.onNavigationEvent()) {
                this.inputField.setError(decodeUtf8Array.onNavigationEvent(this.fragment.onPostMessage, 2131887351));
                return;
            }
        }
        if (this.useFragmentText) {
            value = this.fragment.extraCallback.getText().toString();
        } else {
            value = this.inputField.getText().toString();
        }
        // When this check holds, the value goes to access$5900 and the fragment stays open.
        // Otherwise the ICustomTabsCallback$Default listener receives it, or the host activity if
        // there is no listener, and the activity must implement putErrorCode.extraCallback. In
        // both of those cases the fragment then calls onNavigationEvent().
        if (putErrorCode.ICustomTabsCallback$Stub(this.fragment)) {
            putErrorCode.access$5900(this.fragment, this.fragment.mayLaunchUrl, value);
        } else {
            if (putErrorCode.ICustomTabsCallback$Default(this.fragment) == null) {
                ((putErrorCode.extraCallback) this.fragment.getActivity()).onMessageChannelReady(this.fragment.mayLaunchUrl, value);
                this.fragment.receiveFile.extraCallback(this.fragment.mayLaunchUrl);
            } else {
                putErrorCode.ICustomTabsCallback$Default(this.fragment).onMessageChannelReady(this.fragment.mayLaunchUrl, value);
            }
            this.fragment.onNavigationEvent();
        }
    }

    putErrorCode$5(putErrorCode fragment, boolean useFragmentText, EditText inputField, getTokenEndpoint tokenEndpoint) {
        this.fragment = fragment;
        this.useFragmentText = useFragmentText;
        this.inputField = inputField;
        this.tokenEndpoint = tokenEndpoint;
    }
}
