/*
 * Wraps an LSWebView with zoom-in and zoom-out buttons inflated from a layout, keeping each
 * button's enabled state and opacity in step with whether the web view can zoom further. Each
 * press zooms the web view and then re-evaluates both buttons through canZoomIn and canZoomOut,
 * because zooming one way also changes whether the other way is possible. Zoom-out starts disabled
 * while zoom-in keeps its layout state until the first press.
 */
package com.brilerel.app.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.R;

public class CustomWebView extends RelativeLayout {
    public LSWebView webView;
    private final LayoutInflater inflater;
    private ImageView zoomInButton, zoomOutButton;

    public CustomWebView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        init(context, null, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        init(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflater = LayoutInflater.from(context);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The views must be looked up before setupZoomListeners, which dereferences both buttons.
        View root = inflater.inflate(R.layout.custom_web_view, this, true);
        zoomInButton = root.findViewById(R.id.zoomIn);
        zoomOutButton = root.findViewById(R.id.zoomOut);
        webView = root.findViewById(R.id.webView);
        setZoomOutEnabled(false);
        setupZoomListeners();
    }

    private void setupZoomListeners() {
        zoomInButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons are refreshed after every zoom, not just the pressed one; for
                // example, zooming in from the initial scale makes zoom-out usable again.
                webView.zoomIn();
                setZoomInEnabled(webView.canZoomIn());
                setZoomOutEnabled(webView.canZoomOut());
            }
        });


        zoomOutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.zoomOut();
                setZoomInEnabled(webView.canZoomIn());
                setZoomOutEnabled(webView.canZoomOut());
            }
        });
    }

    /**
     * A disabled button is dimmed to half opacity and a usable one restored to full, so the state
     * is visible as well as enforced; setZoomOutEnabled does the same for the other button.
     */
    private void setZoomInEnabled(boolean canZoomIn) {
        if (canZoomIn) {
            zoomInButton.setEnabled(true);
            zoomInButton.setAlpha(1.0f);
        } else {
            zoomInButton.setEnabled(false);
            zoomInButton.setAlpha(0.5f);
        }
    }

    private void setZoomOutEnabled(boolean canZoomOut) {
        if (canZoomOut) {
            zoomOutButton.setEnabled(true);
            zoomOutButton.setAlpha(1.0f);
        } else {
            zoomOutButton.setEnabled(false);
            zoomOutButton.setAlpha(0.5f);
        }
    }

    public LSWebView getWebView() {
        return webView;
    }

}
