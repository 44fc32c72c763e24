/*
 * Click handler that sets the fragment's ICustomTabsCallback$Stub$Proxy field to 1, then calls its
 * ICustomTabsCallback() method.
 */
package o;

import android.view.View;

class putErrorCode$2 implements View.OnClickListener {
    final putErrorCode fragment;

    @Override
    public void onClick(View view) {
        this.fragment.ICustomTabsCallback$Stub$Proxy = 1;
        this.fragment.ICustomTabsCallback();
    }

    putErrorCode$2(putErrorCode fragment) {
        this.fragment = fragment;
    }
}
