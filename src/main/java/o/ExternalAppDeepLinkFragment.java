/*
 * Opens an external app's deep link after resolving its URL through a MailMergeHelper.
 * onCreateView inflates the layout, reads the ExternalAppConfig from the arguments into
 * deepLinkData and wires pull-to-refresh. onViewCreated then starts the first launch, so
 * launchDeepLink depends on both binding and deepLinkData being set first. The helper reports back
 * through the MailMergeListener callbacks. On success the resolved URL is opened with ACTION_VIEW
 * and the host activity is finished. Failures and offline state are shown in errorText.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.externalApps.DeepLink;
import com.brilerel.app.models.externalApps.DeepLinkData;
import com.brilerel.app.models.externalApps.ExternalAppConfig;

import java.util.ArrayList;

import common.BindingInflater;
import common.NetworkUtils;
import core.ResourceUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAppDeepLinkFragment extends BaseFragment implements MailMergeListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Passed, without change, to each MailMergeHelper that launchDeepLink creates.
     */
    private ArrayList<KeyValue> keyValues;

    private ExternalAppDeepLinkBinding binding;

    /**
     * Set by loadDeepLinkData only when the fragment has arguments.
     */
    private DeepLinkData deepLinkData;

    /**
     * Holds the most recently started helper. It is cancelled before a new one starts and again in
     * onDestroy.
     */
    private MailMergeHelper launcher;

    private AppLogger logger;

    public final void setLogger(AppLogger logger) {
        this.logger = logger;
    }

    /**
     * The key values are handed unchanged to each MailMergeHelper this fragment builds.
     */
    public ExternalAppDeepLinkFragment(ArrayList<KeyValue> keyValues) {
        super();

        this.keyValues = keyValues;

    }

    /**
     * Starts with an empty key-value list.
     */
    public ExternalAppDeepLinkFragment() {
        this(new ArrayList<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated with no parent and is not attached; its root is what onCreateView
        // returns.
        ViewDataBinding viewBinding = BindingInflater.inflate(inflater, R.layout.external_app_deep_link_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, R.layo…nk_fragment, null, false)");
        this.binding = (ExternalAppDeepLinkBinding) viewBinding;

        AppLogger.log("inside onCreateView ", "ExternalAppDeepLinkFrag");

        // Both steps must run before onViewCreated, because launchDeepLink reads deepLinkData and
        // the swipe layout.
        loadDeepLinkData(getArguments());
        setupSwipeRefresh();


        ExternalAppDeepLinkBinding currentBinding = this.binding;
        if (currentBinding == null) {
            // This call throws, so the assignment after it is never reached. The same guard
            // repeats wherever binding is read.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        launchDeepLink();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any running helper is stopped with cancel(true).
        cancelLaunch();
    }

    private final void setupSwipeRefresh() {
        ExternalAppDeepLinkBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        SwipeRefreshLayout currentBinding1= currentBinding.externalAppSwipeRefresh;
        Intrinsics.checkNotNullExpressionValue(currentBinding1, "binding.externalAppSwipeRefresh");
        // The refresh spinner cycles through these four colours.
        currentBinding1.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        ExternalAppDeepLinkBinding currentBinding2 = binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding2 = null;
        }

        final ExternalAppDeepLinkFragment fragment = this;
        // A pull re-runs launchDeepLink, which cancels the earlier helper first.
        currentBinding2.externalAppSwipeRefresh.setOnRefreshListener(() -> refreshDeepLink(fragment));

    }

    private static final void refreshDeepLink(ExternalAppDeepLinkFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.launchDeepLink();
    }

    private final void loadDeepLinkData(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        ExternalAppConfig config = bundle.getParcelable("external_app_config");

        DeepLinkData data = null;
        if (config != null) {
            DeepLink deepLink = config.getDeepLink();
            if (deepLink != null) {
                data = deepLink.getAndroid();
            }
        }

        String url = config != null ? config.getDeepLinkUrl() : null;

        // If there is no config, or it has no Android deep link, a fallback is built from the
        // config's deep link URL (null without a config) and the stock deep-link error string.
        if (data == null) {
            String errorMessage = ResourceUtils.fromXML(getContext(), R.string.deep_link_error);
            data = new DeepLinkData(url, errorMessage, null, 4, null);
        }

        this.deepLinkData = data;
    }

    private final void launchDeepLink() {
        final ExternalAppDeepLinkFragment fragment = this;
        // Cancelling first keeps at most one helper running across repeated refreshes.
        cancelLaunch();

        CharSequence str = deepLinkData.getUrl();
        // A null or empty URL ends the launch here without stopping the refresh spinner or showing
        // an error.
        if (!(str != null && str.length() != 0) != false) {
            if (logger != null)
                AppLogger.log("ExternalAppDeepLinkFrag", "ExternalAppDeepLinkFrag");
            return;
        }

        // When offline, no helper starts; the spinner stops and the no-connection message is
        // shown.
        if (NetworkUtils.isOffline(getContext())) {
            ExternalAppDeepLinkBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.externalAppSwipeRefresh.setRefreshing(false);
            String string = ResourceUtils.fromXML(getContext(), R.string.no_internet_connection);
            Intrinsics.checkNotNullExpressionValue(string, "fromXML(context, R.strin…nnect_to_internet_to_use)");
            showError(string);

        } else {
            // A new helper is built on each launch, with this fragment as the listener and the
            // current context.
            launcher = new MailMergeHelper(
                    fragment,
                    deepLinkData.getUrl(),
                    keyValues,
                    getContext(),
                    null
            );
            // The result arrives through onMailMergeSuccess or onMailMergeFailure on this fragment.
            launcher.start();
        }
    }

    private final void cancelLaunch() {
        if (launcher != null && launcher != null) {
            launcher.cancel(true);
        }
    }

    @Override
    public void onMailMergeSuccess(String url, CacheEndEvent event, int code) {

        ExternalAppDeepLinkBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.externalAppSwipeRefresh.setRefreshing(false);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            Context ctx = getContext();
            if (ctx != null)
                ctx.startActivity(intent);

            FragmentActivity fgActivity = getActivity();
            if (fgActivity != null)
                fgActivity.finish();
        } catch (ActivityNotFoundException e) {
            showDeepLinkError();

        } catch (Exception e) {
            // Any other failure shows the generic error string instead.
            String string = ResourceUtils.fromXML(getContext(), R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "fromXML(context, R.string.something_went_wrong)");
            showError(string);
        }
    }

    /**
     * The redirection link is tried first. Without one, the config's error message is shown if it
     * is non-empty, or else the stock deep-link error.
     */
    private final void showDeepLinkError() {
        String errorMessage;
        String fallbackUrl = deepLinkData.getRedirectionLink();
        if (fallbackUrl != null) {
            openUrl(fallbackUrl);
        } else {

            CharSequence str = deepLinkData.getErrorMessage();
            if (str != null && str.length() != 0) {
                errorMessage = deepLinkData.getErrorMessage();
            } else {
                errorMessage = ResourceUtils.fromXML(getContext(), R.string.deep_link_error);
            }

            Intrinsics.checkNotNullExpressionValue(errorMessage, "if (deepLinkData.errorMe…epLinkData.errorMessage!!");
            showError(errorMessage);
        }
    }

    private final void openUrl(String url) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // This uses the fragment's own startActivity, unlike onMailMergeSuccess, so any
            // exception here, including one from not being attached, falls to the catch.
            startActivity(intent);
            FragmentActivity fgActivity = getActivity();
            if (fgActivity != null)
                fgActivity.finish();
        } catch (Exception e) {
            String errorMessage;
            // Uses the same message choice as showDeepLinkError: a non-empty config message, or
            // else the stock string.
            CharSequence str = deepLinkData.getErrorMessage();
            if (str != null && str.length() != 0) {
                errorMessage = deepLinkData.getErrorMessage();
            } else {
                errorMessage = ResourceUtils.fromXML(getContext(), R.string.deep_link_error);
            }

            Intrinsics.checkNotNullExpressionValue(errorMessage, "if (deepLinkData.errorMe…epLinkData.errorMessage!!");
            showError(errorMessage);
        }
    }

    /**
     * Sets the error text and makes it visible but leaves the spinner alone, so callers stop it
     * themselves.
     */
    private final void showError(String error) {
        ExternalAppDeepLinkBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.errorText.setText(error);
        ExternalAppDeepLinkBinding currentBinding2= binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding2 = null;
        }
        currentBinding2.errorText.setVisibility(View.VISIBLE);

    }

    @Override
    public void onMailMergeFailure(String str, int i, LSError deepLinkError, String message) {

        ExternalAppDeepLinkBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }

        currentBinding.externalAppSwipeRefresh.setRefreshing(false);


        ExternalAppDeepLinkBinding currentBinding2 = binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding2 = null;
        }
        currentBinding2.errorText.setText(message);


        ExternalAppDeepLinkBinding currentBinding3 = binding;
        if (currentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding3 = null;
        }
        currentBinding3.errorText.setVisibility(View.VISIBLE);

    }

    /**
     * Holds no state or methods; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
