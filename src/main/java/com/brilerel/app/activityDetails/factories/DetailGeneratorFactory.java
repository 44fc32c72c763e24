/*
 * Carries the data needed to build a DetailGenerator for one kind of activity and passes it
 * between components as a Parcelable. Each constructor fills only the fields its activity kind
 * needs and leaves the rest null. createGenerator switches on the stored ActivityType to pick a
 * generator class and hands it the matching fields. The Parcel constructor and writeToParcel must
 * keep the same field order so each value lands back in its own field.
 */
package com.brilerel.app.activityDetails.factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.opportunity.OpportunityDetails;

import common.AccountCustomActivityDetailGenerator;
import common.AccountCustomActivityLogDetailGenerator;
import common.AccountSalesActivityDetailGenerator;
import common.ActivityLogDetailGenerator;
import common.AuditActivityDetailGenerator;
import common.CustomActivityDetailGenerator;
import common.DetailGenerator;
import common.DuplicateActivityDetailGenerator;
import common.OpportunityCaptureDetailGenerator;
import common.OpportunityLogDetailGenerator;
import common.PhoneCallActivityDetailGenerator;
import common.SalesActivityDetailGenerator;
import o.ActivityType;

public class DetailGeneratorFactory implements Parcelable {
    public static final Creator<DetailGeneratorFactory> CREATOR = new Creator<DetailGeneratorFactory>() {
        @Override
        public DetailGeneratorFactory createFromParcel(Parcel parcel) {
            return new DetailGeneratorFactory(parcel);
        }

        @Override
        public DetailGeneratorFactory[] newArray(int size) {
            return new DetailGeneratorFactory[size];
        }
    };

    /**
     * Chooses the generator in createGenerator; a null value is written to a Parcel as -1.
     */
    private ActivityType type;
    private ActivityHistoryData activityHistory;
    private MxAddress address;
    private Prospect prospect;
    private OpportunityDetails opportunityDetails;
    private SalesActivity salesActivity;
    private AccountActivityHistory accountActivityHistory;

    /**
     * Fills only the history, which is the only data the log, duplicate, opportunity log,
     * opportunity capture and audit generators read.
     */
    public DetailGeneratorFactory(ActivityType type, ActivityHistoryData activityHistory) {
        this.type = type;
        this.activityHistory = activityHistory;
    }

    public DetailGeneratorFactory(ActivityType type, ActivityHistoryData activityHistory, MxAddress address, Prospect prospect) {
        this.type = type;
        this.activityHistory = activityHistory;
        this.address = address;
        this.prospect = prospect;
    }

    /**
     * The custom and phone call generators read all four of these; when a shorter constructor was
     * used, the unset ones are passed to them as null.
     */
    public DetailGeneratorFactory(ActivityType type, ActivityHistoryData activityHistory, MxAddress address, Prospect prospect, OpportunityDetails opportunityDetails) {
        this.type = type;
        this.activityHistory = activityHistory;
        this.address = address;
        this.prospect = prospect;
        this.opportunityDetails = opportunityDetails;
    }

    /**
     * Both the sales and the account sales generators read only salesActivity.
     */
    public DetailGeneratorFactory(ActivityType type, SalesActivity salesActivity) {
        this.type = type;
        this.salesActivity = salesActivity;
    }

    /**
     * Only the two account custom generators read accountActivityHistory.
     */
    public DetailGeneratorFactory(ActivityType type, AccountActivityHistory accountActivityHistory) {
        this.type = type;
        this.accountActivityHistory = accountActivityHistory;
    }

    protected DetailGeneratorFactory(Parcel in) {
        int tmpType = in.readInt();
        // The int is an index into ActivityType.values(), so reordering the enum changes what
        // stored parcels decode to. For example, an ordinal of 3 written out comes back as
        // values()[3], while -1 restores null.
        this.type = tmpType == -1 ? null : ActivityType.values()[tmpType];
        // Read order must match writeToParcel exactly: history, address, prospect, sales activity,
        // account history, then opportunity details. This differs from the field declaration
        // order, which has no effect.
        this.activityHistory = in.readParcelable(ActivityHistoryData.class.getClassLoader());
        this.address = in.readParcelable(MxAddress.class.getClassLoader());
        this.prospect = in.readParcelable(Prospect.class.getClassLoader());
        this.salesActivity = in.readParcelable(SalesActivity.class.getClassLoader());
        this.accountActivityHistory = in.readParcelable(AccountActivityHistory.class.getClassLoader());
        this.opportunityDetails = in.readParcelable(OpportunityDetails.class.getClassLoader());
    }

    public DetailGenerator createGenerator() {
        // Cases share data where generators overlap, such as SALES_ACTIVITY and
        // ACCOUNT_SALES_ACTIVITY both reading salesActivity. Any type not listed falls to default
        // and yields null, so callers receive no generator for it.
        switch (this.type) {
            case ACTIVITY_LOGS:
                return new ActivityLogDetailGenerator(activityHistory);
            case DUPLICATE_ACTIVITY:
                return new DuplicateActivityDetailGenerator(activityHistory);
            case CUSTOM_ACTIVITY:
                return new CustomActivityDetailGenerator(activityHistory, address, prospect, opportunityDetails);
            case PHONE_CALL_ACTIVITY:
                return new PhoneCallActivityDetailGenerator(activityHistory, address, prospect, opportunityDetails);
            case OPPORTUNITY_LOGS:
                return new OpportunityLogDetailGenerator(activityHistory);
            case OPPORTUNITY_CAPTURE_ACTIVITY:
                return new OpportunityCaptureDetailGenerator(activityHistory);
            case AUDIT_ACTIVITIES:
                return new AuditActivityDetailGenerator(activityHistory);
            case SALES_ACTIVITY:
                return new SalesActivityDetailGenerator(salesActivity);
            case ACCOUNT_SALES_ACTIVITY:
                return new AccountSalesActivityDetailGenerator(salesActivity);
            case ACCOUNT_CUSTOM_ACTIVITY:
                return new AccountCustomActivityDetailGenerator(accountActivityHistory);
            case ACCOUNT_CUSTOM_ACTIVITY_LOG:
                return new AccountCustomActivityLogDetailGenerator(accountActivityHistory);
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        // writeParcelable writes a null marker for unset fields, so every field keeps its slot and
        // the fields after it stay aligned whichever constructor was used.
        dest.writeParcelable(this.activityHistory, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.prospect, flags);
        dest.writeParcelable(this.salesActivity, flags);
        dest.writeParcelable(this.accountActivityHistory, flags);
        dest.writeParcelable(this.opportunityDetails, flags);
    }
}
