/*
 * Maps a single-account action type to the binder that performs it, with one method for a Fragment
 * host and one for an Activity host. Both methods handle the same nine types in the same way,
 * passing the host to the matching binder's constructor, and return null for any other type. The
 * factory keeps no fields, so its Parcelable support writes and reads nothing, and a restored
 * instance behaves like any other.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.actions.single.factories;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import o.AccountSelectionCard_ViewBinding;
import common.ActionType;
import common.SingleActionResult;
import common.SingleAddActivityBinder;
import common.SingleAddLeadBinder;
import common.SingleAddSalesActivityBinder;
import common.SingleAddTaskBinder;
import common.SingleAssignLeadBinder;
import common.SingleChangeOwnerBinder;
import common.SingleChangeStageBinder;
import common.SingleDeleteBinder;
import common.SingleEditBinder;

/**
 * Being Parcelable lets the factory be placed in a Bundle or Intent even though it carries no
 * data.
 */
public class SingleEntityActionAbstractFactory implements Parcelable {

    public static final Parcelable.Creator<SingleEntityActionAbstractFactory> CREATOR = new Parcelable.Creator<SingleEntityActionAbstractFactory>() {
        public SingleEntityActionAbstractFactory createFromParcel(Parcel in) {
            return new SingleEntityActionAbstractFactory(in);
        }

        public SingleEntityActionAbstractFactory[] newArray(int size) {
            return new SingleEntityActionAbstractFactory[size];
        }
    };

    public SingleEntityActionAbstractFactory() {}

    private SingleEntityActionAbstractFactory(Parcel in) {}

    /**
     * A null type throws NullPointerException at the switch; a type outside the nine cases returns
     * null.
     */
    public SingleActionResult<AccountSelectionCard_ViewBinding> createForFragment(ActionType type, Fragment fragment) {
        switch (type) {
            case CHANGE_STAGE:
                return new SingleChangeStageBinder(fragment);
            case EDIT:
                return new SingleEditBinder(fragment);
            case DELETE:
                return new SingleDeleteBinder(fragment);
            case CHANGE_OWNER:
                return new SingleChangeOwnerBinder(fragment);
            case ASSIGN_LEAD:
                return new SingleAssignLeadBinder(fragment);
            case ADD_LEAD:
                return new SingleAddLeadBinder(fragment);
            case ADD_ACTIVITY:
                return new SingleAddActivityBinder(fragment);
            case ADD_SALES_ACTIVITY:
                return new SingleAddSalesActivityBinder(fragment);
            case ADD_TASK:
                return new SingleAddTaskBinder(fragment);
        }
        return null;
    }

    /**
     * These cases must stay in step with createForFragment; a type added to only one method gives
     * null from the other.
     */
    public SingleActionResult<AccountSelectionCard_ViewBinding> createForActivity(ActionType type, Activity activity) {
        switch (type) {
            case CHANGE_STAGE:
                return new SingleChangeStageBinder(activity);
            case EDIT:
                return new SingleEditBinder(activity);
            case DELETE:
                return new SingleDeleteBinder(activity);
            case CHANGE_OWNER:
                return new SingleChangeOwnerBinder(activity);
            case ASSIGN_LEAD:
                return new SingleAssignLeadBinder(activity);
            case ADD_LEAD:
                return new SingleAddLeadBinder(activity);
            case ADD_ACTIVITY:
                return new SingleAddActivityBinder(activity);
            case ADD_SALES_ACTIVITY:
                return new SingleAddSalesActivityBinder(activity);
            case ADD_TASK:
                return new SingleAddTaskBinder(activity);
        }
        return null;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {}
}
