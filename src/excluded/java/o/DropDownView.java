package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilerel.app.models.dropDown.DropDownOption;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Shows a list of drop down options in a popup, with a title, an action button and a close button.
 * The views and the popup are created once and reused; each bind call refreshes the options.
 * @sa bind
 */
public final class DropDownView implements BindablePopup<List<? extends DropDownOption>, DropDownSelection.Listener> {
    private final String title;
    private List<? extends DropDownOption> options;

    private PopupDialog popup;
    private DropDownSelection.Listener listener;

    private DropDownOptionAdapter adapter;
    private DropDownBinding holder;

    /**
     * Instantiate a drop down view with a title.
     * @param title is displayed as the title for the drop down view.
     */
    public DropDownView(String title) {
        this.title = title;
    }

    /**
     * Initialise the main drop down view.
     * @param context must not be null.
     * @note This is only called while \b holder is null.
     * @sa holder
     */
    private void initViews(@NotNull Context context) {
        holder = DropDownBinding.inflate(LayoutInflater.from(context));
        setupViews(context);
        setupClickListeners(context);
    }

    /**
     * Initialise (some) views within the main drop down layout.
     * Note particularly the \b adapter is being initialised here, and the \b holder recycler view is using it.
     * @param context must not be null.
     * @sa initViews
     * @note This should only be called once (via \link initViews), since it initialises view and adapters.
     * @sa adapter
     * @sa holder
     */
    private void setupViews(@NotNull Context context) {
        adapter = new DropDownOptionAdapter(context);

        if (holder != null) {
            if (holder.recyclerView != null) {
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            }

            if (holder.recyclerView != null) {
                holder.recyclerView.setAdapter(adapter);
            }
        }

        if (holder != null) {
            if (holder.titleText != null) {
                holder.titleText.setText(this.title != null ? this.title : "");
            }
        }

        if (holder != null) {
            if (holder.actionText != null) {
                holder.actionText.setText(ResourceHelper.getString(context, 2131887997));
            }
        }
    }

