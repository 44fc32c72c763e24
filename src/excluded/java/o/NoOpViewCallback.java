/*
 * ViewEventListener whose three callbacks ignore their view, for callers that need a listener but
 * no reaction.
 */
package o;

import android.view.View;

public class NoOpViewCallback implements ViewEventListener {
    @Override
    public void onClick(View view) {
        // do nothing
    }

    @Override
    public void onLinkPreview(View linkPreview) {
        // do nothing
    }

    @Override
    public void onAction(View actionView) {
        // do nothing
    }
}
