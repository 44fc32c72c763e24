package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import core.LoginDetailsStore;

/**
 * Picks whose leaves the leave screen's team tab shows: every user's (an empty user id) or the
 * signed-in user's; the team's other members are not
 * kept on the device. A pick ends with result 1 and the user's "userId" and "userName"; the current
 * pick ("userId") is checked.
 */
public class UserPickerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pick_user);
        final List<String> ids = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        ids.add("");
        names.add(getString(R.string.all_users));
        UserDetails user = LoginDetailsStore.getInstance().getUserDetails();
        if (user != null && user.getUserId() != null) {
            ids.add(user.getUserId());
            names.add(user.getUserName());
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        list.setItemChecked(Math.max(0, ids.indexOf(getIntent().getStringExtra("userId"))), true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(1, new Intent().putExtra("userId", ids.get(position)).putExtra("userName", names.get(position)));
            finish();
        });
        setContentView(list);
    }
}
