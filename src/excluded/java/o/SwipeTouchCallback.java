/*
 * RecyclerView touch callback that allows swiping rows but not moving them. getMovementFlags picks
 * the swipe directions from SwipeActionConfig, and onSwiped reports left or right to
 * SwipeCallback. While a row is being swiped, onChildDraw paints the configured background, icon
 * and label for each side.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;

public final class SwipeTouchCallback extends TouchHelper.Callback {
    private final Context context;
    private final SwipeActionConfig config;
    private final SwipeCallback swipeCallback;

    @Override
    public boolean onMove(androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder,
            androidx.recyclerview.widget.RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false rejects every move, so rows cannot be reordered.
        return false;
    }

    public SwipeTouchCallback(Context context, SwipeActionConfig swipeActionConfig, SwipeCallback swipeCallback) {
        // 12 is 4 | 8, the two values that onSwiped maps to left and right.
        super(3, 12);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(swipeActionConfig, "lsSwipeActionConfig");
        Intrinsics.checkNotNullParameter(swipeCallback, "swipeCallback");
        this.context = context;
        this.config = swipeActionConfig;
        this.swipeCallback = swipeCallback;
    }

    @Override
    public int getMovementFlags(androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // canSwipeRight takes precedence and allows only 8. Otherwise canSwipeLeft allows only 4,
        // and with neither set both (12) are allowed.
        int swipeLeftDirection = this.config.canSwipeLeft() ? 4 : 12;
        // The first argument, 0, grants no drag directions.
        return makeMovementFlags(0, this.config.canSwipeRight() ? 8 : swipeLeftDirection);
    }

    @Override
    public void onSwiped(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Any other direction value is ignored and the callback is not called.
        if (i == 4) {
            this.swipeCallback.onSwipe(SwipeDirection.LEFT, viewHolder);
        } else if (i == 8) {
            this.swipeCallback.onSwipe(SwipeDirection.RIGHT, viewHolder);
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A new decorator is built from the current config on every draw call, so config changes
        // show on the next frame.
        SwipeBuilder buildSwipe = buildSwipe(canvas, recyclerView, viewHolder, f, f2, i, z);
        // Throws if buildSwipe returned null; the decoration is drawn on the canvas before the
        // base class draws.
        Intrinsics.checkNotNull(buildSwipe);
        buildSwipe.decorate();
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    private final SwipeBuilder buildSwipe(Canvas canvas, androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        // Both sides take their colours, icons, labels, label colours and tints from config; the
        // padding (0, 16, 0), label size 24 and icon margin 20 are fixed, each passed with unit
        // argument 1.
        return new SwipeBuilder.Builder(canvas, recyclerView, viewHolder, f, f2, i, z).setLeftBackgroundColor(this.config.getLeftBackgroundColor()).setLeftIcon(this.config.getLeftIcon()).setLeftLabel(this.config.getLeftLabel()).setLeftLabelColor(this.config.getLeftLabelColor()).setLeftIconTint(this.config.getLeftIconTint()).setRightBackgroundColor(this.config.getRightBackgroundColor()).setRightIcon(this.config.getRightIcon()).setRightLabel(this.config.getRightLabel()).setRightLabelColor(this.config.getRightLabelColor()).setRightIconTint(this.config.getRightIconTint()).setPadding(1, 0.0f, 16.0f, 0.0f).setLeftLabelTextSize(1, 24.0f).setRightLabelTextSize(1, 24.0f).setIconMargin(1, 20.0f).build();
    }
}
