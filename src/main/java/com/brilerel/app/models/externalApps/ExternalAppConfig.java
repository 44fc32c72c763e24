/*
 * Holds one configuration entry: a user type, client and secret ids, a client domain, several URL
 * strings and a nested DeepLink, all exposed through getters. The class has no setters, so apart
 * from the empty no-argument constructor, only the Parcel constructor assigns fields.
 * ExternalAppSetting carries a list of these entries through its own Parcel data.
 */
package com.brilerel.app.models.externalApps;

import android.os.Parcel;
import android.os.Parcelable;

public class ExternalAppConfig implements Parcelable {

    private String userType;
    private String clientDomain;
    private String clientId;
    private String secretId;
    private String callbackUrl;
    private String loginUrl;
    private String refreshTokenUrl;
    private String sessionTransferUrl;
    private String tokenExpiryCheckUrl;
    private String logoutUrl;
    private String urlToLoad;
    private String deepLinkUrl;
    private DeepLink deepLink;
    private String authorizeUrl;

    public ExternalAppConfig() {
    }

    protected ExternalAppConfig(Parcel in) {
        userType = in.readString();
        // The Parcel order differs from the declaration order, because clientId and secretId come
        // before clientDomain. writeToParcel uses the same order, so a new field must be added at
        // the same position on both sides.
        clientId = in.readString();
        secretId = in.readString();
        clientDomain = in.readString();
        callbackUrl = in.readString();
        loginUrl = in.readString();
        refreshTokenUrl = in.readString();
        sessionTransferUrl = in.readString();
        tokenExpiryCheckUrl = in.readString();
        logoutUrl = in.readString();
        urlToLoad = in.readString();
        deepLinkUrl = in.readString();
        // readParcelable uses DeepLink's class loader to resolve the class name that
        // writeParcelable stored. A null deepLink round-trips as null.
        deepLink = in.readParcelable(DeepLink.class.getClassLoader());
        // authorizeUrl sits after the nested DeepLink, so the DeepLink must be fully consumed
        // before this string is read.
        authorizeUrl = in.readString();
    }

    public String getClientId() {
        return clientId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getRefreshTokenUrl() {
        return refreshTokenUrl;
    }

    public String getSessionTransferUrl() {
        return sessionTransferUrl;
    }

    public String getTokenExpiryCheckUrl() {
        return tokenExpiryCheckUrl;
    }

    public String getLogoutUrl() {
        return logoutUrl;
    }

    public String getUserType() {
        return userType;
    }

    public String getUrlToLoad() {
        return urlToLoad;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public DeepLink getDeepLink() {
        return deepLink;
    }

    /** The sign-in page that starts a session, where the app sends a user with no session. */
    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public static final Creator<ExternalAppConfig> CREATOR = new Creator<ExternalAppConfig>() {
        @Override
        public ExternalAppConfig createFromParcel(Parcel in) {
            return new ExternalAppConfig(in);
        }

        @Override
        public ExternalAppConfig[] newArray(int size) {
            return new ExternalAppConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userType);
        dest.writeString(clientId);
        dest.writeString(secretId);
        dest.writeString(clientDomain);
        dest.writeString(callbackUrl);
        dest.writeString(loginUrl);
        dest.writeString(refreshTokenUrl);
        dest.writeString(sessionTransferUrl);
        dest.writeString(tokenExpiryCheckUrl);
        dest.writeString(logoutUrl);
        dest.writeString(urlToLoad);
        dest.writeString(deepLinkUrl);
        // Writes the class name and then, for a present value, DeepLink's flag-prefixed layout.
        // This call must stay between deepLinkUrl and authorizeUrl to match the reader.
        dest.writeParcelable(deepLink,flags);
        dest.writeString(authorizeUrl);
    }
}
