/*
 * Base screen that inflates a layout holding a content frame, a toolbar and a bottom navigation
 * bar, themes the top and bottom bars, and reads launch options from its Intent. onCreate runs its
 * steps in a fixed order: the binding and topBarTheme are set before the toolbar and status bar
 * read them, and readIntentExtras runs before the home-launch check and setupBottomMenu use its
 * fields. The permissionRequest field is shared by onResume, the home launch flow and both result
 * callbacks, so only one permission flow runs at a time. backPressedOnce gives a
 * press-twice-to-leave rule on the home menu and is cleared in onStop. scheduleDailyApiCall keeps
 * a stored dd-MM-yyyy date so that a background call runs at most once per calendar day.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.brilerel.app.appNavigations.bottomNavigations.BottomNavigationBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder extends LanguageBottomDialogAdapter$LanguageItemViewHolder_ViewBinding implements OfflineInternetException, LocationPermissionDeniedException {
    /**
     * Filled from Intent extras in readIntentExtras. menuId stays null when the extra is missing
     * or the Intent is null.
     */
    private boolean isHomeLaunch;
    private String menuId;
    protected Context context;
    private setExternalLogger binding;
    protected FrameLayout contentFrame;
    private BottomNavigationBar bottomNavigationBar;
    /**
     * Not null only while a permission flow is running; its own completion callback sets it back
     * to null.
     */
    private method permissionRequest = null;
    /**
     * Starts false, so a null Intent hides the bottom bar. An Intent without the extra shows it,
     * because readIntentExtras uses true as its default.
     */
    private boolean showBottomMenu = false;
    private final canShowFilterInToolbar navigator = new canShowFilterInToolbar();
    protected setLocation topBarTheme;
    /**
     * Set by the first back press on the home menu, and cleared in onStop so the hint shows again
     * after the screen comes back.
     */
    private boolean backPressedOnce = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // contentFrame, bottomNavigationBar and the toolbar all come from this binding, so it must
        // be set before any of the later steps.
        this.binding = (setExternalLogger) performPause.onNavigationEvent(this, 2131558458);
        this.context = this;
        this.contentFrame = this.binding.extraCallback;
        this.bottomNavigationBar = this.binding.onNavigationEvent;
        this.topBarTheme = (setLocation) getPkceCodeChallengeMethod.onMessageChannelReady.extraCallback(setLibraryVersion.TOP_NAVIGATION_BAR);
        this.binding.ICustomTabsCallback$Stub.extraCallbackWithResult(this.topBarTheme);
        this.binding.ICustomTabsCallback((mergeTransactionData) getPkceCodeChallengeMethod.onMessageChannelReady.extraCallback(setLibraryVersion.BOTTOM_NAVIGATION_BAR));
        // Must run before the isHomeLaunch check and setupBottomMenu, which read the fields it
        // sets.
        readIntentExtras(getIntent());
        runStartupCheck();
        setupToolbar();
        initializeHelpers();
        scheduleDailyApiCall();
        if (this.isHomeLaunch) {
            startHomeLaunchFlow(this);
        }
        WebsiteTypeViewHolder.onNavigationEvent.extraCallback(this).ICustomTabsCallback();
        setupBottomMenu();
        applyStatusBarColor();
    }

    /**
     * Visibility values are View constants: 0 is VISIBLE and 8 is GONE. An empty item list hides
     * the bar but is still handed to it.
     */
    private void setupBottomMenu() {
        if (this.showBottomMenu) {
            this.bottomNavigationBar.setVisibility(0);
            ArrayList<onExpandCollapseClick> menuItems = new GPSDisabledException(this.context, this, this.menuId).onMessageChannelReady();
            if (menuItems.isEmpty()) {
                this.bottomNavigationBar.setVisibility(8);
            }
            this.bottomNavigationBar.extraCallbackWithResult(menuItems);
            this.bottomNavigationBar.extraCallback();
            return;
        }
        this.bottomNavigationBar.setVisibility(8);
    }

    private void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        this.isHomeLaunch = intent.getBooleanExtra("isHomeLaunch", false);
        this.menuId = intent.getStringExtra("intent_menu_id");
        this.showBottomMenu = intent.getBooleanExtra("intent_show_bottom_menu", true);
    }

    @Override
    public void onBackPressed() {
        // When the dispatcher's extraCallback() returns true, the press goes straight to the
        // default handling and skips the home-menu hint.
        if (getOnBackPressedDispatcher().extraCallback()) {
            super.onBackPressed();
            return;
        }
        // equalsIgnoreCase returns false for a null menuId, so a screen opened without a menu id
        // never counts as the home menu.
        boolean zEqualsIgnoreCase = RoutePlanTaskStatus.extraCallback.onNavigationEvent().ICustomTabsCallback(this.context).equalsIgnoreCase(this.menuId);
        boolean z = this.backPressedOnce;
        Context context = this.context;
        // On the home menu the first back press only shows a hint; the second one leaves
        if (zEqualsIgnoreCase && !z) {
            Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888315), 0).show();
            this.backPressedOnce = true;
            return;
        }
        super.onBackPressed();
        // Screens other than the home menu close with no transition animation.
        if (!zEqualsIgnoreCase) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The pending permission flow sees the result first. The shared handler below gets it in
        // every case.
        method request = this.permissionRequest;
        if (request != null) {
            request.ICustomTabsCallback(i, i2, intent);
        }
        // 921 is the request code openMenuScreen uses, so a 102 result from that screen closes
        // this one as well.
        if (i == 921 && i2 == 102) {
            finish();
        }
        ActivityModifiedFieldViewHolder_ViewBinding.ICustomTabsCallback.extraCallbackWithResult(i, i2, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        method request = this.permissionRequest;
        if (request != null) {
            request.onNavigationEvent(i, strArr, iArr);
        }
        ActivityModifiedFieldViewHolder_ViewBinding.ICustomTabsCallback.extraCallbackWithResult(i, strArr, iArr);
    }

    private void initializeHelpers() {
        ActivityModifiedFieldViewHolder_ViewBinding.ICustomTabsCallback.onNavigationEvent(this.context);
        clearMarkers.onMessageChannelReady.onNavigationEvent().onNavigationEvent(this.context);
    }

    private void runStartupCheck() {
        // Calls ActivityDetailViewHolder.onMessageChannelReady only when
        // IMsalEventReceiver.onNavigationEvent() is false and
        // ActivityDetailViewHolder.extraCallback(context) is true.
        if (!IMsalEventReceiver.onNavigationEvent() && ActivityDetailViewHolder.extraCallback(this.context)) {
            ActivityDetailViewHolder.onMessageChannelReady(this.context);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(this.binding.ICustomTabsCallback$Stub.onNavigationEvent);
        if (getSupportActionBar() != null) {
            getSupportActionBar().onMessageChannelReady(true);
            getSupportActionBar().onNavigationEvent(true);
            // Built from topBarTheme, so it depends on onCreate having set the theme before
            // setupToolbar runs.
            getSupportActionBar().extraCallback(MicrosoftAuthorizationResponse.onNavigationEvent.extraCallbackWithResult(this.context, 2131231925, this.topBarTheme.extraCallbackWithResult().ICustomTabsCallback().extraCallback(2131099712)));
        }
    }

    // Calls the daily API at most once per calendar day, remembering the last call date
    private void scheduleDailyApiCall() {
        try {
            // The store and the key read below are both resolved by reflection at run time. The
            // same key is used again when the new date is saved.
            FieldReflector fieldReflector = new FieldReflector(this.context, (String) ((Class) IPublicClientApplication.ICustomTabsCallback(18 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (40031 - android.os.Process.getGidForName("")), View.resolveSize(0, 0) + 26)).getField("getDefaultImpl").get(null));
            String lastCallDate = fieldReflector.onMessageChannelReady((String) ((Class) IPublicClientApplication.ICustomTabsCallback(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (40032 - View.resolveSizeAndState(0, 0, 0)), 26 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("onRelationshipValidationResult").get(null));
            DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", decodeUtf8.extraCallbackWithResult);
            // With no stored date, this counts as the first run, and the thread from
            // CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder$3 is given the formatter and
            // the store.
            if (lastCallDate == null || lastCallDate.isEmpty()) {
                new CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder$3(this, simpleDateFormat, fieldReflector).start();
                return;
            }
            try {
                // A date that fails to parse throws into the empty catch below, so no call is made
                // and nothing is logged.
                Date lastCall = simpleDateFormat.parse(lastCallDate);
                Calendar calendar = Calendar.getInstance();
                // If parsing returns null, the calendar keeps the current time, compareDates
                // returns 0, and the call is skipped as already done.
                if (lastCall != null) {
                    calendar.setTime(lastCall);
                }
                // Because the order is year, then month, then day, a stored day 5 against today's
                // day 6 in the same month gives -1, so the call runs. A stored date later than
                // today gives a positive value and is skipped.
                if (compareDates(calendar, Calendar.getInstance()) < 0) {
                    // Runs on a separate thread so that the reflective lookup and the call stay
                    // off the UI thread.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Context appContext = CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder.this.context;
                                String smallIconId;
                                try {
                                    Object[] args = {appContext};
                                    int i = View.getDefaultSize(0, 0) + 9;
                                    float minVolume = AudioTrack.getMinVolume();
                                    smallIconId = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(i, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 17 - View.combineMeasuredStates(0, 0))).getMethod("getSmallIconId", Context.class).invoke(null, args);
                                } catch (Throwable invocationError) {
                                    // Reflective invoke wraps failures, so the underlying cause is
                                    // rethrown when there is one.
                                    Throwable cause = invocationError.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw invocationError;
                                }
                                HttpClientFactory.onMessageChannelReady(CustomPlaceHolderAdapter$CustomPlaceHolderViewHolder.this.context).ICustomTabsCallback(smallIconId);
                                Date now = new Date();
                                encodedLength.extraCallbackWithResult("Daily API called", "NavigationBaseActivity");
                                // The date is saved only after the call returns. If the call
                                // throws, no new date is stored.
                                String today = simpleDateFormat.format(now);
                                fieldReflector.extraCallbackWithResult((String) ((Class) IPublicClientApplication.ICustomTabsCallback((ViewConfiguration.getJumpTapTimeout() >> 16) + 19, (char) (40032 - View.combineMeasuredStates(0, 0)), 26 - View.resolveSizeAndState(0, 0, 0))).getField("onRelationshipValidationResult").get(null), today);
                            } catch (Throwable e) {
                                // Rethrows any Throwable, checked ones included, without declaring
                                // it, by relying on the generic cast being erased.
                                throw sneakyThrow(e);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }.start();
                } else {
                    encodedLength.extraCallbackWithResult("API already called for today", "NavigationBaseActivity");
                }
            } catch (Exception unused) {
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Compares by year, then month, then day of month; negative when the first date is earlier
    public int compareDates(Calendar calendar, Calendar calendar2) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Only the sign of the result
        // is meaningful: March against May of the same year gives 2 - 4 = -2.
        int first;
        int second;
        if (calendar.get(1) != calendar2.get(1)) {
            first = calendar.get(1);
            second = calendar2.get(1);
        } else if (calendar.get(2) != calendar2.get(2)) {
            first = calendar.get(2);
            second = calendar2.get(2);
        } else {
            first = calendar.get(5);
            second = calendar2.get(5);
        }
        return first - second;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always returns true, so the menu built from topBarTheme and the toolbar is shown.
        MicrosoftAuthorizationResponse.onNavigationEvent.ICustomTabsCallback(this.topBarTheme, menu, this.binding.ICustomTabsCallback$Stub.onNavigationEvent);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The home (up) button opens the menu screen instead of going back.
        if (itemId == android.R.id.home) {
            onMenuIconClicked();
            return true;
        }
        // This item is consumed with no action, so it never reaches the default handling.
        if (itemId == 2131361930) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void openMenuScreen() {
        // Request code 921 is the one onActivityResult checks in order to close this screen as
        // well.
        Intent intent = new Intent(this.context, LocationNotFoundException.class);
        intent.putExtra("intent_menu_id", this.menuId);
        startActivityForResult(intent, 921);
    }

    private void trackMenuIconClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("eventName", "menuIcon_click");
        map.put("source", "header");
        map.put("event", "menuIcon");
        map.put("Action", "click");
        MyTask.extraCallback().onMessageChannelReady("menuIcon_Click", map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The null check in requestPermissionsIfNeeded stops it from
        // starting a second flow.
        requestPermissionsIfNeeded(this.context);
    }

    private void startHomeLaunchFlow(final Context context) {
        new startObject().onNavigationEvent(context);
        requestPermissionsIfNeeded(context);
    }

    private void requestPermissionsIfNeeded(final Context context) {
        try {
            // Returns early while a flow is pending, so repeated resumes don't stack permission
            // requests.
            if (this.permissionRequest != null) {
                return;
            }
            fromResourcesRectApproximation host = new fromResourcesRectApproximation(this);
            (this.permissionRequest = new method.extraCallback(host).onNavigationEvent(new getRequestContentType()).onNavigationEvent(new getRequestUrl(host)).onNavigationEvent(new HttpClient(host)).onNavigationEvent(new HttpClient$HttpMethod()).onMessageChannelReady(result -> {
                if ((Boolean) result.onMessageChannelReady()) {
                    clearMarkers.onMessageChannelReady.onNavigationEvent().ICustomTabsCallback(context, true);
                }
                this.permissionRequest = null;
            }).extraCallback()).onMessageChannelReady();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onNavigationEvent(onExpandCollapseClick click, int i) {
        if (click == null) {
            return;
        }
        if (click.newSession() && click.ICustomTabsCallback$Default() != null) {
            getAuthorityFromAuthorityUrl checkCampaignStatus = new canLoadKey(new fromResourcesRectApproximation(this)).onNavigationEvent(click.ICustomTabsCallback$Default());
            if (checkCampaignStatus != null) {
                checkCampaignStatus.onNavigationEvent(this, (getBoundingRectsForRotation<ClientInfo>) clientInfo -> {
                    if (clientInfo.extraCallback() != null) {
                        LeadTypeViewHolder.ICustomTabsCallback.onNavigationEvent(this.context, clientInfo);
                    }
                });
                return;
            }
            return;
        }
        onAddressClick clickHandler = new onAddressClick();
        getClaimsSupported destination = clickHandler.onNavigationEvent(click);
        Intent intent = new OfflineSyncWorker().ICustomTabsCallback(destination).extraCallbackWithResult(this);
        getIdTokenSigningAlgValuesSupported navigationData = clickHandler.extraCallbackWithResult(click.asBinder(), this.menuId);
        this.navigator.onNavigationEvent().onNavigationEvent(this, navigationData, intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.backPressedOnce = false;
    }

    @Override
    public void onNavigationEvent(boolean z) {
        // true hides the bar (GONE) and false shows it (VISIBLE).
        this.bottomNavigationBar.setVisibility(z ? 8 : 0);
    }

    public void onMenuIconClicked() {
        trackMenuIconClick();
        openMenuScreen();
    }

    private void applyStatusBarColor() {
        Window window = getWindow();
        if (window != null) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs
            // before setStatusBarColor has any effect.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(this.topBarTheme.onMessageChannelReady().extraCallback(2131100682));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
