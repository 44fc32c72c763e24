/*
 * Creates the fragment that shows an external app for a given redirect type. DEFAULT opens the url
 * in a CustomTabFragment with the query params. Both SFDC types get the params through their
 * constructor and the stored ExternalAppConfig as a parcelable argument under
 * "external_app_config". The url is not passed to the SFDC fragments.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.externalApps.ExternalAppConfig;

import java.util.ArrayList;

import common.CustomTabFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAppFragmentFactory {

    private final ExternalAppConfig externalAppConfig;

    public ExternalAppFragmentFactory(
            ExternalAppConfig externalAppConfig) {
        this.externalAppConfig = externalAppConfig;
    }

    public final Fragment createFragment(
            RedirectType externalAppType,
            String url,
            ArrayList<KeyValue> queryParamsToPass
    ) {
        // A null type or url throws here, before any fragment is built; queryParamsToPass is not
        // checked and can be null.
        Intrinsics.checkNotNullParameter(externalAppType, "externalAppType");
        Intrinsics.checkNotNullParameter(url, "url");
        switch (externalAppType) {
            case DEFAULT:
                Fragment fragment = CustomTabFragment.newInstance(url, queryParamsToPass);
                return fragment;
            case SFDC:
                SalesForceExternalAppFragment sfdcFragment = new SalesForceExternalAppFragment(
                        queryParamsToPass
                );
                sfdcFragment.setArguments(buildArguments(externalAppConfig));
                return sfdcFragment;
            case SFDC_DEEP_LINK:
                ExternalAppDeepLinkFragment deepLinkFragment = new ExternalAppDeepLinkFragment(queryParamsToPass);
                deepLinkFragment.setArguments(buildArguments(externalAppConfig));
                return deepLinkFragment;
            default:
                // Reached only if a new RedirectType is added without a branch here.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a new Bundle on each call, so every fragment receives its own arguments object that
     * holds the same config.
     */
    private Bundle buildArguments(
            ExternalAppConfig externalAppConfig
    ) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(
                "external_app_config",
                externalAppConfig
        );
        return bundle;
    }
}
