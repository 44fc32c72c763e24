/*
 * Shows a list of popup items in a RecyclerView inside a CustomPopup. setItems inflates the list
 * layout and creates the adapter the first time, then hands the items to the adapter. show builds
 * the popup once from that layout and reuses it, and dismiss closes it only if it was built and is
 * showing. The listener has to be set with setItemListener before the first setItems, because the
 * adapter receives the listener only when it is created.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.List;

public final class RecyclerPopupView implements PopupView<List<PopupItem>, PopupItemListener> {

    /**
     * Read only when the adapter is created; setting it later does not reach an adapter that
     * already exists.
     */
    private PopupItemListener agentData;

    private PopupItemAdapter adapter;
    /**
     * Inflated binding for the list layout; null until the first setItems call.
     */
    private PopupListBinding tokenCache;
    /**
     * Built on the first show and reused by every later show and dismiss.
     */
    private CustomPopup cached;

    private void initTokenCache(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        tokenCache = PopupListBinding.inflate(inflater);
        setUpAdapter(context);
    }

    private void setUpAdapter(Context context) {

        adapter = new PopupItemAdapter(context, agentData);

        // Guards against a missing binding or RecyclerView; the adapter is created either way.
        RecyclerView recyclerView = (tokenCache != null ? tokenCache.recyclerView : null);
        if (recyclerView != null) {
            // A RecyclerView shows nothing without a layout manager; this one lays items out
            // vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        RecyclerView recyclerView1 = (tokenCache != null ? tokenCache.recyclerView : null);
        if (recyclerView1 != null) {
            recyclerView1.setAdapter(adapter);
        }
    }


    @Override
    public PopupView<List<PopupItem>, PopupItemListener> setData(Context context, List<PopupItem> c) {
        return setItems(context, c);
    }

    @Override
    public PopupView<List<PopupItem>, PopupItemListener> setListener
            (PopupItemListener moduleListener) {
        return setItemListener(moduleListener);
    }

    public PopupView<List<PopupItem>, PopupItemListener> setItems(Context context, List<PopupItem> t) {
        ParameterChecks.checkNotNull(context, "context");

        // Inflation happens once, so later calls with another context keep the views made from the
        // first context.
        if (tokenCache == null) {
            initTokenCache(context);
        }

        if (adapter != null) {
            adapter.setItems(t);
        }

        return this;
    }

    public PopupView<List<PopupItem>, PopupItemListener> setItemListener(PopupItemListener moduleListener) {

        agentData = moduleListener;

        return this;
    }

    // Returns null when the popup cannot be created.
    private CustomPopup buildResult(Context mContext, View layoutContainer, boolean dropShadow,
                                    boolean cancelable, boolean isFocusable, boolean isTouchModal,
                                    int animationStyle,
                                    CustomPopup.OnDismissListener dialogDismissListener,
                                    int bgDrawableResourceId) {
        // Starts as null so that an exception in the builder leads to the final return with null.
        CustomPopup sleekPopup = null;
        try {

            // A null result makes show return false, and since cached stays null, the next show
            // tries to build the popup again.
            sleekPopup = new CustomPopup
                    .Builder()
                    .setContext(mContext)
                    .setAnimationStyle(animationStyle)
                    .setContentView(layoutContainer)
                    .setTouchModal(isTouchModal)
                    .setDropShadow(dropShadow)
                    .setCancelable(cancelable)
                    .setFocusable(isFocusable)
                    .setOnDismissListener(dialogDismissListener)
                    .setBackgroundDrawableResource(bgDrawableResourceId)
                    .build();

            return sleekPopup;
        } catch (Exception e) {
        }
        return sleekPopup;
    }

    private CustomPopup getOrBuild(Context context) {
        if (cached == null) {
            View layoutContainer;

            if (tokenCache != null) {
                // If show runs before any setItems call, the popup is built with a null content
                // view, and that popup stays cached.
                layoutContainer = tokenCache.getRoot();
            } else {
                layoutContainer = null;
            }

            // Fixed options: drop shadow, cancelable, focusable, touch modal, the named animation
            // style, no dismiss listener and 1 as the background drawable resource id.
            cached = buildResult(context, layoutContainer, true, true, true, true,
                    R.style.PopupAnimationTwitterLikePopup, null, 1);
        }
        return cached;
    }

    @Override
    public boolean show(Context context) {
        ParameterChecks.checkNotNull(context, "context");

        CustomPopup sleekPopup = getOrBuild(context);

        if (sleekPopup == null) {
            return false;
        }

        // Returns true only when this call showed the popup; a popup that is already visible gives
        // false.
        if (!sleekPopup.isShowing()) {
            sleekPopup.show();
            return true;
        }

        return false;
    }

    @Override
    public boolean dismiss(Context context) {
        ParameterChecks.checkNotNull(context, "context");

        // Never builds the popup, so if show has not built one there is nothing to dismiss and the
        // result is false.
        CustomPopup sleekPopup = cached;

        if (sleekPopup == null) {
            return false;
        }

        if (sleekPopup.isShowing()) {
            sleekPopup.dismiss();
            return true;
        }

        return false;
    }
}
