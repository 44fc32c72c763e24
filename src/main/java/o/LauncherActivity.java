package o;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

import app.HomeScreenMenu;
import app.MenuEntry;
import common.BaseActivity;

/**
 * The launcher screen: the program's start, declared as MAIN/LAUNCHER in the manifest. It shows
 * the home screen menu, under its title; a click on an entry is handed to the entry (a module opens the home
 * screen through HomeScreenMenu.onEntryClick). Each start enqueues the app-launch work.
 */
public class LauncherActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        HomeScreenMenu menu = new HomeScreenMenu(this, getString(R.string.app_name));
        setTitle(menu.getTitle());

        List<MenuEntry> items = menu.getItems();
        List<String> titles = new ArrayList<>();
        for (MenuEntry item : items) {
            titles.add(item.getTitle());
        }
        ListView list = findViewById(R.id.launcher_menu);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> items.get(position).onClick(position));

        // The app-launch work: with a session it sets up the app and schedules the data sync.
        WorkManagerController.getInstance().startUniqueWorker(new WorkRequestFactory().createAppLaunchRequest());
    }
}
