package com.brilerel.app;

import android.content.Intent;
import android.os.Bundle;

import common.BaseActivity;
import o.LauncherActivity;

/**
 * Opened from the app's notifications: hands on to the launcher and closes.
 */
public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LauncherActivity.class));
        finish();
    }
}
