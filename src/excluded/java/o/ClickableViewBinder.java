/*
 * Builds a popup whose content is an inflated PopupContentBinding and whose action text forwards
 * clicks to the current AgentDataController. init inflates the binding once, show lazily creates
 * and caches a PopupDialog around the binding's root, and hide dismisses only that cached dialog.
 * Call init before the first show, because the dialog keeps whatever root existed when it was
 * created, and a later init does not replace a null one.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ClickableViewBinder implements PopupController {
    private AgentDataController agentData;
    private PopupContentBinding binding;
    private PopupDialog cachedDialog;


    /**
     * The binding is stored before the listener is attached because attachClickListener reads the
     * field, not a parameter.
     */
    private final void inflateBinding(Context context) {
        PopupContentBinding inflated = PopupContentBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;
        attachClickListener();
    }

    private final void attachClickListener() {
        TextView textView;
        PopupContentBinding localBinding = binding;
        // Wiring is skipped when there is no binding or the layout has no action text view.
        if (!(localBinding == null || (textView = localBinding.actionText) == null)) {
            textView.setOnClickListener(view -> onButtonClick(this, view));
        }
    }

    /**
     * agentData is read at click time, so a controller set after init still gets clicks; with none
     * set, the click is ignored.
     */
    private static final void onButtonClick(ClickableViewBinder clickableViewBinder, View view) {
        Checks.checkNotNullParameter(clickableViewBinder, "this$0");
        AgentDataController agentDataController = clickableViewBinder.agentData;
        if (agentDataController != null) {
            agentDataController.onActionClick();
        }
    }

    public PopupController init(Context context,
                                Void void_) {
        Checks.checkNotNullParameter(context, "context");
        // Repeated init calls keep the first binding and its listener instead of inflating again.
        if (this.binding == null) {
            inflateBinding(context);
        }
        return this;
    }

    private final PopupDialog getOrCreateDialog(Context context) {
        if (this.cachedDialog == null) {
            PopupContentBinding localBinding = binding;
            // Passes focusable false, outside-touchable true, touchable false, clipping false, a
            // fixed animation style resource, no dismiss listener and input method mode 1. If
            // createDialog returns null, nothing is cached and the next call tries again.
            this.cachedDialog = createDialog(context, localBinding == null ? null : localBinding.getRoot(), false, true, false, false, 2131951856, null, 1);
        }

        return this.cachedDialog;
    }

    @Override
    public boolean show(Context context) {
        Checks.checkNotNullParameter(context, "context");
        PopupDialog orCreateDialog = getOrCreateDialog(context);
        if (orCreateDialog == null) {
            return false;
        }
        // Returns true only when this call made the dialog visible; a dialog that is already
        // showing, or one that could not be created, gives false.
        if (!orCreateDialog.isShowing()) {
            orCreateDialog.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean hide(Context context) {
        Checks.checkNotNullParameter(context, "context");
        // A dialog is never created here, so hiding before any show returns false.
        PopupDialog dialog = this.cachedDialog;
        if (dialog == null) {
            return false;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    public PopupController setAgentData(AgentDataController agentDataController) {
        this.agentData = agentDataController;
        return this;
    }

    @Override
    public PopupController init(Context context, Object obj) {
        return init(context, (Void) obj);
    }

    @Override
    public PopupController setListener(Object obj) {
        return setAgentData((AgentDataController) obj);
    }

    /**
     * Any exception thrown while building is caught and reported as null.
     */
    private final PopupDialog createDialog(Context context, View view, boolean z, boolean z2, boolean z3, boolean z4, int i, PopupDialog.OnDismissListener cancelListener, int i2) {
        try {
            return new PopupDialog.Builder().setContext(context).setAnimationStyle(i).setContentView(view).setClippingEnabled(z4).setFocusable(z).setOutsideTouchable(z2).setTouchable(z3).setOnDismissListener(cancelListener).setInputMethodMode(i2).build();
        } catch (Exception unused) {
            return null;
        }
    }
}
