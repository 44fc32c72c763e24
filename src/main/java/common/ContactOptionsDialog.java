package common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the ways to reach a lead, under its name: a call and, in BOTH mode, a message to each of
 * its numbers (the same number once). Picking one hands the number to the phone's dialer or
 * messaging app.
 */
public final class ContactOptionsDialog {
    private final String name;
    private final List<String> labels = new ArrayList<>();
    private final List<Uri> targets = new ArrayList<>();

    private ContactOptionsDialog(Builder builder, ContactMode mode) {
        name = TextUtils.join(" ", new String[]{builder.firstName == null ? "" : builder.firstName, builder.lastName == null ? "" : builder.lastName}).trim();
        for (String number : new String[]{builder.mobile, builder.phone}) {
            if (TextUtils.isEmpty(number) || labels.contains(number)) {
                continue;
            }
            if (mode != ContactMode.SMS) {
                labels.add(number);
                targets.add(Uri.parse("tel:" + number));
            }
            if (mode != ContactMode.CALL) {
                labels.add(number);
                targets.add(Uri.parse("smsto:" + number));
            }
        }
    }

    public void show(Context context) {
        if (targets.isEmpty()) {
            Toast.makeText(context, R.string.contact_no_number, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] items = new String[targets.size()];
        for (int i = 0; i < items.length; i++) {
            boolean call = "tel".equals(targets.get(i).getScheme());
            items[i] = context.getString(call ? R.string.contact_call : R.string.contact_message, labels.get(i));
        }
        new AlertDialog.Builder(context).setTitle(name).setItems(items, (dialog, which) -> {
            Uri target = targets.get(which);
            try {
                context.startActivity(new Intent("tel".equals(target.getScheme()) ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, target));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }).show();
    }

    public static final class Builder {
        private String firstName;
        private String lastName;
        private String mobile;
        private String phone;

        public Builder setProspectId(String prospectId) {
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setContact(String contact) {
            return this;
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setAccountName(String accountName) {
            return this;
        }

        public Builder setProspect(Prospect prospect) {
            return this;
        }

        public ContactOptionsDialog build(ContactMode mode) {
            return new ContactOptionsDialog(this, mode);
        }
    }
}
