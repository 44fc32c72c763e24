/*
 * Shows an account's address section and handles three taps. Two handlers broadcast an
 * edit-address request carrying accountDetails as an extra. The third passes mapUrl to openUrl,
 * which resolves it and starts an ACTION_VIEW activity. Both paths read the context field, and
 * openUrl also reads mapUrl, so these must be set before a tap; this class never assigns them.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.app.models.accounts.AccountDetailsData;

import common.AppLogger;
import common.BaseViewHolder;
import common.ReflectionHelper;

public class FieldAddressViewHolder extends BaseViewHolder {
    private Context context;

    @BindView
    AppCompatTextView mAddressHeaderTv;

    @BindView
    AppCompatImageView mAddressEditIv;

    @BindView
    AppCompatTextView mAddressTv;

    @BindView
    AppCompatTextView mDirectionIv;

    @BindView
    RelativeLayout mAddressLayout;

    @BindView
    RelativeLayout mAddAddressLayout;
    private AccountDetailsData accountDetails;
    private String mapUrl;

    @OnClick
    void handleAddressEditClick() {
        AppLogger.log("Inside FieldAddressViewHolder.handleAddressEditClick", "FieldAddressViewHolder");
        this.launchEditAddress();
    }

    @OnClick
    void handleAddAddressClick() {
        AppLogger.log("Inside FieldAddressViewHolder.handleAddAddressClick", "FieldAddressViewHolder");
        this.launchEditAddress();
    }

    @OnClick
    void handleDirectionClick() {
        AppLogger.log("Inside FieldAddressViewHolder.handleDirectionClick", "FieldAddressViewHolder");
        this.openUrl(this.mapUrl);
    }

    /**
     * Does nothing for a null or empty url. Otherwise it passes url to a static String method
     * found by reflection on the class returned from ReflectionHelper.loadClass. It then parses
     * that result as a Uri and starts an ACTION_VIEW activity from context.
     */
    private void openUrl(String url) {
        try {
            if (url != null && !url.isEmpty()) {
                String resolvedUrl;
                // The URL is passed through a dynamically loaded helper class before it is opened
                try {
                    // invoke takes its arguments as an Object array; the single element is the
                    // url, matching the one String parameter looked up.
                    Object[] args = {url};
                    resolvedUrl = (String) ((Class) ReflectionHelper.loadClass(9
                            - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (48 - AndroidCharacter.getMirror('0')), View.resolveSize(0, 0) + 17))
                            .getMethod("ICustomTabsCallback", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown inside the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // failure. A throwable without a cause propagates as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(resolvedUrl));
                this.context.startActivity(intent);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves openUrl unwrapped through sneakyThrow,
            // so callers see the original exception although openUrl declares none.
            throw sneakyThrow(thrown);
        }
    }

    private void launchEditAddress() {
        Intent intent = new Intent("com.brilerel.app.Accounts.details.EditAccountAddress");
        // Receivers of this action read the account from the AccountDetailsData key; if
        // accountDetails was never set, the extra is null.
        intent.putExtra("AccountDetailsData", this.accountDetails);
        this.context.sendBroadcast(intent);
    }

    /**
     * The cast to T is erased, so the compiler accepts rethrowing any Throwable without a throws
     * clause. It never returns; the RuntimeException return type only allows callers to write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
