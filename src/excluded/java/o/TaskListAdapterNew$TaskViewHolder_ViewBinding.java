/*
 * Supplies one page per TaskItem. instantiateItem inflates a layout, fills the icon, title and
 * subtitle from the item at that position, adds the view to the container and returns that view as
 * the page key. isViewFromObject then matches pages by identity, and destroyItem removes the same
 * view.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class  TaskListAdapterNew$TaskViewHolder_ViewBinding extends ButterKnife {

    private final Context context;

    /**
     * getCount reads this list's live size, so items added to or removed from this instance change
     * the page count.
     */
    ArrayList<TaskItem> items;

    TaskListAdapterNew$TaskViewHolder_ViewBinding(Context context, ArrayList<TaskItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        // The layout is inflated without attaching it (false), because the addView call below
        // attaches it exactly once.
        View rootView = LayoutInflater.from(context).
                inflate(2131559210, collection, false);

        TaskItem imageWithText = items.get(position);

        ImageView imageView = (ImageView) rootView.findViewById(2131363927);
        TextView titleTextView = (TextView) rootView.findViewById(2131363928);
        TextView subtitleTextView = (TextView) rootView.findViewById(2131363926);

        imageView.setImageResource(imageWithText.getIconRes());
        titleTextView.setText(imageWithText.getTitle());
        subtitleTextView.setText(imageWithText.getSubtitle());

        collection.addView(rootView);
        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }
}
