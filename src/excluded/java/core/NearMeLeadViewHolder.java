/*
 * Binds one Prospect into a list row. It sets the binding item, draws an avatar from the name,
 * formats the distance, tints the call button by whether a visible phone number exists, and wires
 * three click listeners that forward to the base class's action listener. bind must run before any
 * click, because the listeners read the prospect field at click time. The call and direction
 * buttons report the position captured at bind time, while the row click reads getAdapterPosition
 * afresh.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.models.Prospect;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public final class NearMeLeadViewHolder extends BaseViewHolder {
    private final NearMeLeadViewHolderLayoutBinding binding;
    private final Context context;
    /**
     * Holds the last bound item; the click listeners read this field when clicked, so rebinding
     * the holder changes what they report.
     */
    private Prospect prospect;

    @Override
    public void bindItem(Object obj) {
        // The cast throws ClassCastException if the adapter passes anything other than a Prospect.
        bind((Prospect) obj);
    }

    public NearMeLeadViewHolder(Context context, NearMeLeadViewHolderLayoutBinding nearMeLeadViewHolderLayoutBinding) {
        super(nearMeLeadViewHolderLayoutBinding.getRoot());
        this.context = context;
        this.binding = nearMeLeadViewHolderLayoutBinding;
    }

    public void bind(Prospect leadObject) {
        this.prospect = leadObject;
        this.binding.setItem(leadObject);
        bindAvatar();
        bindNumber();
        bindIcon(this.prospect);
        // The position is read once here and frozen into the call and direction listeners.
        setClickListeners(getAdapterPosition());
        TextView textView = this.binding.addressText;
        textView.setText((CharSequence) ProspectFormatter.getAddress(leadObject));
    }

    private final void bindAvatar() {
        String firstName = ProspectNames.getFirstName(this.prospect);
        String lastName = ProspectNames.getLastName(this.prospect);
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(2131165500);

        // Empty or null names become "No Name" so the generator always gets text, and the same
        // dimension is used for width and height, giving a square bitmap.
        Bitmap bitmap = new AvatarBitmapGenerator(this.context).generate(TextUtils.isEmpty(firstName) ? "No Name" : firstName, TextUtils.isEmpty(lastName) ? "No Name" : lastName, dimensionPixelSize, dimensionPixelSize);
        this.binding.avatarImage.setImageBitmap(bitmap);
    }

    private final void bindIcon(Prospect prospect) {
        // Both branches set the same drawable and differ only in the tint list, so the tint alone
        // shows whether a number is callable.
        if (hasContactNumber(prospect)) {
            this.binding.callButton.setImageDrawable(this.context.getResources().getDrawable(2131231610));
            this.binding.callButton.setImageTintList(this.context.getResources().getColorStateList(2131099749));
            return;
        }
        this.binding.callButton.setImageDrawable(this.context.getResources().getDrawable(2131231610));
        this.binding.callButton.setImageTintList(this.context.getResources().getColorStateList(2131099731));
    }

    // Shows the distance in metres below 1000, otherwise in kilometres.
    private final void bindNumber() {
        Prospect prospect = this.prospect;

        Integer distance;
        if (prospect != null) {
            // The cast truncates the distance, so 999.7 becomes 999 and is still shown in metres;
            // distance is null only when no prospect is bound.
            distance = (int) prospect.getDistance();
        } else {
            distance = null;
        }
        if (distance == null) {
            this.binding.distanceText.setText((CharSequence) "  -");
        } else if (distance.intValue() < 1000) {
            TextView textView = this.binding.distanceText;
            String meterFormat = StringResolver.fromXML(this.context, 2131887342);
            String format = String.format(meterFormat, Arrays.copyOf(new Object[]{distance}, 1));
            textView.setText((CharSequence) format);
        } else {
            // The value is divided by 1000 and printed with at most one decimal, for example 2345
            // becomes "2.3" and 3000 becomes "3".
            String format2 = new DecimalFormat("#.#").format((float) distance.intValue() / 1000);
            TextView textView2 = this.binding.distanceText;
            String kilometerFormat = StringResolver.fromXML(this.context, 2131887197);
            String format3 = String.format(kilometerFormat, Arrays.copyOf(new Object[]{format2}, 1));
            textView2.setText((CharSequence) format3);
        }
    }

    private final boolean hasContactNumber(Prospect prospect) {
        String mobile;
        if (prospect == null) {
            return false;
        }
        // Hidden fields for leads are looked up on every call, so a number in a hidden field
        // counts as absent.
        List<String> hiddenFields = new FieldRestrictions().getHiddenFields(this.context, EntityType.Lead);
        boolean contains = hiddenFields.contains("Phone");
        boolean contains2 = hiddenFields.contains("Mobile");
        String phone = "";
        // Phone wins when it is non-empty and not hidden, otherwise mobile is used under the same
        // test; for example a hidden phone with a visible mobile "555" still returns true.
        if (TextUtils.isEmpty(prospect.getPhone()) || contains) {
            mobile = !TextUtils.isEmpty(prospect.getMobile()) && !contains2 ? prospect.getMobile() : "";
        } else {
            phone = prospect.getPhone();
            mobile = "";
        }
        return (TextUtils.isEmpty(phone) && TextUtils.isEmpty(mobile)) ? false : true;
    }

    private final void setClickListeners(final int i) {
        this.binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The number check is repeated at click time, so the listener is told about a call
                // only if a visible number exists then.
                if (hasContactNumber(NearMeLeadViewHolder.this.prospect)) {
                    ActionListener<Prospect> listener = getActionListener();
                    if (listener != null) {
                        listener.onAction(i, NearMeLeadViewHolder.this.prospect, ActionType.LEAD_CALL);
                    }
                }
            }
        });
        this.binding.directionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionListener<Prospect> listener = getActionListener();
                if (listener != null) {
                    listener.onAction(i, NearMeLeadViewHolder.this.prospect, ActionType.DIRECTION);
                }
            }
        });
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionListener<Prospect> listener = getActionListener();
                if (listener != null) {
                    // Unlike the two buttons, the row click asks for the current adapter position
                    // instead of the captured one.
                    listener.onItemClick(getAdapterPosition(), NearMeLeadViewHolder.this.prospect);
                }
            }
        });
    }
}
