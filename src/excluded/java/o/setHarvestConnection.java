/*
 * Adds image cells to a given LinearLayout on request. Each onMessageChannelReady(index) call
 * builds a vertical LinearLayout weighted by the config. It puts a new ImageView with a fixed
 * drawable and config size limits inside, then inserts the cell at index. extraCallback() returns
 * the ImageView from the latest call, or null before the first call.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class setHarvestConnection implements getAccount_id {
    private ImageView onNavigationEvent;
    private final int onMessageChannelReady = 2;
    private Context extraCallback;
    private LinearLayout ICustomTabsCallback;
    private setConnectInformation extraCallbackWithResult;

    public setHarvestConnection(Context context, LinearLayout layout, setConnectInformation config) {
        extraCallback = context;
        ICustomTabsCallback = layout;
        extraCallbackWithResult = config;
    }

    @Override
    public void onMessageChannelReady(int index) {
        LinearLayout topLayout = ICustomTabsCallback();
        // The new image replaces any earlier one in the field. The cell is inserted only after its
        // content is set, and an index of -1 appends it at the end.
        onNavigationEvent = onMessageChannelReady();
        topLayout.addView(onNavigationEvent);
        onNavigationEvent.setImageDrawable(extraCallback.getResources().getDrawable(2131232054));
        ICustomTabsCallback.addView(topLayout, index);
    }

    private ImageView onMessageChannelReady() {
        ImageView imageView = new ImageView(extraCallback);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = extraCallbackWithResult.extraCallback();
        imageView.setLayoutParams(layoutParams);
        // The bottom padding of 2 is in raw pixels, not scaled by density.
        imageView.setPadding(0, 0, 0, 2);
        imageView.setAdjustViewBounds(true);
        float scale = extraCallback.getResources().getDisplayMetrics().density;
        // Config sizes are multiplied by screen density and truncated: 40 at density 1.5 gives 60
        // px, and 33 gives 49.
        int maxHeight = (int) (extraCallbackWithResult.onMessageChannelReady() * scale);
        imageView.setMaxWidth((int) (extraCallbackWithResult.onNavigationEvent() * scale));
        imageView.setMaxHeight(maxHeight);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    private LinearLayout ICustomTabsCallback() {
        LinearLayout topLayout = new LinearLayout(extraCallback);
        // A width of 0 with a weight lets the weight decide the cell's share of a horizontal
        // parent, while the height fills the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = extraCallbackWithResult.ICustomTabsCallback();
        topLayout.setLayoutParams(layoutParams);
        topLayout.setOrientation(LinearLayout.VERTICAL);
        topLayout.setGravity(17);
        return topLayout;
    }

    @Override
    public View extraCallback() {
        return onNavigationEvent;
    }
}
