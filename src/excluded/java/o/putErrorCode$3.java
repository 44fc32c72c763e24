/*
 * Click handler that only calls the fragment's onNavigationEvent(), as putErrorCode$5 does after
 * delivering a value.
 */
package o;

import android.view.View;

class putErrorCode$3 implements View.OnClickListener {
    final putErrorCode fragment;

    @Override
    public void onClick(View view) {
        this.fragment.onNavigationEvent();
    }

    putErrorCode$3(putErrorCode fragment) {
        this.fragment = fragment;
    }
}
