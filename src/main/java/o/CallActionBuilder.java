package o;

import android.content.Context;

import common.ContactMode;
import common.ContactOptionsDialog;

/**
 * A call request to a record's number, built up step by step; context(Context) ends it and offers
 * the user the ways to reach the mobile and landline numbers it was given, by its call mode (call,
 * message or both), in the contact options dialog. Who and what the call is for (owner, lead,
 * opportunity, the number's type, id and country code) is named for a call the cloud telephony
 * places, which this request does not; its result listener hears of such calls.
 */
public final class CallActionBuilder {
    private CallActionBuilder() {
    }

    /** Told how a call went: the kind of call placed and its status. */
    public interface CallResultListener {
        void onCallResult(QuickActionItem.ActionType callType, String callStatus);
    }

    public static final class Builder {
        private final ContactOptionsDialog.Builder contact = new ContactOptionsDialog.Builder();
        private ContactMode callMode = ContactMode.CALL;

        public Builder ownerId(String ownerId) {
            return this;
        }

        public Builder ownerName(String ownerName) {
            return this;
        }

        public Builder countryCode(String countryCode) {
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            return this;
        }

        public Builder phoneType(String phoneType) {
            return this;
        }

        public Builder phoneId(String phoneId) {
            return this;
        }

        public Builder leadId(String leadId) {
            contact.setProspectId(leadId);
            return this;
        }

        public Builder opportunityId(String opportunityId) {
            return this;
        }

        public Builder phoneMode(String phoneMode) {
            return this;
        }

        public Builder onCallResult(CallResultListener listener) {
            return this;
        }

        public Builder mobileNumber(String mobile) {
            contact.setMobile(mobile);
            return this;
        }

        public Builder landlineNumber(String phone) {
            contact.setPhone(phone);
            return this;
        }

        public Builder callMode(ContactMode callMode) {
            this.callMode = callMode;
            return this;
        }

        public void context(Context context) {
            contact.build(callMode).show(context);
        }
    }
}
