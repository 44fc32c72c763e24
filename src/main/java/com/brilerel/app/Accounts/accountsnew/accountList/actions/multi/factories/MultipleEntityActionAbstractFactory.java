/*
 * Maps a bulk action type to the binder that carries it out for a fragment. CHANGE_STAGE gives a
 * MultiChangeStageBinder, CHANGE_OWNER a MultiChangeOwnerBinder, and every other type gives null,
 * so callers must check the result. The factory holds no state, so its write method writes nothing
 * and its Parcel constructor reads nothing.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.actions.multi.factories;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;
import common.ActionType;
import common.MultiActionResult;
import common.MultiChangeOwnerBinder;
import common.MultiChangeStageBinder;

public class MultipleEntityActionAbstractFactory implements Parcelable {
    public static final Parcelable.Creator<MultipleEntityActionAbstractFactory> CREATOR = new Parcelable.Creator<MultipleEntityActionAbstractFactory>() {
        public MultipleEntityActionAbstractFactory createFromParcel(Parcel in) {
            return new MultipleEntityActionAbstractFactory(in);
        }

        public MultipleEntityActionAbstractFactory[] newArray(int size) {
            return new MultipleEntityActionAbstractFactory[size];
        }
    };

    public MultipleEntityActionAbstractFactory() {}

    private MultipleEntityActionAbstractFactory(Parcel in) {}

    /**
     * A null type throws NullPointerException from the switch.
     */
    public MultiActionResult<AccountSelectionCard_ViewBinding> create(ActionType type, Fragment fragment) {
        switch (type) {
            case CHANGE_STAGE:
                return new MultiChangeStageBinder(fragment);
            case CHANGE_OWNER:
                return new MultiChangeOwnerBinder(fragment);
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {}
}
