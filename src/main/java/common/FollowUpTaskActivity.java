package common;

import android.os.Bundle;

import com.brilerel.app.models.Prospect;

/**
 * The follow-up task screen: it opens for the lead given as the "Prospect" extra and is titled with its name.
 */
public class FollowUpTaskActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prospect prospect = getIntent().getParcelableExtra("Prospect");
        if (prospect != null) {
            setTitle(prospect.getDisplayName());
        }
    }
}
