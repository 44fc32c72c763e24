/*
 * Drives a Switch held in a binding inflated on first bind, plus a separately built component
 * wrapping the binding's root view. bind stores the model, checks the switch when the model's
 * ICustomTabsCallback() equals queue.CLUSTER, and labels it with the model's
 * extraCallbackWithResult() text when checked or onNavigationEvent() text when not. A
 * checked-change listener attached once at inflation repeats that labelling and forwards the new
 * state to the listener given to setListener. The component is built lazily by getComponent and
 * used by extraCallbackWithResult(Context) and ICustomTabsCallback(Context).
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

public final class SwitchPresenter implements getInt {

    /**
     * Inflated once by initBinding and reused by every later bind, so the listener is attached
     * only once.
     */
    private isBrokerRedirectUri binding;
    /**
     * Model read by the checked-change callback to pick the label; replaced on each bind.
     */
    private getVersionLowerBound item;
    private ActivityTraceConfigurationDeserializer listener;
    /**
     * Cached after the first successful build; stays null if buildComponent returned null, so the
     * next getComponent tries again.
     */
    private withCrashReportingEnabled component;

    @Override
    public getInt extraCallback(Context context, Object model) {
        // Casts the untyped model, so a model of any other type throws ClassCastException.
        return bind(context, (getVersionLowerBound) model);
    }

    @Override
    public getInt onNavigationEvent(Object model) {
        return setListener((ActivityTraceConfigurationDeserializer) model);
    }

    private final void initBinding(Context context) {
        binding = isBrokerRedirectUri.extraCallbackWithResult(LayoutInflater.from(context));
        attachListener();
    }

    public SwitchPresenter bind(Context context, getVersionLowerBound model) {
        licenseKey.extraCallback(context, "context");
        if (binding == null) {
            initBinding(context);
        }
        // Stored before setChecked because a change of checked state fires the listener attached
        // in initBinding, and that callback reads item to choose the label and also notifies
        // listener.
        item = model;
        // Set checked state from the model
        Switch switchView = null;
        if (binding != null) {
            switchView = binding.extraCallback;
        }
        if (switchView != null) {
            queue maintainedValue = model != null ? model.ICustomTabsCallback() : null;
            // A null model gives a null value, so the switch ends up unchecked.
            switchView.setChecked(maintainedValue == queue.CLUSTER);
        }
        // Update label
        Switch switchView2 = null;
        if (binding != null) {
            switchView2 = binding.extraCallback;
        }
        if (switchView2 != null) {
            boolean checked = false;
            if (binding != null) {
                Switch switchView3 = binding.extraCallback;
                checked = switchView3 != null ? switchView3.isChecked() : false;
            }
            // The label follows the state setChecked just applied; a null model gives a null
            // label.
            String label = null;
            if (checked) {
                label = model != null ? model.extraCallbackWithResult() : null;
            } else {
                label = model != null ? model.onNavigationEvent() : null;
            }
            switchView2.setText(label);
        }
        return this;
    }

    private final void attachListener() {
        Switch switchView = null;
        if (binding != null) {
            switchView = binding.extraCallback;
        }
        if (switchView != null) {
            // The lambda captures this presenter and hands it explicitly to the static
            // onCheckedChanged.
            switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onCheckedChanged(SwitchPresenter.this, buttonView, isChecked);
            });
        }
    }

    private static final void onCheckedChanged(SwitchPresenter this$0, CompoundButton buttonView, boolean isChecked) {
        licenseKey.extraCallback(this$0, "this$0");
        Switch switchView = null;
        if (this$0.binding != null) {
            switchView = this$0.binding.extraCallback;
        }
        if (switchView != null) {
            getVersionLowerBound currentItem = this$0.item;
            String label = null;
            if (isChecked) {
                label = currentItem != null ? currentItem.extraCallbackWithResult() : null;
            } else {
                label = currentItem != null ? currentItem.onNavigationEvent() : null;
            }
            switchView.setText(label);
        }
        ActivityTraceConfigurationDeserializer currentListener = this$0.listener;
        if (currentListener != null) {
            // Forwarded after the label update, and only when a listener has been set.
            currentListener.ICustomTabsCallback(isChecked);
        }
    }

    public SwitchPresenter setListener(ActivityTraceConfigurationDeserializer listener) {
        this.listener = listener;
        return this;
    }

    private final withCrashReportingEnabled getComponent(Context context) {
        if (component == null) {
            isBrokerRedirectUri localBinding = binding;
            View contentView = null;
            if (localBinding != null) {
                contentView = localBinding.onPostMessage();
            }
            // Built with all four flags true, the given style resource, window layout type 1 and
            // no style provider; a null binding means a null content view is passed.
            component = buildComponent(context, contentView, true, true, true, true, 2131951856, null, 1);
        }
        return component;
    }

    private final withCrashReportingEnabled buildComponent(
            Context context,
            View contentView,
            boolean outsideTouchable,
            boolean outsideTouchDismiss,
            boolean focusable,
            boolean isClippingEnabled,
            int animationStyle,
            withCrashReportingEnabled.onNavigationEvent animationStyleProvider,
            int windowLayoutType) {
        try {
            withCrashReportingEnabled.extraCallback builder = new withCrashReportingEnabled.extraCallback()
                    .onNavigationEvent(context)
                    .extraCallback(animationStyle)
                    .onNavigationEvent(contentView)
                    .onMessageChannelReady(isClippingEnabled)
                    .extraCallbackWithResult(outsideTouchable)
                    .ICustomTabsCallback(outsideTouchDismiss)
                    .extraCallback(focusable)
                    .onMessageChannelReady(animationStyleProvider)
                    .ICustomTabsCallback(windowLayoutType);

            return builder.ICustomTabsCallback();
        } catch (Exception localException) {
        }
        // Reached only when the builder threw; the exception is dropped and null leaves component
        // unset for getComponent.
        return null;
    }

    @Override
    public boolean extraCallbackWithResult(Context context) {
        licenseKey.extraCallback(context, "context");
        withCrashReportingEnabled localPopup = getComponent(context);
        if (localPopup == null) {
            return false;
        }
        // Returns false without calling extraCallbackWithResult when the component could not be
        // built or already reports ICustomTabsCallback() true.
        if (localPopup.ICustomTabsCallback()) {
            return false;
        }
        localPopup.extraCallbackWithResult();
        return true;
    }

    @Override
    public boolean ICustomTabsCallback(Context context) {
        licenseKey.extraCallback(context, "context");
        // Uses the cached component without building one, so this returns false if getComponent
        // has never succeeded.
        withCrashReportingEnabled localPopup = component;
        if (localPopup == null) {
            return false;
        }
        if (localPopup.ICustomTabsCallback()) {
            localPopup.extraCallback();
            return true;
        }
        return false;
    }
}
