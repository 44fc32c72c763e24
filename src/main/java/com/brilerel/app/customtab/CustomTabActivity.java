/*
 * Hosts one CustomTabFragment under a toolbar. onCreate inflates the layout and binds the toolbar.
 * It then reads url, title and idMap from the launching Intent, configures the toolbar, and puts
 * the fragment into custom_tab_container. The extras must be read before setupToolbar and
 * showFragment, because both use the fields that readIntentExtras fills.
 */
package com.brilerel.app.customtab;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;

import java.util.ArrayList;

import common.BaseActivity;
import common.CustomTabFragment;

public class CustomTabActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context context;
    private String url;
    private Fragment fragment;
    private String title;
    private ArrayList<KeyValue> idMap;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_custom_tab);
        // Binding must follow setContentView so that the toolbar view exists to be found.
        ButterKnife.bind(this);
        this.context = this;
        readIntentExtras();
        setupToolbar();
        showFragment();
    }

    private void showFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // url and idMap are passed along as read, so they are null when the Intent lacked those
        // extras.
        Fragment fragment = CustomTabFragment.newInstance(this.url, this.idMap);
        this.fragment = fragment;
        transaction.replace(R.id.custom_tab_container, fragment);
        transaction.commit();
    }

    private void readIntentExtras() {
        // Any exception is swallowed here: fields assigned before the failure keep their values,
        // and the rest stay null.
        try {
            this.url = getIntent().getStringExtra("url");
            this.title = getIntent().getStringExtra("title");
            this.idMap = getIntent().getParcelableArrayListExtra("idMap");
        } catch (Exception unused) {
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow simply closes this activity.
        finish();
        return true;
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        // With a null or empty title, neither the title nor the up arrow is set, so the bar shows
        // no up button.
        if (getSupportActionBar() != null && !TextUtils.isEmpty(this.title)) {
            getSupportActionBar().setTitle(this.title);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home_as_up);
        }
    }
}
