/*
 * Wraps an ActionDialog that shows a bottom sheet and relays the sheet's movement to a
 * SheetListener. The nested Builder collects settings. build() checks that a content view or
 * layout id and a context are present, and the private constructor copies every builder value
 * before setUp runs. setUp creates the dialog and sets its content and cancel flags. It then
 * passes the two options and -1 to the dialog's behavior and hands this controller to that
 * behavior's extraCallback. show and dismiss check isShowing first, and each slide or state event
 * is forwarded together with sheetId.
 */
package app;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The controller is itself a BottomSheetCallback, so the same object that owns the dialog
 * overrides onSlide and onStateChanged to pass events on to listener.
 */
public final class BottomSheetController extends BottomSheetBehavior.BottomSheetCallback
{
    /**
     * Stays null when setUp returns early for a null context; isShowing then reports false and
     * show and dismiss do nothing.
     */
    private ActionDialog dialog;
    /**
     * Taken from the dialog in setUp; null when there is no dialog or getBehavior returns null.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private boolean behaviorOption;
    private boolean extraBehaviorOption;
    /**
     * -1 means no theme was chosen, so the single-argument ActionDialog constructor is used.
     */
    private int themeResId;
    private int layoutResId;
    private Context context;
    private View contentView;
    /**
     * Sent back with every listener event so one listener can tell several sheets apart; the
     * builder default is 1.
     */
    private int sheetId;
    private SheetListener listener;
    
    /**
     * The literal defaults set first are all replaced by builder values right after; setUp must
     * run last because it reads context, contentView, layoutResId and every flag.
     */
    private BottomSheetController(final Builder builder) {
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        this.behaviorOption = true;
        this.extraBehaviorOption = true;
        this.themeResId = -1;
        this.layoutResId = -1;
        this.context = builder.getContext();
        this.contentView = builder.getContentView();
        this.cancelable = builder.isCancelable();
        this.canceledOnTouchOutside = builder.isCanceledOnTouchOutside();
        this.behaviorOption = builder.getBehaviorOption();
        this.extraBehaviorOption = builder.getExtraBehaviorOption();
        this.themeResId = builder.getThemeResId();
        this.layoutResId = builder.getLayoutResId();
        this.sheetId = builder.getSheetId();
        this.listener = builder.getListener();
        this.setUp();
    }
    
    /**
     * Builds the dialog in a fixed order: create with or without theme, set content, apply the two
     * cancel flags, pass both options to the behavior, then store the behavior and register this
     * callback.
     */
    private final void setUp() {
        final Context context = this.context;
        if (context == null) {
            return;
        }
        ActionDialog dialog;
        // -1 keeps the dialog's default theme
        if (this.themeResId == -1) {
            dialog = new ActionDialog(context);
        }
        else {
            dialog = new ActionDialog(context, this.themeResId);
        }
        this.dialog = dialog;
        final View contentView = this.contentView;
        // A non-null view wins when both are set; when the view is null, build() has already
        // required layoutResId to differ from -1.
        if (contentView != null) {
            dialog.setContentView(contentView);
        }
        else {
            dialog.setContentView(this.layoutResId);
        }
        final ActionDialog cancelableDialog = this.dialog;
        if (cancelableDialog != null) {
            cancelableDialog.setCancelable(this.cancelable);
        }
        final ActionDialog touchDialog = this.dialog;
        if (touchDialog != null) {
            touchDialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        }
        final ActionDialog optionDialog = this.dialog;
        BottomSheetBehavior<FrameLayout> optionBehavior;
        if (optionDialog != null) {
            optionBehavior = optionDialog.getBehavior();
        }
        else {
            optionBehavior = null;
        }
        // behaviorOption goes to onNavigationEvent here and extraBehaviorOption to extraCallback
        // below, each only when getBehavior returned a non-null behavior.
        if (optionBehavior != null) {
            optionBehavior.onNavigationEvent(this.behaviorOption);
        }
        final ActionDialog extraOptionDialog = this.dialog;
        BottomSheetBehavior<FrameLayout> extraOptionBehavior;
        if (extraOptionDialog != null) {
            extraOptionBehavior = extraOptionDialog.getBehavior();
        }
        else {
            extraOptionBehavior = null;
        }
        if (extraOptionBehavior != null) {
            extraOptionBehavior.extraCallback(this.extraBehaviorOption);
        }
        final ActionDialog behaviorDialog = this.dialog;
        BottomSheetBehavior<FrameLayout> sheetBehavior = null;
        if (behaviorDialog != null) {
            sheetBehavior = behaviorDialog.getBehavior();
        }
        // Kept in a field so the -1 call and the extraCallback registration below act on the same
        // behavior instance.
        this.behavior = sheetBehavior;
        if (sheetBehavior != null) {
            sheetBehavior.onNavigationEvent(-1);
        }
        final BottomSheetBehavior<FrameLayout> currentBehavior = this.behavior;
        if (currentBehavior != null) {
            // Passes this controller to extraCallback; its onSlide and onStateChanged overrides
            // forward whatever they receive to listener.
            currentBehavior.extraCallback(this);
        }
    }
    
