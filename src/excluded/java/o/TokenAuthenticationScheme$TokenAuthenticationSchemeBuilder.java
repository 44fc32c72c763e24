/*
 * Binds one list item to a view binding. The bind method writes the item's count, tab label and
 * colours into the views, picks a background drawable from the tab's numeric type, and then lets
 * the item's load state decide which of the count container, loading view and footer is shown. The
 * Context passed to the bind method is kept in a field and later used to load drawables and to
 * start the details screen, so a bind must happen before updateIcon or any click handler runs. The
 * WhenMappings table turns the load-state enum into the case numbers that extraCallbackWithResult
 * switches on.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

public final class TokenAuthenticationScheme$TokenAuthenticationSchemeBuilder extends
        PopAuthenticationSchemeInternal$PopAuthenticationSchemeInternalBuilderImpl {

    /**
     * View binding fixed at construction; every widget this class changes is reached through its
     * named fields.
     */
    private final ITokenShareInternal binding;
    /**
     * Assigned on each bind and null until the first one, so updateIcon and openDetails depend on
     * an earlier bind call.
     */
    private Context context;

    public TokenAuthenticationScheme$TokenAuthenticationSchemeBuilder(final ITokenShareInternal binding) {
        // Passes a value read from the binding up to the parent, before the argument check on the
        // next line runs.
        super(binding.onPostMessage());
        licenseKey.extraCallback(binding, "binding");
        this.binding = binding;
    }

    @Override
    public void onNavigationEvent(Context context, addDeviceInfo item) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
        com.brilerel.app.models.smartViews.Tabs tabs = item == null ? null : item.onNavigationEvent();
        onMessageChannelReady(tabs == null ? null : tabs.extraCallback());
        if (item != null) {
            // The cast selects the parent's AbstractTelemetryContext overload rather than this
            // two-argument override.
            onNavigationEvent((AbstractTelemetryContext) item);
        }
        final String count = item == null ? null : item.extraCallbackWithResult();
        // A missing count is shown as the literal "0", the same fallback that setValueText uses.
        this.binding.onNavigationEvent.setText(count == null ? "0" : count);
        // The item, tab and configuration chain is read again for each property instead of being
        // cached. Each link is null-guarded, so any missing link yields null for that property.
        tabs = item == null ? null : item.onNavigationEvent();
        com.brilerel.app.models.smartViews.TabConfiguration configuration = tabs == null ? null : tabs.asBinder();
        // The tint is skipped when the configuration or its colour string is null, because
        // Color.parseColor throws on null.
        final String tintColor = configuration == null ? null : configuration.asBinder();
        if (tintColor != null) {
            this.binding.ICustomTabsCallback$Stub.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor(tintColor))
            );
        }
        // Runs after the context field is assigned above, because the icon drawables are loaded
        // through that context.
        updateIcon();
        tabs = item == null ? null : item.onNavigationEvent();
        configuration = tabs == null ? null : tabs.asBinder();
        // The label becomes null when the item, tab or configuration is missing.
        this.binding.extraCallback.setText(configuration == null ? null : configuration.onPostMessage());
        tabs = item == null ? null : item.onNavigationEvent();
        configuration = tabs == null ? null : tabs.asBinder();
        // Like the background tint above, a null colour string is skipped, but a malformed one
        // makes parseColor throw here.
        final String textColor = configuration == null ? null : configuration.extraCallback();
        if (textColor != null) {
            this.binding.onNavigationEvent.setTextColor(Color.parseColor(textColor));
        }
        // A FETCHED state goes straight to extraCallbackWithResult, which fills in the count. Any
        // other state, or a null one, calls onMessageChannelReady on the current item instead and
        // changes no visibility here.
        AbstractTelemetryContext currentItem = this.onMessageChannelReady();
        onNullBinding state = currentItem == null ? null : currentItem.ICustomTabsCallback();
        if (state == onNullBinding.FETCHED) {
            this.extraCallbackWithResult();
        } else {
            AbstractTelemetryContext currentItem2 = this.onMessageChannelReady();
            if (currentItem2 != null) {
                currentItem2.onMessageChannelReady();
            }
        }
        // Listeners are set again on every bind. Each lambda captures this, so a click acts on
        // whichever item is current at click time.
        this.setClickListeners();
    }

    /**
     * Chooses the icon background from the tab's type. Types 0, 4, 1, 2 and 5 each set one fixed
     * drawable. Type 99 sets a drawable only when the tab name matches a fixed string, and every
     * other case sets no background here. The configured tint is applied afterwards in all cases.
     */
    private final void updateIcon() {
        final AbstractTelemetryContext currentItem = this.onMessageChannelReady();
        final com.brilerel.app.models.smartViews.Tabs currentTabs = currentItem != null ? currentItem.onNavigationEvent() : null;
        final Integer tabType = currentTabs != null ? currentTabs.onPostMessage() : null;
        // Each test is written as null-or-different, so a null type passes every level and falls
        // through to the type-99 check. For example, type 2 passes the tests against 0, 4 and 1,
        // then fails the test against 2, and the else branch of that test sets its drawable.
        if (tabType == null || tabType != 0) {
            if (tabType == null || tabType != 4) {
                if (tabType == null || tabType != 1) {
                    if (tabType == null || tabType != 2) {
                        if (tabType == null || tabType != 5) {
                            final AbstractTelemetryContext currentItem2 = this.onMessageChannelReady();
                            boolean isCustomType = false;
                            if (currentItem2 != null) {
                                final com.brilerel.app.models.smartViews.Tabs tabs2 = currentItem2.onNavigationEvent();
                                if (tabs2 != null && tabs2.onPostMessage() == 99) {
                                    isCustomType = true;
                                }
                            }
                            // Type 99 picks its icon from the configured tab name
                            if (isCustomType) {
                                final AbstractTelemetryContext currentItem3 = this.onMessageChannelReady();
                                String tabName;
                                if (currentItem3 == null) {
                                    tabName = null;
                                } else {
                                    final com.brilerel.app.models.smartViews.Tabs tabs3 = currentItem3.onNavigationEvent();
                                    if (tabs3 == null) {
                                        tabName = null;
                                    } else {
                                        final com.brilerel.app.models.smartViews.TabConfiguration configuration = tabs3.asBinder();
                                        if (configuration == null) {
                                            tabName = null;
                                        } else {
                                            tabName = configuration.onNavigationEvent();
                                        }
                                    }
                                }
                                // The three-argument comparison checks the configured tab name
                                // against a fixed string. A type-99 tab whose name does not match
                                // gets no drawable.
                                if (startHexAgentDataBundle.extraCallback(tabName, "Mavis", true)) {
                                    this.binding.onMessageChannelReady.setBackground(isList.onMessageChannelReady(this.context, 2131232094));
                                }
                            }
                        }
                        else {
                            this.binding.onMessageChannelReady.setBackground(isList.onMessageChannelReady(this.context, 2131232389));
                        }
                    }
                    else {
                        this.binding.onMessageChannelReady.setBackground(isList.onMessageChannelReady(this.context, 2131232390));
                    }
                }
                else {
                    this.binding.onMessageChannelReady.setBackground(isList.onMessageChannelReady(this.context, 2131232385));
                }
            }
            else {
                this.binding.onMessageChannelReady.setBackground(isList.onMessageChannelReady(this.context, 2131232384));
            }
        }
        else {
            this.binding.onMessageChannelReady.setBackground(isList.onMessageChannelReady(this.context, 2131232388));
        }
        // The tint uses the configuration's extraCallback colour, the same string that the bind
        // method uses for the count text colour. A malformed string makes parseColor throw.
        final AbstractTelemetryContext currentItem4 = this.onMessageChannelReady();
        if (currentItem4 != null) {
            final com.brilerel.app.models.smartViews.Tabs tabs4 = currentItem4.onNavigationEvent();
            if (tabs4 != null) {
                final com.brilerel.app.models.smartViews.TabConfiguration configuration2 = tabs4.asBinder();
                if (configuration2 != null) {
                    final String color = configuration2.extraCallback();
                    if (color != null) {
                        this.binding.onMessageChannelReady.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
                    }
                }
            }
        }
    }

    private final void setClickListeners() {
        // The onRelationshipValidationResult view opens the details screen.
        // ICustomTabsCallback$Default, which is also the footer shown in the IDLE state, calls
        // onMessageChannelReady on the current item.
        this.binding.onRelationshipValidationResult.setOnClickListener(view -> onOptionsClick(this, view));
        this.binding.ICustomTabsCallback$Default.setOnClickListener(view -> onDetailsClick(this, view));
    }

    private static final void onOptionsClick(final TokenAuthenticationScheme$TokenAuthenticationSchemeBuilder tokenAuthenticationScheme$TokenAuthenticationSchemeBuilder,
            final View view) {
        licenseKey.extraCallback(tokenAuthenticationScheme$TokenAuthenticationSchemeBuilder, "this$0");
        tokenAuthenticationScheme$TokenAuthenticationSchemeBuilder.openDetails();
    }

    /**
     * Repeats the bind method's non-FETCHED action on the item that is current at click time.
     * Nothing happens when no item is set.
     */
    private static final void onDetailsClick(final TokenAuthenticationScheme$TokenAuthenticationSchemeBuilder tokenAuthenticationScheme$TokenAuthenticationSchemeBuilder,
            final View view) {
        licenseKey.extraCallback(tokenAuthenticationScheme$TokenAuthenticationSchemeBuilder, "this$0");
        final AbstractTelemetryContext currentItem = tokenAuthenticationScheme$TokenAuthenticationSchemeBuilder.onMessageChannelReady();
        if (currentItem != null) {
            currentItem.onMessageChannelReady();
        }
    }

    /**
     * Builds the details intent from the current tab, which is null when no item is set, and
     * starts it through the context saved at bind time.
     */
    private final void openDetails() {
        final AbstractTelemetryContext currentItem = this.onMessageChannelReady();
        com.brilerel.app.models.smartViews.Tabs tabs;
        if (currentItem != null) {
            tabs = currentItem.onNavigationEvent();
        }
        else {
            tabs = null;
        }
        final OpportunityDetailsActivity opportunityDetailsActivity = new OpportunityDetailsActivity(tabs);
        final Intent intent = opportunityDetailsActivity.extraCallbackWithResult(this.context);
        this.context.startActivity(intent);
    }

    /**
     * Maps the load state through WhenMappings. Case 1 (FETCHED) fills and shows the count
     * container, case 2 (FETCHING) shows only the loading view, and case 3 (IDLE) shows only the
     * footer. A null state becomes -1 and changes no visibility.
     */
    @Override
    public void extraCallbackWithResult() {
        final AbstractTelemetryContext currentItem = this.onMessageChannelReady();
        onNullBinding state = null;
        if (currentItem != null) {
            state = currentItem.ICustomTabsCallback();
        }
        // For example, FETCHING has table value 2, so the n != 1 test passes and the else branch
        // of n != 2 runs.
        final int n = (state == null) ? -1 : WhenMappings.$SwitchMap$o$onNullBinding[state.ordinal()];
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    this.onNavigationEvent(false);
                    this.setFooterVisible(true);
                    this.setCountContainerVisible(false);
                }
            }
            else {
                this.onNavigationEvent(true);
                this.setFooterVisible(false);
                this.setCountContainerVisible(false);
            }
        }
        else {
            this.setValueText();
            this.setCountContainerVisible(true);
            this.onNavigationEvent(false);
            this.setFooterVisible(false);
        }
    }

    /**
     * The values 0 and 8 are View.VISIBLE and View.GONE.
     */
    private final void setFooterVisible(final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.binding.ICustomTabsCallback$Default.setVisibility(visibility);
    }

    @Override
    public void onNavigationEvent(final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.binding.onPostMessage.setVisibility(visibility);
        this.setLoadingAnimationRunning(b);
    }

    private final void setLoadingAnimationRunning(final boolean b) {
        if (b) {
            this.binding.onPostMessage.extraCallbackWithResult();
        }
        else {
            this.binding.onPostMessage.ICustomTabsCallback();
        }
    }

    /**
     * Uses the same VISIBLE/GONE mapping, applied to the count container.
     */
    private final void setCountContainerVisible(final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.binding.asBinder.setVisibility(visibility);
    }

    /**
     * Writes the same count-or-"0" text as the bind method, reading the current item again so the
     * text reflects any change since the bind.
     */
    private final void setValueText() {
        final ITokenShareInternal binding = this.binding;
        final AbstractTelemetryContext currentItem = this.onMessageChannelReady();
        String count = null;
        if (currentItem != null) {
            count = currentItem.extraCallbackWithResult();
        }
        if (count == null) {
            count = "0";
        }
        binding.onNavigationEvent.setText((CharSequence) count);
    }

    /**
     * Maps each enum ordinal to a fixed case number, so the switch does not depend on the order in
     * which the enum's constants are declared.
     */
    public static final class WhenMappings
    {
        public static final int[] $SwitchMap$o$onNullBinding;
        
        static {
            // The array is sized to every constant. Constants not listed below keep 0, which no
            // case handles.
            final int[] $switchMap$o$onNullBinding = new int[onNullBinding.values().length];
            $switchMap$o$onNullBinding[onNullBinding.FETCHED.ordinal()] = 1;
            $switchMap$o$onNullBinding[onNullBinding.FETCHING.ordinal()] = 2;
            $switchMap$o$onNullBinding[onNullBinding.IDLE.ordinal()] = 3;
            $SwitchMap$o$onNullBinding = $switchMap$o$onNullBinding;
        }
    }
}
