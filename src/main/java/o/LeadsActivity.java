package o;

import common.BaseActivity;

/**
 * The leads list screen that the pending-sync screen's lead row opens: a bare screen.
 */
public class LeadsActivity extends BaseActivity {
}
