/*
 * Shows a panel whose text and buttons change with a LocationStatus, and forwards its three button
 * clicks to a DataSyncCallback. The binding call with a context inflates the views on first use
 * and sets text and visibility for the status. The callback is stored separately and read only
 * when a button is clicked, so it can be set before or after the views exist. open builds the
 * panel lazily, anchored to the inflated root, and caches it. Call the context binding before
 * open, because a panel built earlier keeps a null anchor.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ActionPanelBinder implements ViewBinder {
    private PanelViews views;
    private DataSyncCallback callback;
    private ActionPanel panel;

    @Override
    public ViewBinder bind(Context context, Object data) {
        // Generic entry point: data must be a LocationStatus or null, or the cast throws
        // ClassCastException.
        return this.bind(context, (LocationStatus) data);
    }

    @Override
    public ViewBinder bind(Object data) {
        // Generic entry point: data must be a DataSyncCallback or null, or the cast throws
        // ClassCastException.
        return this.bind((DataSyncCallback) data);
    }

    /**
     * Runs only while views is null, so inflation and listener setup happen once per binder.
     */
    private void inflateViews(Context context) {
        this.views = PanelViews.inflate(LayoutInflater.from(context));
        this.bindClickListeners();
    }

    /**
     * Each button is null-checked on its own, so a layout lacking one button still wires the
     * others.
     */
    private void bindClickListeners() {
        Button primaryButton;
        if (this.views != null && (primaryButton = this.views.primaryButton) != null) {
            // The lambda reads the callback field when clicked, not when attached, so a later
            // bind(callback) takes effect without rewiring.
            primaryButton.setOnClickListener((view) -> {
                onPrimaryClick(this, view);
            });
        }

        Button secondaryButton;
        if (this.views != null && (secondaryButton = this.views.secondaryButton) != null) {
            secondaryButton.setOnClickListener((view) -> {
                onSecondaryClick(this, view);
            });
        }

        Button retryButton;
        if (this.views != null && (retryButton = this.views.retryButton) != null) {
            retryButton.setOnClickListener((view) -> {
                onRetryClick(this, view);
            });
        }
    }

    /**
     * A null callback makes the click a no-op; the View argument is not used.
     */
    private static final void onPrimaryClick(ActionPanelBinder this_, View view) {
        Intrinsics.extraCallback(this_, "this$0");
        DataSyncCallback callback;
        if ((callback = this_.callback) != null) {
            callback.onPrimaryClicked();
        }
    }

    private static final void onSecondaryClick(ActionPanelBinder this_, View view) {
        Intrinsics.extraCallback(this_, "this$0");
        DataSyncCallback callback;
        if ((callback = this_.callback) != null) {
            callback.onSecondaryClicked();
        }
    }

    private static final void onRetryClick(ActionPanelBinder this_, View view) {
        Intrinsics.extraCallback(this_, "this$0");
        DataSyncCallback callback;
        if ((callback = this_.callback) != null) {
            callback.onRetryClicked();
        }
    }

    public ActionPanelBinder bind(Context context, LocationStatus first) {
        Intrinsics.extraCallback(context, "context");
        if (this.views == null) {
            this.inflateViews(context);
        }

        TextView primaryText;
        TextView secondaryAcountText;
        Button secondaryButton;
        Button retryButton;
        // Only LOCATION_NOT_FOUND takes this branch. Any other status, including null, takes the
        // else branch. Visibility 8 is View.GONE and 0 is View.VISIBLE, so the two branches are
        // mirror images: here hintText and the secondary button are hidden and retry is shown;
        // there it is the reverse.
        if (first == LocationStatus.LOCATION_NOT_FOUND) {
            primaryText = null;
            if (this.views != null) {
                primaryText = this.views.hintText;
            }

            if (primaryText != null) {
                primaryText.setVisibility(8);
            }

            secondaryAcountText = null;
            if (this.views != null) {
                secondaryAcountText = this.views.messageText;
            }

            if (secondaryAcountText != null) {
                // messageText gets a different string resource in each branch; the text is
                // replaced on every bind.
                secondaryAcountText.setText(Strings.getString(context, 2131888509));
            }

            secondaryButton = null;
            if (this.views != null) {
                secondaryButton = this.views.secondaryButton;
            }

            if (secondaryButton != null) {
                secondaryButton.setVisibility(8);
            }

            retryButton = null;
            if (this.views != null) {
                retryButton = this.views.retryButton;
            }

            if (retryButton != null) {
                retryButton.setVisibility(0);
            }
        } else {
            primaryText = null;
            if (this.views != null) {
                primaryText = this.views.hintText;
            }

            if (primaryText != null) {
                primaryText.setVisibility(0);
            }

            secondaryAcountText = null;
            if (this.views != null) {
                secondaryAcountText = this.views.messageText;
            }

            if (secondaryAcountText != null) {
                secondaryAcountText.setText(Strings.getString(context, 2131887821));
            }

            secondaryButton = null;
            if (this.views != null) {
                secondaryButton = this.views.secondaryButton;
            }

            if (secondaryButton != null) {
                secondaryButton.setVisibility(0);
            }

            retryButton = null;
            if (this.views != null) {
                retryButton = this.views.retryButton;
            }

            if (retryButton != null) {
                retryButton.setVisibility(8);
            }
        }

        return this;
    }

    /**
     * Stores the callback, which may be null to ignore clicks, and returns this for chaining.
     */
    public ActionPanelBinder bind(DataSyncCallback callback) {
        this.callback = callback;
        return this;
    }

    private final ActionPanel createPanel(Context context, View view, boolean keepPreviousContent, boolean hasError, boolean layout, boolean navigationVis, int style, ActionPanel.Event buttonClickCallback, int logAnchorViewId) {
        try {
            // Any exception from the builder is swallowed and null is returned; open then reports
            // false.
            return new ActionPanel.Builder().setContext(context).setStyle(style).setAnchorView(view).setNavigationVisible(navigationVis).setKeepPreviousContent(keepPreviousContent).setHasError(hasError).setLayout(layout).setEventListener(buttonClickCallback).setLogAnchorViewId(logAnchorViewId).build();
        } catch (Exception e) {
            return null;
        }
    }

    private final ActionPanel getPanel(Context context) {
        if (this.panel == null) {
            // Fixed options: keep previous content, error, layout and navigation all true, a fixed
            // style resource, no event listener and log anchor id 1. A null result is not cached,
            // so the next call tries again.
            this.panel = createPanel(context, this.views != null ? this.views.getRoot() : null, true, true, true, true, 2131951856, null, 1);
        }

        return this.panel;
    }

    /**
     * Returns true only when this call showed the panel. It returns false when the panel could not
     * be built or was already showing.
     */
    @Override
    public boolean open(Context context) {
        Intrinsics.extraCallback(context, "context");
        ActionPanel actionPanel = this.getPanel(context);
        if (actionPanel == null) {
            return false;
        } else {
            boolean opened = false;
            if (actionPanel.isShowing()) {
                return opened;
            } else {
                actionPanel.show();
                opened = true;
                return opened;
            }
        }
    }

    @Override
    public boolean close(Context context) {
        Intrinsics.extraCallback(context, "context");
        boolean closed = false;
        // Reads the cached field directly and never creates a panel. It returns false if open
        // never built one or the panel is not showing.
        ActionPanel actionPanel = this.panel;
        if (actionPanel == null) {
            return false;
        } else {
            if (actionPanel.isShowing()) {
                actionPanel.dismiss();
                closed = true;
            }

            return closed;
        }
    }
}
