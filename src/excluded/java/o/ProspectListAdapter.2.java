/*
 * Backs a ListView of prospects. getView inflates a row or reuses one, caching its child views as
 * tags keyed by their own ids, then fills in the name, phone, avatar, distance and a comma-joined
 * address. The call and map icons forward clicks to one ProspectActionListener with the action
 * string "call" or "direction". hasCallableNumber decides both the call icon's tint and whether a
 * call click is forwarded, using phone or mobile numbers that the Lead hidden-field list doesn't
 * exclude. The prospect list and bitmap map belong to the caller, and removeItem changes that list
 * and then refreshes the view.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class ProspectListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Prospect> prospects;
    /**
     * Set through setListener; while it is null, icon clicks do nothing.
     */
    private ProspectActionListener listener;
    /**
     * Keyed by row position rather than by prospect, so a marked entry stays with its position
     * when removeItem shifts the rows below it.
     */
    private final SparseBooleanArray checkedPositions;
    /**
     * Looked up by prospect; a missing or null entry falls back to the default circle avatar.
     */
    private final HashMap<Prospect, Bitmap> bitmaps;
    private final ListView listView;

    /**
     * actionType is "call" or "direction", the only two values setClickListeners passes.
     */
    public interface ProspectActionListener {
        void onProspectAction(int position, Prospect prospect, String actionType);
    }

    public Prospect getProspect(int index) {
        return prospects.get(index);
    }

    /**
     * The list and map are kept by reference, so the caller's later changes show up on the next
     * getView, and removeItem changes the caller's own list.
     */
    public ProspectListAdapter(
            Context context,
            List<Prospect> prospects,
            HashMap<Prospect, Bitmap> bitmaps,
            ListView listView
    ) {
        this.context = context;
        this.prospects = prospects;
        this.checkedPositions = new SparseBooleanArray();
        this.bitmaps = bitmaps;
        this.listView = listView;
    }

    public boolean areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    public int getCount() {
        return this.prospects.size();
    }

    public Object getItem(int position) {
        return this.prospects.get(position);
    }

    /**
     * The id is the position itself, so an item's id changes after removeItem removes a row above
     * it.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int rowNumber, View view, ViewGroup parent) {
        com.brilerel.app.views.RoundedImageView roundedImageView;
        TextView name;
        TextView subtitleLabel;
        TextView distanceLabel;
        ImageView directionIcon;
        ImageView callIcon;
        TextView phoneLabel;
        // A new row stores each child view as a tag under its own id, so a recycled row gets them
        // back without calling findViewById again.
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.prospect_list_item, parent, false);
            roundedImageView = view.findViewById(R.id.IconView);
            name = view.findViewById(R.id.tv_name);
            // This placeholder is always replaced by the display name further down, before the row
            // is returned.
            name.setText(StringResources.getFormattedString(parent.getContext(), R.string.opp_list_no_name,
                    EntityLabels.getLabel(parent.getContext(), LabelForm.Default)));
            subtitleLabel = view.findViewById(R.id.tv_stage);
            distanceLabel = view.findViewById(R.id.tv_opportunity);
            phoneLabel = view.findViewById(R.id.tv_phone);
            callIcon = view.findViewById(R.id.call);
            directionIcon = view.findViewById(R.id.map);
            view.setTag(R.id.tv_name, name);
            view.setTag(R.id.tv_stage, subtitleLabel);
            view.setTag(R.id.tv_opportunity, distanceLabel);
            view.setTag(R.id.IconView, roundedImageView);
            view.setTag(R.id.call, callIcon);
            view.setTag(R.id.map, directionIcon);
            view.setTag(R.id.tv_phone, phoneLabel);
        }
        else {
            roundedImageView = (com.brilerel.app.views.RoundedImageView) view.getTag(R.id.IconView);
            name = (TextView) view.getTag(R.id.tv_name);
            subtitleLabel = (TextView) view.getTag(R.id.tv_stage);
            distanceLabel = (TextView) view.getTag(R.id.tv_opportunity);
            directionIcon = (ImageView) view.getTag(R.id.map);
            callIcon = (ImageView) view.getTag(R.id.call);
            phoneLabel = (TextView) view.getTag(R.id.tv_phone);
            name.setText(StringResources.getFormattedString(parent.getContext(), R.string.opp_list_no_name,
                    EntityLabels.getLabel(parent.getContext(), LabelForm.Default)));
        }

        // Listeners are bound again on every call because a recycled view still holds the
        // listeners for the position it last showed.
        setClickListeners(rowNumber, callIcon, directionIcon);
        Prospect prospect = this.prospects.get(rowNumber);
        String useName = ProspectNames.getDisplayName(prospect);
        name.setText(useName);
        if (!TextUtils.isEmpty(prospect.getFormattedPhone())) {
            phoneLabel.setText(prospect.getFormattedPhone());
        } else {
            phoneLabel.setText("");
        }

        // A selected position takes priority over a loaded bitmap, and a loaded bitmap takes
        // priority over the default avatar.
        if (this.checkedPositions.get(rowNumber)) {
            roundedImageView.setImageResource(R.drawable.bulk_prospect_selected);
        } else if (this.bitmaps.get(prospect) != null) {
            roundedImageView.setImageBitmap((Bitmap) this.bitmaps.get(prospect));
        } else {
            roundedImageView.setImageResource(R.drawable.circle_prospect_avatar);
        }

        updateCallIcon(callIcon, this.prospects.get(rowNumber));

        roundedImageView.setClickable(true);

        // The cast truncates the distance. For example, 999.9 becomes 999 and is shown in meters,
        // 1549 is shown as 1.5 in kilometers through the #.# pattern, and 2000 is shown as 2.
        int distance = (int) prospect.getDistance();
        if (distance < 1000) {
            distanceLabel.setText(String.format(StringResources.getString(this.context, R.string.app_prospect_searchNearByCenterInMeters), new Object[]{distance}));
        } else {
            DecimalFormat distanceFormat = new DecimalFormat("#.#");
            distanceLabel.setText(String.format(StringResources.getString(this.context, R.string.app_prospect_searchNearByCenterInKilometers), new Object[]{distanceFormat.format((float) distance / 1000.0F)}));
        }

        subtitleLabel.setText(formatAddress(prospect));
        return view;
    }

    /**
     * Joins the non-empty address, city, state and country in that order with ", ", skipping blank
     * parts. Despite its name, the local phone holds the address as it is built. For example, an
     * empty address with city "Lyon" and country "France" gives "Lyon, France". When all four
     * parts are empty it returns "  -".
     */
    public String formatAddress(Prospect prospect) {
        String phone = "";
        if (!StringUtil.isNullOrEmpty(prospect.getAddress())) {
            phone = prospect.getAddress();
        }

        if (!StringUtil.isNullOrEmpty(prospect.getCity())) {
            if (phone.isEmpty()) {
                phone = phone + prospect.getCity();
            } else {
                phone = phone + ", " + prospect.getCity();
            }
        }

        if (!StringUtil.isNullOrEmpty(prospect.getState())) {
            if (phone.isEmpty()) {
                phone = phone + prospect.getState();
            } else {
                phone = phone + ", " + prospect.getState();
            }
        }

        if (!StringUtil.isNullOrEmpty(prospect.getCountry())) {
            if (phone.isEmpty()) {
                phone = phone + prospect.getCountry();
            } else {
                phone = phone + ", " + prospect.getCountry();
            }
        }

        return phone.isEmpty() ? "  -" : phone;
    }

    /**
     * Both branches set the same drawable; only the tint differs, blue when a number is callable
     * and the disabled colour otherwise.
     */
    private void updateCallIcon(ImageView callIcon, Prospect prospect) {
        if (this.hasCallableNumber(prospect)) {
            callIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_call_prospect));
            callIcon.setImageTintList(this.context.getResources().getColorStateList(R.color.clrBlue));
        } else {
            callIcon.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_call_prospect));
            callIcon.setImageTintList(this.context.getResources().getColorStateList(R.color.clrDisabledBg));
        }
    }

    /**
     * Reads the Lead hidden-field list again on every call, which happens for each bound row and
     * each call-icon click. The phone is checked first, and the mobile is considered only when the
     * phone is empty or hidden. For example, a hidden phone with a visible mobile set gives true.
     */
    private boolean hasCallableNumber(Prospect prospect) {
        // Fields listed here are not used for calling
        List<String> cardViewCompatFieldId = new OpportunityTabCustomizedCardViewHolder()
                .getHiddenFields(this.context, EntityType.Lead);
        boolean catPhManChecker = cardViewCompatFieldId.contains("Phone");
        boolean catPhMobChecker = cardViewCompatFieldId.contains("Mobile");
        String phone = "";
        String mobile = "";

        if (!TextUtils.isEmpty(prospect.getPhone()) && !catPhManChecker) {
            phone = prospect.getPhone();
        } else if (!TextUtils.isEmpty(prospect.getMobile()) && !catPhMobChecker) {
            mobile = prospect.getMobile();
        }

        return !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(mobile);
    }

    private void setClickListeners(final int position, ImageView callIcon, ImageView mapLocation) {
        callIcon.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // The prospect is looked up by position and checked again when the click happens,
                // not when the row was bound.
                if (ProspectListAdapter.this.listener != null &&
                        ProspectListAdapter.this.hasCallableNumber(ProspectListAdapter.this.prospects.get(position))) {
                    ProspectListAdapter.this.listener.onProspectAction(position,
                            ProspectListAdapter.this.prospects.get(position), "call");
                }
            }
        });
        mapLocation.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                if (ProspectListAdapter.this.listener != null) {
                    ProspectListAdapter.this.listener.onProspectAction(position,
                            ProspectListAdapter.this.prospects.get(position), "direction");
                }

            }
        });
    }

    /**
     * Positions at or past the end are ignored. notifyDataSetChanged makes the ListView bind its
     * rows again, so the rows pick up the shifted positions.
     */
    public void removeItem(int position) {
        if (position < this.prospects.size()) {
            this.prospects.remove(position);
            this.notifyDataSetChanged();
        }
    }

    public void setListener(ProspectActionListener listener) {
        this.listener = listener;
    }
}
