package com.brilerel.app.views.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LSWebViewTest {

    @Test
    public void backGoesBackInThePageHistoryThenLeavesThePressToTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LSWebView webView = new LSWebView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.backHandlingEnabled, "true").build());
        shadowOf(webView).pushEntryToHistory("https://example.test/list");
        shadowOf(webView).pushEntryToHistory("https://example.test/detail");

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }

    @Test
    public void aPageCannotReadTheDevicesFiles() {
        LSWebView webView = new LSWebView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        assertFalse(webView.getSettings().getAllowFileAccess());
    }
}
