/*
 * Binds one sync entry of a settings list to its row and turns taps on that row into manual sync
 * requests. The bind method stores the item, fetches the setting theme, then sets the title, the
 * progress text and the visual state from the item's progress and request state. A tap handler
 * reads the bound item when clicked, starts a sync when the state allows it, and switches the row
 * to its in-progress look. The theme and item fields are shared by every update method and stay
 * null until the first bind.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

public final class SyncViewHolder extends MetricUnit {
    private final SyncSettingBinding binding;
    private final Context context;
    /**
     * Fetched again on every bind and read by every styled branch of updateState; while null,
     * those branches report it as uninitialized.
     */
    private AppTheme themeHeader;
    /**
     * The bound entry; null until the first bind, and every update path checks it before use.
     */
    private MetricNames item;

    public SyncViewHolder(Context mContext, SyncSettingBinding binding) {
        super(binding.getRoot());
        NullChecks.checkParameter(mContext, "mContext");
        NullChecks.checkParameter(binding, "binding");
        View root = binding.getRoot();
        NullChecks.checkExpression(root, "binding.root");
        // The root is handed to the superclass and then read and null-checked.
        this.context = mContext;
        this.binding = binding;
        // The listener reads the item only when a tap happens, so attaching it here, before any
        // bind, still acts on whichever item is bound at click time.
        this.setupClickListener();
    }

    @Override
    public void ICustomTabsCallback(SettingItem settingItem) {
        NullChecks.checkParameter(settingItem, "settingItem");
        onMessageChannelReady(settingItem);
        // The cast throws ClassCastException if a different setting type is bound to this row.
        item = (MetricNames) settingItem;
        this.themeHeader = (AppTheme) ThemeManager.INSTANCE.getTheme(ThemeSection.SETTING);
        SyncSettingBinding viewBinding = this.binding;
        AppTheme header = this.themeHeader;
        if (header == null) {
            NullChecks.throwUninitialized("theme");
            header = null;
        }
        viewBinding.setTheme(header);
        this.updateTitle();
        MetricNames items = item;
        NullChecks.checkNotNull(items);
        // Progress is applied before state on purpose: updateProgress hides the progress text for
        // any state other than in-progress, and the FAIL and SUCCESS branches of updateState then
        // show it again with their own text. Reversing the two calls would leave that text hidden.
        this.updateProgress(items.getDefaultImpl());
        MetricNames items2 = item;
        NullChecks.checkNotNull(items2);
        this.updateState(items2.onTransact());
    }

    private final void setupClickListener() {
        SyncViewHolder viewHolder = this;
        this.binding.getRoot().setOnClickListener(view -> onRetryClick(viewHolder, view));
    }

    /**
     * A tap arriving before the first bind finds no item and does nothing.
     */
    private static final void onRetryClick(SyncViewHolder viewHolder, View view) {
        NullChecks.checkParameter(viewHolder, "this$0");
        MetricNames items = viewHolder.item;
        if (items != null) {
            NullChecks.checkNotNull(items);
            viewHolder.handleRetryClick(items);
        }
    }

    /**
     * Taps are ignored while a sync is running or after it has succeeded, so only the initial and
     * failed states can start a new request.
     */
    private final void handleRetryClick(MetricNames item) {
        if (item.onTransact() == HttpErrorMeasurementProducer.IN_PROGRESS) {
            return;
        }
        
        if (item.onTransact() == HttpErrorMeasurementProducer.SUCCESS) {
            return;
        }
        
        if (SyncUtils.isBlocked(this.context)) {
            // When SyncUtils reports the context as blocked, a short toast is shown and no sync or
            // state change happens.
            Toast.makeText(this.context, ResourceUtils.getString(this.context, 2131886597), Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Start a manual sync
        TextViewStyle requestType2 = TextViewStyle.MANUAL_SYNC;
        // The retry flag is set on the shared MANUAL_SYNC value before it is passed to the sync
        // call, and the same flag later chooses the analytics event name.
        requestType2.setRetry(ButtonViewStyle.extraCallback.ICustomTabsCallback(TextViewStyle.MANUAL_SYNC));
        Prospect.startSync(this.context, requestType2);
        
        // Update UI state
        updateProgress(0);
        updateState(HttpErrorMeasurementProducer.IN_PROGRESS);
        
        // Track analytics
        MyTask.getInstance().logEvent(requestType2.isRetry() ? "Sync_Retry" : "sync_click", "");
    }

    private final void updateTitle() {
        // The title is read a second time below instead of being reused; a null or empty title
        // becomes "" so text left over from an earlier item is cleared.
        CharSequence sequence = item != null ? item.ICustomTabsCallback$Default() : null;
        boolean isEmpty = true;
        if (sequence != null && sequence.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            this.binding.titleTv.setText((CharSequence) "");
        } else {
            this.binding.titleTv.setText((CharSequence) (item != null ? item.ICustomTabsCallback$Default() : null));
        }
    }

    /**
     * Re-applies progress and state from the bound item without fetching the theme or title again;
     * before the first bind it does nothing.
     */
    public final void refresh() {
        MetricNames items = item;
        if (items != null) {
            this.updateProgress(items.getDefaultImpl());
            this.updateState(items.onTransact());
        }
    }

    /**
     * Every branch sets the icon container background, the icon and its tint, the spin animation,
     * the details and subtitle visibility and the title, then calls the item's listener. Only
     * IN_PROGRESS passes that listener a string; the other states pass null.
     */
    private final void updateState(HttpErrorMeasurementProducer requestState) {
        if (item == null) {
            return;
        }
        MetricNames items3;
        MetricNames items5;
        SummaryMetricMeasurementConsumer$1 listener;
        switch (requestState) {
            case INITIALIZE:
                 {
                    binding.iconContainer.setBackground(DrawableUtils.getDrawable(context, 2131232403));
                    items5 = item;
                    NullChecks.checkNotNull(items5);
                    binding.menuIconIv.setImageDrawable(DrawableUtils.getDrawable(context, items5.asBinder()));
                    LinearLayout linearLayout = binding.iconContainer;
                    AppTheme header = themeHeader;
                    if (header == null) {
                        NullChecks.throwUninitialized("theme");
                        header = null;
                    }
                    linearLayout.setBackgroundTintList(ColorStateList.valueOf(header.getComponents().getSyncCard().getBackgroundColor().resolve(2131100682)));
                    ImageView menuIcon = binding.menuIconIv;
                    NullChecks.checkExpression(menuIcon, "binding.menuIconIv");
                    AppTheme header2 = themeHeader;
                    if (header2 == null) {
                        NullChecks.throwUninitialized("theme");
                        header2 = null;
                    }
                    com.brilerel.app.models.themes.components.Color iconColor = header2.getComponents().getSyncCard().getIconColor();
                    MetricNames items6 = item;
                    NullChecks.checkNotNull(items6);
                    AcquireTokenSilentParameters.ICustomTabsCallback(menuIcon, iconColor.resolve(items6.onMessageChannelReady()));
                    // Any running spin is cancelled so a row that returns to its initial state
                    // stops rotating.
                    Animation animation = binding.menuIconIv.getAnimation();
                    if (animation != null) {
                        animation.cancel();
                    }
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    binding.titleTv.setText((CharSequence) ResourceUtils.getString(context, 2131888271));
                    MetricNames items7 = item;
                    NullChecks.checkNotNull(items7);
                    CharSequence onRelationship = items7.onNavigationEvent();
                    // The subtitle appears only when the item supplies non-empty text, which is
                    // formatted into a string resource; otherwise it is hidden.
                    if (onRelationship == null || onRelationship.length() == 0) {
                        binding.subtitleTv.setVisibility(View.GONE);
                    } else {
                        binding.subtitleTv.setVisibility(View.VISIBLE);
                        MetricNames items8 = item;
                        NullChecks.checkNotNull(items8);
                        binding.subtitleTv.setText((CharSequence) ResourceUtils.getFormattedString(context, 2131887212, items8.onNavigationEvent()));
                    }
                    items6 = item;
                    NullChecks.checkNotNull(items6);
                    listener = items6.onRelationshipValidationResult();
                    if (listener != null) {
                        listener.extraCallbackWithResult(null);
                    }
                    break;
                }

            case IN_PROGRESS:
                binding.iconContainer.setBackground(DrawableUtils.getDrawable(context, 2131232403));
                items3 = item;
                NullChecks.checkNotNull(items3);
                binding.menuIconIv.setImageDrawable(DrawableUtils.getDrawable(context, items3.asBinder()));
                LinearLayout linearLayout2 = binding.iconContainer;
                AppTheme header3 = themeHeader;
                if (header3 == null) {
                    NullChecks.throwUninitialized("theme");
                    header3 = null;
                }
                linearLayout2.setBackgroundTintList(ColorStateList.valueOf(header3.getComponents().getSyncCard().getBackgroundColor().resolve(2131100682)));
                ImageView menuIcon2 = binding.menuIconIv;
                NullChecks.checkExpression(menuIcon2, "binding.menuIconIv");
                AppTheme header4 = themeHeader;
                if (header4 == null) {
                    NullChecks.throwUninitialized("theme");
                    header4 = null;
                }
                AcquireTokenSilentParameters.ICustomTabsCallback(menuIcon2, header4.getComponents().getSyncCard().getProgressIconColor().resolve(2131099770));
                // A new spin is attached only when none exists or the attached one has ended, and
                // an attached spin is started only if it has not begun. Repeated refreshes while in
                // progress therefore neither stack spins nor reset the rotation.
                if (binding.menuIconIv.getAnimation() == null || binding.menuIconIv.getAnimation().hasEnded()) {
                    binding.menuIconIv.startAnimation(createSpinAnimation());
                } else if (!binding.menuIconIv.getAnimation().hasStarted()) {
                    binding.menuIconIv.getAnimation().start();
                }
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.titleTv.setText((CharSequence) ResourceUtils.getString(context, 2131888292));
                binding.subtitleTv.setVisibility(View.GONE);
                items3 = item;
                NullChecks.checkNotNull(items3);
                listener = items3.onRelationshipValidationResult();
                if (listener != null) {
                    listener.extraCallbackWithResult(ResourceUtils.getString(context, 2131887981));
                }
                break;

            case FAIL:
                // The tint list is cleared first; a tint left from another state would otherwise
                // recolor the error drawable built on the next lines.
                binding.iconContainer.setBackgroundTintList(null);
                LinearLayout binding3 = binding.iconContainer;
                MicrosoftAuthorizationResponse.onNavigationEvent drawableFactory = MicrosoftAuthorizationResponse.onNavigationEvent;
                AppTheme header5 = themeHeader;
                if (header5 == null) {
                    NullChecks.throwUninitialized("theme");
                    header5 = null;
                }
                int fillColor = header5.getComponents().getSyncCard().getErrorBackgroundColor().resolve(2131099659);
                AppTheme theme2 = themeHeader;
                if (theme2 == null) {
                    NullChecks.throwUninitialized("theme");
                    theme2 = null;
                }
                // The drawable is filled with the theme's error background color and also given
                // the theme's error color.
                binding3.setBackground(drawableFactory.extraCallback(8, fillColor, theme2.getComponents().getSyncCard().getErrorColor().resolve(2131100163), 1.2));
                binding.menuIconIv.setImageDrawable(DrawableUtils.getDrawable(context, 2131231962));
                ImageView menuIcon3 = binding.menuIconIv;
                NullChecks.checkExpression(menuIcon3, "binding.menuIconIv");
                AppTheme theme3 = themeHeader;
                if (theme3 == null) {
                    NullChecks.throwUninitialized("theme");
                    theme3 = null;
                }
                AcquireTokenSilentParameters.ICustomTabsCallback(menuIcon3, theme3.getComponents().getSyncCard().getErrorColor().resolve(2131100163));
                Animation animation2 = binding.menuIconIv.getAnimation();
                if (animation2 != null) {
                    animation2.cancel();
                }
                binding.detailsLayout.setVisibility(View.GONE);
                binding.titleTv.setText((CharSequence) ResourceUtils.getString(context, 2131888280));
                // A value of 0 is View.VISIBLE, so the progress text stays visible with a fixed
                // failure message even though updateProgress hid it for this state.
                binding.progressTv.setVisibility(0);
                binding.progressTv.setText((CharSequence) ResourceUtils.getString(context, 2131888322));
                binding.subtitleTv.setVisibility(View.GONE);
                items3 = item;
                NullChecks.checkNotNull(items3);
                listener = items3.onRelationshipValidationResult();
                if (listener != null) {
                    listener.extraCallbackWithResult(null);
                }
                break;

            case SUCCESS:
                binding.iconContainer.setBackground(DrawableUtils.getDrawable(context, 2131232403));
                binding.menuIconIv.setImageDrawable(DrawableUtils.getDrawable(context, 2131231507));
                LinearLayout linearLayout3 = binding.iconContainer;
                AppTheme header6 = themeHeader;
                if (header6 == null) {
                    NullChecks.throwUninitialized("theme");
                    header6 = null;
                }
                linearLayout3.setBackgroundTintList(ColorStateList.valueOf(header6.getComponents().getSyncCard().getBackgroundColor().resolve(2131100682)));
                ImageView menuIcon4 = binding.menuIconIv;
                NullChecks.checkExpression(menuIcon4, "binding.menuIconIv");
                AppTheme header7 = themeHeader;
                if (header7 == null) {
                    NullChecks.throwUninitialized("theme");
                    header7 = null;
                }
                AcquireTokenSilentParameters.ICustomTabsCallback(menuIcon4, header7.getComponents().getSyncCard().getSuccessIconColor().resolve(2131099936));
                Animation animation3 = binding.menuIconIv.getAnimation();
                if (animation3 != null) {
                    animation3.cancel();
                }
                binding.detailsLayout.setVisibility(View.GONE);
                binding.titleTv.setText((CharSequence) ResourceUtils.getString(context, 2131888271));
                // As in FAIL, the progress text is shown again, here with the same string that
                // updateProgress uses for 100 percent.
                binding.progressTv.setVisibility(0);
                binding.progressTv.setText((CharSequence) ResourceUtils.getString(context, 2131888260));
                binding.subtitleTv.setVisibility(View.GONE);
                items5 = item;
                NullChecks.checkNotNull(items5);
                listener = items5.onRelationshipValidationResult();
                if (listener != null) {
                    listener.extraCallbackWithResult(null);
                }

        }
    }

    private final void updateProgress(int progress) {
        // The item's own state decides visibility, not the state being drawn; a null item compares
        // as not in-progress, so the text is cleared and hidden.
        if ((item != null ? item.onTransact() : null) != HttpErrorMeasurementProducer.IN_PROGRESS) {
            binding.progressTv.setText((CharSequence) "");
            binding.progressTv.setVisibility(View.GONE);
        } else {
            binding.progressTv.setVisibility(View.VISIBLE);
            // At exactly 100 a string resource replaces the number; any other value is shown raw
            // with a percent sign, so 42 becomes "42%".
            if (progress == 100) {
                binding.progressTv.setText((CharSequence) ResourceUtils.getString(context, 2131888260));
            } else {
                binding.progressTv.setText((CharSequence) (progress + "%"));
            }
        }
    }

    private final RotateAnimation createSpinAnimation() {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the icon turns
        // about its own center through a full 0 to 360 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F,
                1, 0.5F,
                1, 0.5F);
        // A repeat count of -1 is Animation.INFINITE, so the spin runs until a non-progress state
        // cancels it. Each turn lasts 800 ms, and the linear interpolator keeps the speed
        // constant, with no easing at each restart.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(800L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        return rotateAnimation;
    }
}
