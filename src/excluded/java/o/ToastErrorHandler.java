/*
 * Shows an error as a long toast, with its text chosen in order: the error's own message, then the
 * handler's custom message, then a string resource picked by error code.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastErrorHandler implements ErrorHandler {
    private final String customMessage;

    public ToastErrorHandler(String customMessage) {
        this.customMessage = customMessage;
    }

    @Override
    public void handleError(Context context, ErrorInfo errorInfo) {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, getErrorMessage(context, errorInfo), 1).show();
    }

    private String getErrorMessage(Context context, ErrorInfo errorInfo) {
        if (!TextUtils.isEmpty(errorInfo.getMessage())) {
            return errorInfo.getMessage();
        }
        if (!TextUtils.isEmpty(this.customMessage)) {
            return this.customMessage;
        }
        // Code -3 gets a message filled with the default entity label, code -2 one filled with
        // that label twice, and every other code a fixed generic message.
        int errorCode = errorInfo.getCode();
        if (errorCode == -3) {
            return StringResources.getFormattedString(context, 2131887883, EntityLabels.getLabel(context, EntityType.Default));
        }
        if (errorCode != -2) {
            return StringResources.getString(context, 2131888209);
        }
        return StringResources.getFormattedString(context, 2131887065, EntityLabels.getLabel(context, EntityType.Default), EntityLabels.getLabel(context, EntityType.Default));
    }
}
