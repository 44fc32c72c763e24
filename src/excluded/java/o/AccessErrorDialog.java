/*
 * Shows a dialog explaining an account access failure. Its text is the status's own message or, if
 * that is empty, a string resource picked by error code.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public class AccessErrorDialog implements ErrorDialogPresenter {
    @Override // o.ErrorDialogPresenter
    public void showError(Context context, AccountAccessStatus accessStatus) {
        new asBinder.extraCallback(context, 2131951621).onMessageChannelReady(buildMessage(context, accessStatus)).extraCallback(StringResources.getString(context, 2131887071)).extraCallback(StringResources.getString(context, 2131886291), null).ICustomTabsCallback().show();
    }

    /**
     * A non-empty status message always wins. Otherwise code -3 uses a template with one label, -2
     * uses a template filled with the same label three times, and any other code gets a fixed
     * string.
     */
    private String buildMessage(Context context, AccountAccessStatus accessStatus) {
        if (!TextUtils.isEmpty(accessStatus.getMessage())) {
            return accessStatus.getMessage();
        }
        int errorCode = accessStatus.getErrorCode();
        if (errorCode == -3) {
            return StringResources.getString(context, 2131888697, ResourceLabels.getLabel(context, LabelStyle.Default));
        }
        if (errorCode != -2) {
            return StringResources.getString(context, 2131888209);
        }
        return StringResources.getString(context, 2131887070, ResourceLabels.getLabel(context, LabelStyle.Default), ResourceLabels.getLabel(context, LabelStyle.Default), ResourceLabels.getLabel(context, LabelStyle.Default));
    }
}
