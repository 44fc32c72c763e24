package o;

import common.BaseActivity;

/**
 * The custom report screen that the report list's custom entry opens: an empty screen under the
 * app's title.
 */
public class CustomReportActivity extends BaseActivity {
}
