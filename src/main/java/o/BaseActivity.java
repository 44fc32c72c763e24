package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.brilerel.app.R;

/**
 * A screen that lays its own layout into a container the base provides (the activity_base frame)
 * and can show the app's menu, which the launcher screen holds.
 */
public class BaseActivity extends common.BaseActivity {
    protected Context mContext;
    protected ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        container = (ViewGroup) getLayoutInflater().inflate(R.layout.activity_base, null);
        setContentView(container);
    }

    /** Brings the menu screen to the front, over this one. */
    protected void showSideMenu() {
        startActivity(new Intent(this, LauncherActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
