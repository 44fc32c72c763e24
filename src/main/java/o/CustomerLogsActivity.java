package o;

import common.BaseActivity;

/**
 * The customer logs screen that a push message's main intent names: a bare screen.
 */
public class CustomerLogsActivity extends BaseActivity {
}
