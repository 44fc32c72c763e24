/*
 * Connects a CustomDashboardFragment to its layout. The constructor looks up four views by numeric
 * id and stores them directly in the fragment's fields. It also attaches click listeners to two
 * retry buttons, which call the fragment's onNoInternetTryAgainBtn and onNoDataTryAgainBtn. This
 * object keeps the two buttons only so that unbind can detach their listeners, and unbind clears
 * every reference that was set here.
 */
package com.brilerel.app.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.brilerel.app.views.webview.CustomWebView;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class CustomDashboardFragment_ViewBinding implements Unbinder {
    private CustomDashboardFragment target;
    private View noInternetTryAgainButton;
    private View noDataTryAgainButton;

    public CustomDashboardFragment_ViewBinding(final CustomDashboardFragment customDashboardFragment, View view) {
        this.target = customDashboardFragment;
        // Each lookup passes the field name as a string along with the expected view class, and
        // the result is assigned with no cast.
        customDashboardFragment.customWebView = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131362571, "field 'customWebView'", CustomWebView.class);
        customDashboardFragment.progressBar = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131362597, "field 'progressBar'", ProgressBar.class);
        customDashboardFragment.noInternetLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131363822, "field 'noInternetLayout'", LinearLayout.class);
        customDashboardFragment.noDataLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, 2131364669, "field 'noDataLayout'", RelativeLayout.class);
        View noInternetButton = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131362283, "method 'onNoInternetTryAgainBtn'");
        this.noInternetTryAgainButton = noInternetButton;
        // The anonymous listener captures the fragment through the final parameter, so the button
        // holds the fragment until unbind removes the listener.
        noInternetButton.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view) {
                customDashboardFragment.onNoInternetTryAgainBtn();
            }
        });
        View noDataButton = setShouldSkipGmsCoreVersionCheck.extraCallback(view, 2131363195, "method 'onNoDataTryAgainBtn'");
        this.noDataTryAgainButton = noDataButton;
        noDataButton.setOnClickListener(new getValue() {
            @Override
            public void ICustomTabsCallback(View view) {
                customDashboardFragment.onNoDataTryAgainBtn();
            }
        });
    }

    @Override
    public void unbind() {
        // Target is copied to a local before the field is nulled, because the fragment's view
        // fields are cleared through that local afterwards.
        CustomDashboardFragment customDashboardFragment = this.target;
        this.target = null;
        customDashboardFragment.customWebView = null;
        customDashboardFragment.progressBar = null;
        customDashboardFragment.noInternetLayout = null;
        customDashboardFragment.noDataLayout = null;
        // Removing each listener drops the button's hold on the fragment that the anonymous class
        // captured.
        this.noInternetTryAgainButton.setOnClickListener(null);
        this.noInternetTryAgainButton = null;
        this.noDataTryAgainButton.setOnClickListener(null);
        this.noDataTryAgainButton = null;
    }
}
