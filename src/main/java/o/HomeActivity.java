package o;

import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.R;

import common.BaseActivity;

/**
 * The home of a menu, opened with the menu's id ("intent_menu_id", e.g. "Opportunities" from
 * OpportunityQuickAction), which it shows.
 */
public class HomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ((TextView) findViewById(R.id.home_menu_title)).setText(getIntent().getStringExtra("intent_menu_id"));
    }
}
