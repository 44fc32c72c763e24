package com.brilerel.app.forms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    private static WebViewFragment show(AppCompatActivity activity, String url) {
        WebViewFragment fragment = WebViewFragment.newInstance(url, false, "Quote");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void loadsThePageAndTogglesFullScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebViewFragment fragment = show(activity, "https://example.test/quote");

        assertEquals("https://example.test/quote", shadowOf(fragment.mWebView).getLastLoadedUrl());
        assertEquals("Quote", activity.getSupportActionBar().getTitle().toString());

        fragment.mFullScreenIndicatorImage.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.getSupportActionBar().isShowing());
        fragment.mFullScreenIndicatorImage.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void anEmptyAddressShowsTheUnavailablePageAndOfflineShowsTheNotice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals("file:///android_asset/url_unavailable.html",
                shadowOf(show(activity, " ").mWebView).getLastLoadedUrl());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        WebViewFragment offline = show(activity, "https://example.test/quote");
        assertEquals(View.VISIBLE, offline.getView().findViewById(R.id.layout_offline).getVisibility());
        assertEquals(View.GONE, offline.mWebView.getVisibility());
    }
}
