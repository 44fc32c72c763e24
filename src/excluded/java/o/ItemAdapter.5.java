package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Base adapter that inflates a root view once and fills it with one child view
 * per data item, reusing existing child views where possible.
 */
public abstract class ItemAdapter implements ITrustedWebActivityService$Default {

    protected Context baseContext;
    protected Context attachedContext;
    protected LayoutInflater layoutInflater;
    protected LayoutInflater attachedInflater;
    public getSmallIconBitmap dataSource;

    // Created once and cached.
    public ITrustedWebActivityService$Stub rootView;

    private int layoutResId;
    private int itemLayoutId;
    private int position;
    private ITrustedWebActivityService$Default.extraCallbackWithResult listener;

    /**
     * @param context    context used to inflate the views
     * @param layout     root layout
     * @param itemLayout layout of a single item
     */
    public ItemAdapter(Context context, int layout, int itemLayout) {
        this.baseContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.layoutResId = layout;
        this.itemLayoutId = itemLayout;
    }

    /**
     * Stores the attached context and inflater, but all inflation below still uses the
     * constructor's inflater.
     */
    @Override
    public void extraCallback(Context context, getSmallIconBitmap data) {
        this.attachedContext = context;
        this.attachedInflater = LayoutInflater.from(context);
        this.dataSource = data;
    }

    /**
     * Get view if not cached.
     *
     * @param parentGroup
     * @return View if already created
     */
    public ITrustedWebActivityService$Stub getOrCreateRootView(ViewGroup parentGroup) {
        // Inflated once without attaching to the parent. Later calls return the same view whatever
        // parentGroup is passed.
        if (rootView == null) {
            rootView = (ITrustedWebActivityService$Stub) layoutInflater.inflate(this.layoutResId, parentGroup, false);
            rootView.extraCallbackWithResult(this.dataSource);
            // Children are filled in right away, so a new root never appears empty.
            this.onMessageChannelReady(true);
        }
        return rootView;
    }

    /**
     * To draw view.
     */
    @Override
    public void onMessageChannelReady(boolean isDataSetInvalid) {

        // Nothing can be drawn before getOrCreateRootView has run.
        if (rootView == null) {
            return;
        }

        ViewGroup viewGroup = (ViewGroup) this.rootView;
        cancelNotification oldItem;
        int viewIndex = 0;

        if (this.dataSource != null) {
            dataSource.extraCallbackWithResult();
            ArrayList<cancelNotification> items = this.dataSource.asInterface();

            for (int i = 0, l = items.size(); i < l; i++) {
                cancelNotification item = items.get(i);

                // When canReuse is false the item is skipped and viewIndex does not advance, so no
                // view is shown for it.
                if (this.canReuse(viewIndex, item)) {

                    // Past the last child this is null, and getItemView then inflates a new view.
                    View childView = viewGroup.getChildAt(viewIndex);

                    if (childView instanceof ITrustedWebActivityService$Stub.ICustomTabsCallback) {
                        oldItem = ((ITrustedWebActivityService$Stub.ICustomTabsCallback) childView).extraCallback();
                    } else {
                        oldItem = null;
                    }

                    View newView = this.getItemView(item, childView, viewGroup);

                    // Reference comparison; a view rebound to the same item keeps its pressed
                    // state.
                    if (item != oldItem) {
                        // The view now shows another item; drop state left over from the previous one.
                        newView.setPressed(false);
                        newView.jumpDrawablesToCurrentState();
                    }

                    // An unchanged view stays where it is. A child that was not an item view is
                    // pushed one place right by the insert and later falls to the trailing removal
                    // loop.
                    if (newView != childView) {
                        this.placeView(newView, viewIndex);
                    }

                    viewIndex++;
                }

            }
        }

        // Removes children left after the last bound item. An override of removeChildAt that
        // returns true without removing anything makes this loop run forever.
        while (viewIndex < viewGroup.getChildCount()) {
            if (!this.removeChildAt(viewGroup, viewIndex)) {
                viewIndex++;
            }
        }
    }

    /**
     * Place view at index.
     *
     * @param view
     * @param index
     */
    protected void placeView(View view, int index) {
        ViewGroup parentGroup = (ViewGroup) view.getParent();
        if (parentGroup != null) {
            parentGroup.removeView(view);
        }
        ((ViewGroup) this.rootView).addView(view, index);
    }

    public boolean canReuse(int index, cancelNotification item) {
        return true;
    }

    /**
     * Return true only when the child at index was removed; false keeps it and moves past it.
     */
    public boolean removeChildAt(ViewGroup parentGroup, int index) {
        parentGroup.removeViewAt(index);
        return true;
    }

    @Override
    public void onNavigationEvent(ITrustedWebActivityService$Default.extraCallbackWithResult listener) {
        this.listener = listener;
    }

    /**
     * Getters
     */
    public ITrustedWebActivityService$Default.extraCallbackWithResult getListener() {
        return this.listener;
    }

    /**
     * Inflates a new item view.
     *
     * @param parent
     * @return
     */
    public ITrustedWebActivityService$Stub.ICustomTabsCallback createItemView(
            ViewGroup parent) {
        // The item layout's root must implement this type, or the cast throws.
        return (ITrustedWebActivityService$Stub.ICustomTabsCallback) this.layoutInflater.inflate(this.itemLayoutId, parent, false);
    }

    /**
     * Get view for a item, reusing the given view when it is an item view.
     *
     * @param data  -data for view
     * @param oView -for possible reuse
     * @param pGroup -parent used when a new view is inflated
     */
    public View getItemView(cancelNotification data,
                            View oView, ViewGroup pGroup) {
        View theView = null;
        ITrustedWebActivityService$Stub.ICustomTabsCallback realView = null;
        if (oView instanceof ITrustedWebActivityService$Stub.ICustomTabsCallback) {
            realView = (ITrustedWebActivityService$Stub.ICustomTabsCallback) oView;
        } else {
            realView = this.createItemView(pGroup);
        }
        this.bindView(data, realView);
        theView = (View) realView;
        return theView;
    }

    /**
     * Binds an item's data to its view.
     *
     * @param data -itemdata
     * @param view -view to be binded with data
     */
    public abstract void bindView(cancelNotification data,
                                  ITrustedWebActivityService$Stub.ICustomTabsCallback view);

    @Override
    public void extraCallbackWithResult(getSmallIconBitmap data, boolean enable) {
        if (this.listener != null) {
            this.listener.ICustomTabsCallback(data, enable);
        }
    }

    @Override
    public boolean ICustomTabsCallback(cancel data) {
        if (this.listener != null) {
            // A null argument falls back to the adapter's own data. With no listener the answer is
            // false.
            return this.listener.onNavigationEvent((data == null ? this.dataSource : data));
        }
        return false;
    }

    @Override
    public boolean onMessageChannelReady(getSmallIconBitmap data, cancelNotification item) {
        return false;
    }

    @Override
    public boolean extraCallback(getSmallIconBitmap data, cancelNotification item) {
        return false;
    }

    @Override
    public boolean extraCallback() {
        return false;
    }

    @Override
    public int ICustomTabsCallback() {
        return this.position;
    }

    public void setPosition(int n) {
        this.position = n;
    }

}
