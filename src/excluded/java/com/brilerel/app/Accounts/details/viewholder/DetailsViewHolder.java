/*
 * Section header holder. A click on its edit icon logs the event and sends a broadcast with a
 * fixed action string and no extras. DetailsViewHolder_ViewBinding attaches that click to
 * handleSectionEditClick.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.AppLogger;
import common.BaseViewHolder;

public class DetailsViewHolder extends BaseViewHolder {
    private Context context;

    @BindView
    TextView mDetailsTitleTv;

    @BindView
    ImageView mEditSection;

    @BindView
    RecyclerView mDetailsFieldRv;

    /**
     * Takes the context from the edit icon's view before broadcasting.
     */
    @OnClick
    void handleSectionEditClick() {
        AppLogger.log("Inside DetailsViewHolder.handleSectionEditClick", "DetailsViewHolder");
        Intent intent = new Intent("com.brilerel.app.Accounts.details.EditAccountProperties");
        // Reassigned on every click, so any earlier value of the field never matters; an icon not
        // yet bound would fail here.
        this.context = mEditSection.getContext();
        this.context.sendBroadcast(intent);
    }
}
