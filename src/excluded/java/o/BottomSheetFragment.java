/*
 * A bottom-sheet dialog fragment configured through chained setters before it is shown, starting
 * from the defaults of its base sheet. The overridden getters return these fields in place of the
 * base values, and bindView hands the view to an optional listener. Layout resource, height, dim
 * and the cancel-outside flag are written to the saved-state bundle and read back in onCreate, so
 * only those four survive recreation; the tag, listener, callbacks and animation must be set
 * again. Dismiss and cancel events run the base handling first and then the matching optional
 * callback.
 */
package o;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetFragment extends BaseBottomSheet {

    public interface CancelCallback {
        void onCancelled();
    }
    public interface DismissCallback {
        void onDismissed();
    }

    public interface ViewListener {
        void onTouch(View view);
    }

    private int layoutRes;
    private ViewListener touchListener;
    private CancelCallback cancelCallback;
    private DismissCallback dismissCallback;
    private DialogAnimation animation;

    /**
     * These call the base getters through super on purpose: the overrides below just return these
     * same fields, so calling them here would read the still-unset values (false, null, 0) instead
     * of the base defaults.
     */
    private boolean cancelOutside = super.isCancelOutside();
    private String tag = super.getFragmentTag();
    private float dim = super.getDim();
    private int height = super.getHeight();

    public static BottomSheetFragment newInstance(DialogAnimation animation) {
        BottomSheetFragment f = new BottomSheetFragment();
        f.setAnimation(animation);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, so the fields keep their initial and setter
        // values; on recreation the four keys written in onSaveInstanceState are read back and
        // must match them exactly.
        if (savedInstanceState != null) {
            layoutRes = savedInstanceState.getInt("bottom_layout_res");
            height = savedInstanceState.getInt("bottom_height");
            dim = savedInstanceState.getFloat("bottom_dim");
            cancelOutside = savedInstanceState.getBoolean("bottom_cancel_outside");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("bottom_layout_res", layoutRes);
        outState.putInt("bottom_height", height);
        outState.putFloat("bottom_dim", dim);
        outState.putBoolean("bottom_cancel_outside", cancelOutside);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards the view given by the base sheet to the listener once per call, not once per touch
     * event; nothing happens when no listener is set.
     */
    @Override
    public void bindView(View view) {
        if (touchListener != null) {
            touchListener.onTouch(view);
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    public BottomSheetFragment setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public BottomSheetFragment setAnimation(DialogAnimation animation) {
        this.animation = animation;
        return this;
    }

    public BottomSheetFragment setTouchListener(ViewListener touchListener) {
        this.touchListener = touchListener;
        return this;
    }

    public BottomSheetFragment setTag(String tag) {
        this.tag = tag;
        return this;
    }
    public void setDismissCallback(DismissCallback dismissCallback) { this.dismissCallback = dismissCallback; }
    public void setCancelCallback(CancelCallback cancelCallback) { this.cancelCallback = cancelCallback; }

    @Override
    public float getDim() {
        return dim;
    }

    public BottomSheetFragment setDim(float dim) {
        this.dim = dim;
        return this;
    }

    @Override
    public int getHeight() {
        return height;
    }

    public BottomSheetFragment setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public boolean isCancelOutside() {
        return cancelOutside;
    }

    public BottomSheetFragment setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    @Override
    public String getFragmentTag() {
        return tag;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    /**
     * Android follows a cancel with a dismiss, so cancelling usually fires this callback and then
     * the dismiss callback.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelCallback != null) {
            cancelCallback.onCancelled();
        }
    }
    /**
     * Plays the animation set through newInstance or setAnimation, which is null if neither was
     * called, and returns this sheet for chaining.
     */
    public BaseBottomSheet showWithAnimation() {
        playEnterAnimation(animation);
        return this;
    }

    public BaseBottomSheet dismissWithAnimation() {
        playExitAnimation(animation);
        return this;
    }

    /**
     * Stores the height first, so it is kept and later saved even when the window update fails;
     * with no dialog created yet getDialog() returns null and the resulting exception is
     * swallowed, leaving the live window unchanged.
     */
    public void applyHeight(int height) {
        try {
            this.height = height;
            final Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams param = window.getAttributes();
                param.height = height;
                window.setAttributes(param);
            }
        } catch (Exception ignored) {
        }
    }

}
