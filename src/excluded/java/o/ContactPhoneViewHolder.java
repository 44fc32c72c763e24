/*
 * Holds one row of a phone list: an image button, a field-name label and a phone-number label. The
 * constructor looks up the views and wires both the button and the enclosing phone layout to the
 * same handler. bind then fills the labels and stores the checked flag, which decides both the
 * button drawable and whether a click is reported to the listener with this row's adapter
 * position.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.bottomDialogView.BottomDialogViewAdapter;

public final class ContactPhoneViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final BottomDialogViewAdapter.OnItemClickListener listener;
    private final Context context;
    private final ImageButton imageButton;
    private final TextView phoneNumber;
    private final TextView fieldName;
    /**
     * Set only by bind and read by notifyListener; it is false until the first bind, so an unbound
     * row reports clicks.
     */
    private boolean isChecked;

    public ContactPhoneViewHolder(View itemView, Context mContext, BottomDialogViewAdapter.OnItemClickListener listener) {
        super(itemView);
        this.context = mContext;
        this.listener = listener;
        View imageButtonView = itemView.findViewById(R.id.image_btn);
        this.imageButton = (ImageButton) imageButtonView;
        View fieldNameView = itemView.findViewById(R.id.field_name);
        this.fieldName = (TextView) fieldNameView;
        View phoneNumberView = itemView.findViewById(R.id.phone_number);
        this.phoneNumber = (TextView) phoneNumberView;
        setupImageClick();
        View phoneLayoutView = itemView.findViewById(R.id.phone_layout);
        setupPhoneLayoutClick((LinearLayout) phoneLayoutView);
    }

    public final void bind(LeadPhone leadPhone, boolean isChecked) {
        this.isChecked = isChecked;
        // One of two drawable resources is shown depending on isChecked, so the icon always
        // matches the stored flag.
        this.imageButton.setImageDrawable(context.getResources().getDrawable(isChecked ? 2131231321 : 2131231319));
        this.phoneNumber.setText(leadPhone.getPhoneNumber());
        this.fieldName.setText(leadPhone.getFieldName());
    }

    private final void setupImageClick() {
        this.imageButton.setOnClickListener(view -> handleImageClick(this, view));
    }

    private static final void handleImageClick(ContactPhoneViewHolder holder, View view) {
        holder.notifyListener();
    }

    private final void setupPhoneLayoutClick(LinearLayout linearLayout) {
        linearLayout.setOnClickListener(view -> handlePhoneLayoutClick(this, view));
    }

    private static final void handlePhoneLayoutClick(ContactPhoneViewHolder holder, View view) {
        holder.notifyListener();
    }

    // Only an unchecked entry reports its selection
    private final void notifyListener() {
        if (!isChecked) {
            BottomDialogViewAdapter.OnItemClickListener listener = this.listener;
            if (listener != null) {
                // The text argument is always empty. The position comes from getAdapterPosition,
                // which RecyclerView returns as NO_POSITION when the row has no current adapter
                // position.
                listener.onItemClick("", getAdapterPosition());
            }
        }
    }
}
