package o;

import android.os.Bundle;

import com.brilerel.app.R;

import common.BaseActivity;

/**
 * The launcher screen: the program's start, declared as MAIN/LAUNCHER in the manifest.
 */
public class LauncherActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
    }
}
