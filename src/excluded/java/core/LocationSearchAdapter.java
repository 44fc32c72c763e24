/*
 * Shows location search results as list rows with a name, an address, a distance and an avatar,
 * and sends taps on each row's call and direction buttons to one ItemActionListener. getView
 * reuses a recycled row by reading its child views back from tags, then binds text, the avatar and
 * the call-icon tint from the item at that position. Button clicks carry the row index and an
 * action string, so a single listener can serve every row.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.views.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

public class LocationSearchAdapter extends BaseAdapter {

    private final Context context;
    private final List<LocationSearchItem> items;
    /**
     * Stays null until setItemActionListener is called; until then, button taps do nothing.
     */
    private ItemActionListener listener;

    public LocationSearchAdapter(Context context, List<LocationSearchItem> items) {
        this.context = context;
        this.items = items;
    }

    public LocationSearchItem getListItem(int index) {
        return items.get(index);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list is reordered or shrunk.
        return position;
    }

    @Override
    public View getView(final int index, View view, ViewGroup parent) {
        View v = view;
        TextView itemName, distance, address;
        RoundedImageView image;
        ImageView imageView;
        ImageView imageCall;

        // A new row stores each child view as a tag keyed by that child's own id, so no holder
        // class is needed. The else branch reads the tags back, which works only because every
        // recycled view was first built by this branch.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_item_location_search, parent, false);
            itemName = v.findViewById(R.id.tv_item_name);
            address = v.findViewById(R.id.tv_address);
            distance = v.findViewById(R.id.tv_distance);
            image = v.findViewById(R.id.iv_item);
            imageView = v.findViewById(R.id.btn_direction);
            imageCall = v.findViewById(R.id.btn_call);
            v.setTag(R.id.tv_item_name, itemName);
            v.setTag(R.id.tv_address, address);
            v.setTag(R.id.tv_distance, distance);
            v.setTag(R.id.iv_item, image);
            v.setTag(R.id.btn_direction, imageView);
            v.setTag(R.id.btn_call, imageCall);
        } else {

            image = (RoundedImageView) v.getTag(R.id.iv_item);
            itemName = (TextView) v.getTag(R.id.tv_item_name);
            address = (TextView) v.getTag(R.id.tv_address);
            distance = (TextView) v.getTag(R.id.tv_distance);
            imageCall = (ImageView) v.getTag(R.id.btn_call);
            imageView = (ImageView) v.getTag(R.id.btn_direction);
        }

        // Listeners are set on every bind, not just on inflate, because a recycled row would
        // otherwise keep the index of the item it showed before.
        bindClickListeners(index, imageCall, imageView);

        LocationSearchItem config = items.get(index);

        itemName.setText(!TextUtils.isEmpty(config.getName())
                ? config.getName()
                : ResourceStrings.getString(context, R.string.label_unknown_item));

        // The avatar source is built from the name and phone only. loadAvatar shows the default
        // drawable when the result is empty.
        String url = ImageUrlBuilder.buildUrl(config.getName(), null, null, config.getPhone(), null);
        loadAvatar(image, url, config.getName());
        styleActionIcon(imageCall, items.get(index));

        // The distance is cut to an int before the test, so 999.9 becomes 999 and takes the short
        // label. From 1000 up it is divided by 1000 and formatted with at most one decimal: 2340
        // gives "2.3" and 3000 gives "3".
        int dist = (int) config.getDistance();

        if (dist < 1000) {
            String format = String.format(ResourceStrings.getString(context, R.string.label_loc_distance), dist);
            distance.setText(format);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String distanceText = String.format(ResourceStrings.getString(context, R.string.label_loc_distance_km), decimalFormat.format(dist / 1000.0));
            distance.setText(distanceText);
        }
        address.setText(!TextUtils.isEmpty(config.getAddress())
                ? config.getAddress()
                : ResourceStrings.getString(context, R.string.label_unknown_item_address));

        return v;
    }

    private void loadAvatar(RoundedImageView image, String url, String name) {
        // One pixel size is used for both width and height, so the generated bitmap is square.
        int dimension = context.getResources().getDimensionPixelSize(R.dimen.now_avatar_size_list);
        if (url.isEmpty()) {
            image.setImageResource(R.drawable.loc_default_avatar);
        } else{
            Bitmap bitmap = new AvatarBitmapGenerator(context).generate(url, name, dimension, dimension);
            image.setImageBitmap(bitmap);
        }
        image.setClickable(true);
    }

    /**
     * Both branches set the same phone icon; only the tint differs, grey when isCallEnabled
     * returns true and the separator colour otherwise.
     */
    private void styleActionIcon(ImageView imageCall, LocationSearchItem item) {
        if (isCallEnabled(item)) {
            imageCall.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_phone_black_24dp));
            imageCall.setImageTintList(context.getResources().getColorStateList(R.color.grey));
        } else {
            imageCall.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_phone_black_24dp));
            imageCall.setImageTintList(context.getResources().getColorStateList(R.color.day_plan_separator));
        }
    }

    /**
     * Returns false only for an item that is callable but has an empty phone. Items that are not
     * callable count as enabled and get the grey tint.
     */
    private boolean isCallEnabled(LocationSearchItem item) {
        return !item.isCallable()
                || item.isCallable() && !TextUtils.isEmpty(item.getPhone());
    }

    /**
     * The listener is read at click time, so it may be set after rows are bound. The strings
     * "call" and "direction" let a single ItemActionListener tell the two buttons apart.
     */
    private void bindClickListeners(final int index, ImageView imageCall, ImageView imageView) {
        imageCall.setOnClickListener(view -> {
            if (this.listener != null) {
                listener.onItemAction(index, items.get(index), "call");
            }
        });

        imageView.setOnClickListener(view -> {
            if (this.listener != null) {
                listener.onItemAction(index, items.get(index), "direction");
            }
        });
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void onItemAction(int position, LocationSearchItem item, String action);
    }
}
