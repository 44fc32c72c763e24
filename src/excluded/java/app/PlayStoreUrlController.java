/*
 * Runs a popup that offers a list of options with a title, an action button and a close button,
 * and reports the chosen index through a callback. bindItems inflates the binding once, pushes the
 * current position and the items into the adapter, and caps the list height after layout.
 * setListener stores the callback, and show builds the popup once, anchored to the binding root,
 * then displays it. The action button reports the adapter's selected index only when it differs
 * from position, then dismisses. The close button only dismisses.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PlayStoreUrlController implements OptionPopup {
    private OptionPopupBinding binding;
    private OptionListAdapter adapter;
    private List<? extends OptionItem> items;
    private ResultCallback<Integer> listener;
    private AnchoredPopup popup;
    /**
     * The index of the option treated as already chosen. It starts at -1, is copied into the
     * adapter on each bindItems call, and is compared with the selection when the action button is
     * pressed.
     */
    private int position;
    private final String message;

    public PlayStoreUrlController(String message) {
        this.message = message;
        this.position = -1;
    }

    /**
     * Untyped entry point from OptionPopup. It casts items to a List and delegates to bindItems,
     * so a non-list argument fails with ClassCastException.
     */
    @Override
    public OptionPopup bindData(Context ctx, Object items) {
        return bindItems(ctx, (List) items);
    }

    /**
     * Casts the callback and delegates to setListener, returning this for chaining.
     */
    @Override
    public OptionPopup bindListener(Object cb) {
        return setListener((ResultCallback) cb);
    }

    public int getPosition() {
        return position;
    }

    /**
     * The value is only stored here. The adapter sees it on the next bindItems call, while the
     * action button compares against it right away.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    private void inflateBinding(Context context) {
        // Runs only from bindItems, and only while no binding exists. The adapter setup and the
        // listeners both depend on the binding made here.
        binding = OptionPopupBinding.inflate(LayoutInflater.from(context));
        setupAdapter(context);
        setupListeners(context);
    }

    private void setupAdapter(Context context) {
        // Every binding access below re-reads the field and skips the step when the binding or the
        // view is null.
        adapter = new OptionListAdapter(context);
        RecyclerView rv = null;
        OptionPopupBinding b = binding;
        if (b != null) {
            rv = b.list;
        }
        if (rv != null) {
            rv.setLayoutManager(new LinearLayoutManager(context));
        }
        b = binding;
        rv = null;
        if (b != null) {
            rv = b.list;
        }
        if (rv != null) {
            rv.setAdapter(adapter);
        }
        b = binding;
        TextView tv = null;
        if (b != null) {
            tv = b.title;
        }
        if (tv != null) {
            String msg = message;
            // A null message shows an empty title.
            if (msg == null) {
                msg = "";
            }
            tv.setText(msg);
        }
        b = binding;
        tv = null;
        if (b != null) {
            tv = b.actionButton;
        }
        if (tv != null) {
            tv.setText(ResourceText.getString(context, 2131887997));
        }
    }

    private void setupListeners(Context context) {
        OptionPopupBinding b = binding;
        if (b != null) {
            TextView skip = b.actionButton;
            if (skip != null) {
                skip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // only report a selection that differs from the current position
                        boolean clicked = adapter != null && adapter.getSelectedPosition() == position;
                        // Example: with position 2, pressing the action while the adapter still
                        // selects 2 sends nothing, while selecting 4 sends 4. If no adapter
                        // exists, the callback gets null. The popup is dismissed either way.
                        if (!clicked) {
                            ResultCallback cb = listener;
                            if (cb != null) {
                                cb.onResult(adapter != null ? adapter.getSelectedPosition() : null);
                            }
                        }
                        dismiss(context);
                    }
                });
            }
        }
        b = binding;
        if (b != null) {
            ImageView imageView = b.closeButton;
            if (imageView != null) {
                // The close button only dismisses the popup and makes no callback.
                imageView.setOnClickListener(view -> onBannerClick(this, context, view));
            }
        }
    }

    private static final void onBannerClick(PlayStoreUrlController this$0, Context $context, View it) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter($context, "$context");
        this$0.dismiss($context);
    }

    public OptionPopup<List<OptionItem>, ResultCallback<Integer>> bindItems(Context context, List<? extends OptionItem> items) {
        NullChecks.checkParameter(context, "context");
        // The binding is made lazily on the first call only; later calls reuse it and just refresh
        // the position and the items.
        if (binding == null) {
            inflateBinding(context);
        }
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        this.items = items;
        if (adapter != null) {
            adapter.setItems(items);
        }
        // Each call registers a fresh one-shot layout listener, so the height cap is rechecked
        // after every rebind.
        observeLayout(context);
        return this;
    }

    private void observeLayout(Context context) {
        OptionPopupBinding b = binding;
        if (b != null) {
            RecyclerView rv = b.list;
            if (rv != null) {
                ViewTreeObserver vto = rv.getViewTreeObserver();
                if (vto != null) {
                    final Context ctx = context;
                    // Reading the height inside a layout callback gives the size measured for the
                    // newly set items.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            OptionPopupBinding b2 = binding;
                            RecyclerView recyclerView;
                            int height = (b2 != null && (recyclerView = b2.list) != null) ? recyclerView.getHeight() : 0;
                            // the list may take at most 45% of the screen height
                            double maxHeight = ctx.getResources().getDisplayMetrics().heightPixels * 0.45d;
                            // Example: a 2000-pixel-tall screen gives a cap of 900. A list
                            // measured at 1200 is set to 900 and laid out again, while one
                            // measured at 600 is left alone.
                            if (height > maxHeight) {
                                ViewGroup.LayoutParams params = null;
                                OptionPopupBinding b3 = binding;
                                RecyclerView recyclerView2;
                                if (b3 != null && (recyclerView2 = b3.list) != null) {
                                    params = recyclerView2.getLayoutParams();
                                }
                                if (params != null) {
                                    params.height = (int) maxHeight;
                                }
                                OptionPopupBinding b4 = binding;
                                RecyclerView rv = (b4 != null) ? b4.list : null;
                                if (rv != null) {
                                    rv.setLayoutParams(params);
                                }
                                b4 = binding;
                                RecyclerView recyclerView3;
                                if (b4 != null && (recyclerView3 = b4.list) != null) {
                                    recyclerView3.requestLayout();
                                }
                            }
                            OptionPopupBinding b5 = binding;
                            RecyclerView listView = (b5 != null) ? b5.list : null;
                            if (listView != null) {
                                // Removing the listener makes it run once; without this, every
                                // later layout pass would rerun the check.
                                ViewTreeObserver vto2 = listView.getViewTreeObserver();
                                if (vto2 != null) {
                                    vto2.removeOnGlobalLayoutListener(this);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean show(Context context) {
        NullChecks.checkParameter(context, "context");
        // The popup is created on the first show and cached, anchored to the binding root as it
        // was then. If bindItems has not run first, the anchor is null.
        AnchoredPopup p = ensurePopup(context);
        // A failed build leaves popup null, so show reports false and a later call tries to build
        // again.
        if (p == null) return false;
        // Returns true only when this call made the popup visible; an already-showing popup gives
        // false.
        if (!p.isShowing()) {
            p.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean dismiss(Context context) {
        NullChecks.checkParameter(context, "context");
        AnchoredPopup p = popup;
        // Returns false when no popup has been built yet or it is already hidden.
        if (p == null) return false;
        if (p.isShowing()) {
            p.dismiss();
            return true;
        }
        return false;
    }

    public OptionPopup<List<OptionItem>, ResultCallback<Integer>> setListener(ResultCallback<Integer> cb) {
        this.listener = cb;
        return this;
    }

    private AnchoredPopup ensurePopup(Context context) {
        if (popup == null) {
            View anchor = null;
            OptionPopupBinding b = binding;
            if (b != null) {
                anchor = b.getRoot();
            }
            // Fixed settings: dismissable, hide on click, overlay and arrow are all on, with no
            // lifecycle listener and an override height of 1.
            popup = buildPopup(context, anchor, true, true, true, true, 2131951856, null, 1);
        }
        return popup;
    }

    private AnchoredPopup buildPopup(Context context, View anchor, boolean dismissable, boolean hideOnClick, boolean showOverlay, boolean showArrow, int styleResId, AnchoredPopup.Listener lifecycle, int overrideHeight) {
        try {
            return new AnchoredPopup.Builder()
                    .setContext(context)
                    .setStyle(styleResId)
                    .setAnchor(anchor)
                    .setShowArrow(showArrow)
                    .setDismissable(dismissable)
                    .setHideOnClick(hideOnClick)
                    .setShowOverlay(showOverlay)
                    .setListener(lifecycle)
                    .setOverrideHeight(overrideHeight)
                    .build();
        } catch (Exception ex) {
            // Any exception from the builder turns into a null popup instead of propagating.
            return null;
        }
    }

    /**
     * Static accessors that return the given instance's private binding, adapter and listener
     * fields.
     */
    public static final OptionPopupBinding access$getBinding$p(PlayStoreUrlController $this) {
        return $this.binding;
    }

    public static final OptionListAdapter access$getAdapter$p(PlayStoreUrlController $this) {
        return $this.adapter;
    }

    public static final ResultCallback access$getListener$p(PlayStoreUrlController $this) {
        return $this.listener;
    }
}
