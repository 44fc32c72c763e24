/*
 * Shows a non-cancelable dialog for an error model, with a single OK button wired to the listener
 * given at construction. The message is the model's own text when it is non-empty; otherwise a
 * resource string is chosen by the model's error code.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.brilerel.app.R;

public final class AlertDialogPresenter implements DialogPresenter {
    private final DialogInterface.OnClickListener listener;

    public AlertDialogPresenter(DialogInterface.OnClickListener listener) {
        NullChecks.checkParameter(listener, "onClickListener");
        this.listener = listener;
    }

    @Override
    public void show(Context context, ErrorDialogModel dialogModel) {
        NullChecks.checkNotNull(context);
        new AppDialog.Builder(context, R.style.Theme_BrileRel_Dialog_ActionBarAlert).setMessage((CharSequence) buildMessage(context, dialogModel)).setButton((CharSequence) ResourceStrings.get(context, R.string.brilerel_okay), this.listener).setCancelable(false).create().show();
    }

    /**
     * Code -3 gives the not-allowed text and -2 the maxed-out text, both filled with the default
     * entity name (the maxed-out text takes it twice); any other code gives the generic retry
     * text. For example, code 0 with an empty message yields the generic text.
     */
    private final String buildMessage(Context context, ErrorDialogModel dialogModel) {
        if (!TextUtils.isEmpty(dialogModel.getMessage())) {
            return dialogModel.getMessage();
        }
        int code = dialogModel.getCode();
        if (code == -3) {
            return ResourceStrings.format(context, R.string.brilerel_mailjet_opportunity_add_error_not_allowed, new Object[]{EntityNames.get(context, EntityNameForm.Default)});
        } else if (code != -2) {
            return ResourceStrings.get(context, R.string.brilerel_generic_error_retry);
        } else {
            return ResourceStrings.format(context, R.string.brilerel_mailjet_opportunity_add_error_hq_maxed_out, new Object[]{EntityNames.get(context, EntityNameForm.Default), EntityNames.get(context, EntityNameForm.Default)});
        }
    }
}
