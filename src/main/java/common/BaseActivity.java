package common;

import androidx.appcompat.app.AppCompatActivity;

import o.FragmentHost;
import o.HostActivity;

/**
 * The base of the app's screens: an AppCompatActivity that hosts fragments and dialogs for the
 * views and helpers that cast their context to FragmentHost or HostActivity.
 */
public class BaseActivity extends AppCompatActivity implements FragmentHost, HostActivity {
}