    /**
     * False when the dialog was never created, so callers need no null check of their own.
     */
    public final boolean isShowing() {
        final ActionDialog dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }
    
    /**
     * Calls dismiss only while showing, so repeated calls, or calls on a never-created dialog, are
     * no-ops.
     */
    public final void dismiss() {
        if (this.isShowing()) {
            final ActionDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    
    /**
     * Calls show only while hidden, so calling it again on a visible sheet does not show the
     * dialog twice.
     */
    public final void show() {
        if (!this.isShowing()) {
            final ActionDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }
    
    /**
     * The offset is forwarded unchanged together with sheetId; with no listener set, the event is
     * dropped.
     */
    @Override
    public void onSlide(final View view, final float n) {
        final SheetListener listener = this.listener;
        if (listener != null) {
            listener.onSlideOffset(view, n, this.sheetId);
        }
    }
    
    /**
     * Passes the new state with sheetId, so a shared listener knows which sheet changed.
     */
    @Override
    public void onStateChanged(final View view, final int n) {
        final SheetListener listener = this.listener;
        if (listener != null) {
            listener.onStateChange(view, n, this.sheetId);
        }
    }
    
    /**
     * Starts with theme and layout at -1 (unset), both cancel flags and both options true, and
     * sheetId 1. These defaults match the ones the controller constructor writes before copying.
     */
    public static final class Builder
    {
        private SheetListener listener;
        private Context context;
        private View contentView;
        private int themeResId;
        private int layoutResId;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private boolean behaviorOption;
        private boolean extraBehaviorOption;
        private int sheetId;
        
        public Builder() {
            this.themeResId = -1;
            this.layoutResId = -1;
            this.cancelable = true;
            this.canceledOnTouchOutside = true;
            this.behaviorOption = true;
            this.extraBehaviorOption = true;
            this.sheetId = 1;
        }
        
        public final Context getContext() {
            return this.context;
        }
        
        public final View getContentView() {
            return this.contentView;
        }
        
        public final int getThemeResId() {
            return this.themeResId;
        }
        
        public final int getLayoutResId() {
            return this.layoutResId;
        }
        
        public final boolean isCancelable() {
            return this.cancelable;
        }
        
        public final boolean isCanceledOnTouchOutside() {
            return this.canceledOnTouchOutside;
        }
        
        public final boolean getBehaviorOption() {
            return this.behaviorOption;
        }
        
        public final boolean getExtraBehaviorOption() {
            return this.extraBehaviorOption;
        }
        
        public final SheetListener getListener() {
            return this.listener;
        }
        
        public final int getSheetId() {
            return this.sheetId;
        }
        
        public final Builder setContext(final Context context) {
            final Builder builder = this;
            builder.context = context;
            return this;
        }
        
        public final Builder setContentView(final View view) {
            final Builder builder = this;
            builder.contentView = view;
            return this;
        }
        
        public final Builder setThemeResId(final int themeResId) {
            final Builder builder = this;
            builder.themeResId = themeResId;
            return this;
        }
        
        public final Builder setCancelable(final boolean cancelable) {
            final Builder builder = this;
            builder.cancelable = cancelable;
            return this;
        }
        
        public final Builder setCanceledOnTouchOutside(final boolean canceledOnTouchOutside) {
            final Builder builder = this;
            builder.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
        
        public final Builder setBehaviorOption(final boolean behaviorOption) {
            final Builder builder = this;
            builder.behaviorOption = behaviorOption;
            return this;
        }
        
        public final Builder setExtraBehaviorOption(final boolean extraBehaviorOption) {
            final Builder builder = this;
            builder.extraBehaviorOption = extraBehaviorOption;
            return this;
        }
        
        public final Builder setSheetId(final int sheetId) {
            final Builder builder = this;
            builder.sheetId = sheetId;
            return this;
        }
        
        public final Builder setListener(final SheetListener listener) {
            final Builder builder = this;
            builder.listener = listener;
            return this;
        }
        
        /**
         * The view-or-layout check runs before the context check. With neither a view nor a
         * layout, the layout message is thrown even when the context is also missing. For example,
         * new Builder().setContentView(v).build() without setContext throws "Context not
         * provided".
         */
        public final BottomSheetController build() {
            if (this.contentView != null || this.layoutResId != -1) {
                if (this.context != null) {
                    return new BottomSheetController(this);
                }
                throw new IllegalArgumentException("Context not provided");
            }
            else {
                throw new IllegalArgumentException("Provide a valid layout resource id or view instance");
            }
        }
    }
    
    /**
     * The last int of each callback is the controller's sheetId, and the float in onSlideOffset is
     * the offset received in onSlide.
     */
    public interface SheetListener
    {
        void onSlideOffset(final View p0, final float p1, final int p2);
        
        void onStateChange(final View p0, final int p1, final int p2);
    }
}
