/*
 * Shows a dialog built from the key-expired layout that the user cannot cancel, and passes the
 * close tap on to a CloseListener. The caller decides what closing means, by reacting in the
 * listener and calling dismiss.
 */
package com.brilerel.app.nearme.bottomsheets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brilerel.app.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import o.ActionDialog;
import common.CloseListener;

public class GoogleMapKeyExpiredBottomSheet {

    ActionDialog dialog;
    private CloseListener closeListener;

    public GoogleMapKeyExpiredBottomSheet(Context context, CloseListener closeListener) {

        View mainView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_google_map_key_expired, null, false);
        // Binding attaches the onCloseTvClick handler to the layout's close view. A tap can arrive
        // only after show, and closeListener is set by then.
        ButterKnife.bind(this, mainView);
        this.closeListener = closeListener;
        dialog = new ActionDialog(context, R.style.ActionDialogTheme);
        // Back presses and outside touches cannot close the dialog, so it closes only when dismiss
        // is called.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(mainView);
    }

    public void show() {
        if(dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        // The isShowing check makes dismiss do nothing when the dialog is hidden or has not been
        // shown.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick
    void onCloseTvClick() {
        if(closeListener != null) {
            closeListener.onClose();
        }
    }
}
