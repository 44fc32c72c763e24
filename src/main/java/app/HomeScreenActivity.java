package app;

import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.R;

import common.BaseActivity;

/**
 * The home screen, opened from the home screen menu with the selected home screen
 * ("intent_extra_selected_home_screen"), which it shows; with none selected it shows its title.
 */
public class HomeScreenActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        String selected = getIntent().getStringExtra("intent_extra_selected_home_screen");
        ((TextView) findViewById(R.id.home_screen_title)).setText(selected != null ? selected : getString(R.string.home_screen));
    }
}
