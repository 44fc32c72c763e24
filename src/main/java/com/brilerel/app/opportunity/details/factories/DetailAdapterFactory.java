/*
 * Holds the arguments for one of four detail adapters (account, lead, opportunity, task) and
 * builds the adapter on demand in createAdapter(). Each constructor fills only the fields of its
 * kind, and the stored type, not the constructor used, decides which adapter is built. The factory
 * is Parcelable so it can travel in a Bundle. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.brilerel.app.opportunity.details.factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.accounts.AccountFormData;

import java.util.HashMap;

import common.AccountDetailAdapter;
import common.AccountDetailCallback;
import common.DetailAdapter;
import common.DetailListener;
import common.DetailType;
import common.LeadDetailAdapter;
import common.LeadDetails;
import common.OpportunityDetailAdapter;
import common.OpportunityFilter;
import common.TaskDetailAdapter;
import common.TaskDetailCallback;

public class DetailAdapterFactory implements Parcelable {

    private AccountDetailCallback accountCallback;
    private AccountFormData accountForm;

    private DetailListener listener;
    private OpportunityFilter opportunityFilter;
    private String opportunityId;
    private boolean completed;
    private String opportunityName;

    private HashMap<String, String> leadFields;
    private String leadName;
    private String leadEmail;

    private String title;
    private String subtitle;
    /**
     * The branch createAdapter() takes; it must match the constructor used, or the adapter is
     * built from fields left null.
     */
    private final DetailType type;

    private MyTask task;
    private TaskDetailCallback taskCallback;


    /**
     * Account kind: title, subtitle, form data and callback.
     */
    public DetailAdapterFactory(DetailType type, String title, String subtitle,
                                AccountFormData accountForm, AccountDetailCallback accountCallback) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.accountForm = accountForm;
        this.accountCallback = accountCallback;
    }

    /**
     * Opportunity kind.
     */
    public DetailAdapterFactory(DetailType type, String opportunityId, boolean completed,
                                String opportunityName, OpportunityFilter opportunityFilter,
                                DetailListener listener) {
        this.type = type;
        this.opportunityId = opportunityId;
        this.completed = completed;
        this.opportunityName = opportunityName;
        this.opportunityFilter = opportunityFilter;
        this.listener = listener;
    }

    /**
     * Lead kind: the field map plus name and email, which createAdapter() wraps in LeadDetails.
     */
    public DetailAdapterFactory(DetailType type, HashMap<String, String> leadFields,
                                String leadName, String leadEmail, DetailListener listener) {
        this.type = type;
        this.leadFields = leadFields;
        this.leadName = leadName;
        this.leadEmail = leadEmail;
        this.listener = listener;
    }

    /**
     * Task kind: the task and its callback.
     */
    public DetailAdapterFactory(DetailType type, MyTask task, TaskDetailCallback taskCallback
            , DetailListener listener) {
        this.type = type;
        this.task = task;
        this.taskCallback = taskCallback;
        this.leadName = leadName;
        this.leadEmail = leadEmail;
        this.listener = listener;

    }

    /**
     * Reads in exactly the order writeToParcel wrote. The callbacks, listener and
     * opportunityFilter are not in the parcel, so they are null in a copy rebuilt here.
     */
    protected DetailAdapterFactory(Parcel in) {
        int tmpType = in.readInt();
        // -1 stands for a null type; any other value indexes DetailType.values(), so reordering
        // that enum changes what stored parcels mean.
        this.type = tmpType == -1 ? null : DetailType.values()[tmpType];
        this.title = in.readString();
        this.subtitle = in.readString();
        this.opportunityId = in.readString();
        this.completed = in.readByte() != 0;
        this.opportunityName = in.readString();
        this.accountForm = in.readParcelable(AccountFormData.class.getClassLoader());
        // The lead map travels as a Serializable and is cast back to a HashMap.
        this.leadFields = (HashMap<String, String>) in.readSerializable();
        this.leadName = in.readString();
        this.leadEmail = in.readString();
        this.task = in.readParcelable(MyTask.class.getClassLoader());
    }

    public static final Creator<DetailAdapterFactory> CREATOR = new Creator<DetailAdapterFactory>() {
        @Override
        public DetailAdapterFactory createFromParcel(Parcel in) {
            return new DetailAdapterFactory(in);
        }

        @Override
        public DetailAdapterFactory[] newArray(int size) {
            return new DetailAdapterFactory[size];
        }
    };

    /**
     * A null type, possible after unparcelling a -1, makes this switch throw NullPointerException;
     * a value with no case returns null.
     */
    public DetailAdapter createAdapter() {
        switch (type) {
            case ACCOUNT:
                return new AccountDetailAdapter(title, subtitle, accountForm, accountCallback);

            case LEAD:
                return new LeadDetailAdapter(leadFields, new LeadDetails(leadName, leadEmail), listener);

            case OPPORTUNITY:
                return new OpportunityDetailAdapter(opportunityId, completed, opportunityName, opportunityFilter, listener);

            case TASK: {
                return new TaskDetailAdapter(task, taskCallback);
            }

            default:
                return null;
        }
    }

    public DetailType getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written as its ordinal, matching the index read in the Parcel constructor.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.opportunityId);
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeString(this.opportunityName);
        dest.writeParcelable(this.accountForm, flags);
        dest.writeSerializable(this.leadFields);
        dest.writeString(this.leadName);
        dest.writeString(this.leadEmail);
        dest.writeParcelable(this.task, flags);
    }
}
