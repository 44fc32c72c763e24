package o;

import common.BaseActivity;

/**
 * The customer logs screen that a push message's main intent names. Nothing of it but its name
 * came down, so it is a bare screen.
 */
public class CustomerLogsActivity extends BaseActivity {
}