    /**
     * Initialise the click listeners of the action button and the close button.
     * Both dismiss the popup; the action button first passes the current selection to the listener.
     * @param context must not be null.
     * @sa setupViews
     * @note This only needs to be called once.
     */
    private void setupClickListeners(@NotNull final Context context) {
        if (holder != null) {
            if (holder.actionText != null) {
                holder.actionText.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The listener hears of a selection only if the adapter has one; with no
                        // selection the button only dismisses.
                        boolean hasSelected = adapter != null && adapter.hasSelection();

                        if (hasSelected) {
                            if (listener != null) {
                                listener.onSelected(adapter != null ? adapter.getSelection() : null);
                            }
                        }

                        dismiss(context);
                    }
                });
            }
        }

        if (holder != null) {
            if (holder.closeButton != null) {
                holder.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Closing clears the selection, so a later action click does not report a
                        // choice the user dropped by closing.
                        if (adapter != null) {
                            adapter.resetSelection();
                        }

                        dismiss(context);
                    }
                });
            }
        }
    }

    /**
     * Bind the drop down view with current data.
     * @param context must not be null.
     * @param list is a list of options that the user has currently to select from.
     * @return this object for fluent-interface.
     * @note This will also set up the views on first use (but not actually show the popup).
     * @sa initViews
     */
    @Override @NotNull public BindablePopup<List<? extends DropDownOption>, DropDownSelection.Listener> bind(@NotNull Context context, @NotNull List<? extends DropDownOption> list) {
        // Views are inflated only once, on the first bind; later binds only replace the options,
        // so the title set in setupViews never changes for this instance.
        if (holder == null) initViews(context);

        // The options are kept and passed to the adapter on every bind, so a second bind with a
        // new list replaces what the open or next popup shows.
        this.options = list;
        if (adapter != null) adapter.setOptions(list);

        // A new one-shot listener is added per bind because each one removes itself after its
        // first layout pass; without it a longer list could grow past the height cap.
        addLayoutListener(context);
        return this;
    }

    /**
     * Initialise a one-shot layout listener on the recycler view in the drop down,
     * which caps its height at 45% of the screen height.
     * @param context must not be null.
     */
    private void addLayoutListener(@NotNull final Context context) {
        if (holder != null) {
            if (holder.recyclerView != null) {
                if (holder.recyclerView.getViewTreeObserver() != null) {
                    holder.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override public void onGlobalLayout() {
                            int height = holder != null && holder.recyclerView != null ? holder.recyclerView.getHeight() : 0;
                            // The cap is 45% of the screen height in pixels, e.g. a 2000 px tall
                            // screen gives 900.0, so a 1200 px list is cut to 900 px.
                            double screenDimen = context.getResources().getDisplayMetrics().heightPixels * 0.45d;

                            // Only a list taller than the cap is changed; a shorter list keeps its
                            // own height, so the cap never makes the list taller.
                            if (height > screenDimen) {
                                ViewGroup.LayoutParams layoutParams = holder != null && holder.recyclerView != null ? holder.recyclerView.getLayoutParams() : null;
                                // The double cap is cut to an int, so 899.55 becomes 899 px.
                                if (layoutParams != null) layoutParams.height = (int) screenDimen;
                                if (holder != null && holder.recyclerView != null) holder.recyclerView.setLayoutParams(layoutParams);
                                // requestLayout makes the new height take effect in the next
                                // layout pass instead of waiting for some other change.
                                if (holder != null && holder.recyclerView != null) holder.recyclerView.requestLayout();
                            }

                            if (holder != null && holder.recyclerView != null) {
                                if (holder.recyclerView.getViewTreeObserver() != null) {
                                    // Removing the listener here keeps it to one run; left
                                    // attached, it would run on every later layout of the view
                                    // tree.
                                    holder.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override public boolean show(@NotNull Context context) {
        // The popup is built on the first show and reused after that; if building fails, show
        // returns false and nothing appears.
        PopupDialog popup = getPopup(context);
        if (popup == null) return false;
        // Returns false without showing again while the popup is already on screen.
        if (popup.isShowing()) return false;
        popup.show();
        return true;
    }

    @Override public boolean dismiss(@NotNull Context context) {
        // Uses the field rather than getPopup, so dismissing before the first show never builds a
        // popup and just returns false.
        PopupDialog popup = this.popup;
        if (popup == null) return false;
        if (popup.isShowing()) {
            popup.dismiss();
            return true;
        }

        return false;
    }

    @NotNull @Override public BindablePopup<List<? extends DropDownOption>, DropDownSelection.Listener> setListener(@NotNull DropDownSelection.Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Gets (or instantiates) the popup window for this drop down view.
     * @param context must not be null.
     * @return the popup, or null if it could not be built.
     * @sa createPopup
     * @sa popup
     */
    @Nullable private PopupDialog getPopup(@NotNull Context context) {
        // The popup wraps the holder root, so bind must run before the first show; with a null
        // holder the builder gets a null content view.
        if (popup == null) popup = createPopup(context, holder != null ? holder.getRoot() : null, true, true, true, true, 2131951856, null, 1);
        return popup;
    }

    /**
     * Creates a new popup window for the drop down.
     * @param context must not be null.
     * @param contentView is the root view for the popup window.
     * @return a new instance of the popup window, or null if the builder failed.
     * @sa getPopup
     */
    @Nullable private PopupDialog createPopup(@NotNull Context context,
                                              View contentView,
                                              boolean dismissOnClick,
                                              boolean focused,
                                              boolean outsideTouchable,
                                              boolean fullWidth,
                                              int animationAnchor,
                                              PopupDialog.Callback popupCallback,
                                              int minHeight) {
        try {
            return new PopupDialog
                    .Builder()
                    .setContext(context)
                    .setAnimationAnchor(animationAnchor)
                    .setContentView(contentView)
                    .setFullWidth(fullWidth)
                    .setDismissOnClick(dismissOnClick)
                    .setFocused(focused)
                    .setOutsideTouchable(outsideTouchable)
                    .setCallback(popupCallback)
                    .setMinHeight(minHeight)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }
}
