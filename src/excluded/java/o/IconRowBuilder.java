/*
 * Builds one cell of a horizontal row: a weighted vertical LinearLayout holding a single tinted
 * icon, inserted into a parent layout. The constructor only stores the context, parent and config,
 * and attachAt creates the container and icon, sets the image and tint from resources, and adds
 * the cell at the given index. getView returns the icon, which is null until attachAt has run.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconRowBuilder implements AttachableView {

    private Context context;
    private ImageView icon;
    private LinearLayout parent;
    private LinearLayout container;
    private IconRowConfig config;

    /**
     * Used as the icon's bottom padding in raw pixels, not scaled by density.
     */
    private final int rowSize = 2;

    public IconRowBuilder(Context context, LinearLayout parent, IconRowConfig config) {
        this.context = context;
        this.parent = parent;
        this.config = config;
    }

    /**
     * The parent receives the cell at index i, so the position in the row is chosen by the caller.
     */
    @Override
    public void attachAt(int i) {
        this.container = createContainer();
        this.icon = createIcon();
        this.container.addView(this.icon);
        this.icon.setImageDrawable(this.context.getResources().getDrawable(2131231675));
        this.icon.setImageTintList(this.context.getResources().getColorStateList(2131099739));
        this.parent.addView(this.container, i);
    }

    @Override
    public View getView() {
        return this.icon;
    }

    private ImageView createIcon(){
        ImageView icon = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = config.getGravity();
        icon.setLayoutParams(params);
        icon.setPadding(0, 0, 0, rowSize);
        icon.setAdjustViewBounds(true);

        // Maximum sizes from the config are scaled by the display density and truncated; a max
        // width of 48 at density 2.0 gives 96 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int height = (int)(config.getMaxHeight()  * density);
        int width = (int)(config.getMaxWidth() * density);
        icon.setMaxWidth(width);
        icon.setMaxHeight(height);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return icon;
    }

    private LinearLayout createContainer(){
        LinearLayout layout = new LinearLayout(context);
        // A width of zero with a weight makes the container's width come from its share of the
        // parent's weight.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = config.getWeight();
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(config.getGravity());

        return layout;
    }

}
