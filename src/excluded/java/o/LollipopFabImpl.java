/*
 * Floating action button behaviour for newer platforms. initBackground layers an optional border
 * under a tinted shape and wraps the result in a RippleDrawable that becomes the content
 * background. Elevation is handled in two ways. On API 21 it is set directly in
 * onDrawableStateChanged on each state change, after updateElevations refreshes the drawable
 * state. On later APIs updateElevations installs a StateListAnimator that does the same per state.
 * Padding comes from the compat path or from the minimum touch target size.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class LollipopFabImpl extends FabImpl {

    public LollipopFabImpl(FloatingActionButton button, ShadowDelegate delegate) {
        super(button, delegate);
    }

    @Override
    void initBackground(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        // The shape must exist before createBorderDrawable runs, since both read shapeAppearance.
        this.shapeDrawable = createShapeDrawable();
        this.shapeDrawable.setTintList(backgroundTint);
        // With a null mode the drawable keeps its default tint mode.
        if (backgroundTintMode != null) {
            this.shapeDrawable.setTintMode(backgroundTintMode);
        }
        this.shapeDrawable.initialize(this.view.getContext());
        Drawable drawable;
        if (borderWidth > 0) {
            this.borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
            Drawable[] layers = new Drawable[2];
            layers[0] = Checks.checkNotNull(this.borderDrawable);
            layers[1] = Checks.checkNotNull(this.shapeDrawable);
            // LayerDrawable draws index 0 first, so the shape is painted over the border.
            drawable = new LayerDrawable(layers);
        } else {
            // Clearing the border means a later call with borderWidth 0 does not keep a border
            // from an earlier call.
            this.borderDrawable = null;
            drawable = this.shapeDrawable;
        }
        this.rippleDrawable = new RippleDrawable(RippleColors.sanitize(rippleColor), drawable, null);
        this.contentBackground = this.rippleDrawable;
    }

    @Override
    void setRippleColor(ColorStateList rippleColor) {
        // Recolours the existing ripple in place; any other background falls back to the base
        // class.
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable)this.rippleDrawable).setColor(RippleColors.sanitize(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    void updateElevations(float baseElevation, float hoveredFocusedZ, float pressedZ) {
        // API 21 gets no StateListAnimator; onDrawableStateChanged sets the values instead.
        if (Build.VERSION.SDK_INT == 21) {
            this.view.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // A StateListAnimator uses the first added state that matches, so pressed must come
            // before the hovered and focused sets. EMPTY_STATE_SET is last and catches the
            // disabled case.
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, pressedZ));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, hoveredFocusedZ));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, hoveredFocusedZ));
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, hoveredFocusedZ));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{baseElevation}).setDuration(0L));
            // On API 22 to 24 an extra 100 ms step first animates translationZ to its current
            // value, so the fall to 0 starts 100 ms later.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{this.view.getTranslationZ()}).setDuration(100L));
            }
            animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100L));
            animatorSet.playSequentially((Animator[])animators.toArray(new Animator[0]));
            animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, (Animator)animatorSet);
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0.0F, 0.0F));
            this.view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding())
            updatePadding();
    }

    /**
     * Elevation jumps at once (duration 0) while translationZ animates over 100 ms at the same
     * time.
     */
    private Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));
        animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return (Animator)animatorSet;
    }

    @Override
    public float getElevation() {
        return this.view.getElevation();
    }

    @Override
    void onShadowChanged() {
        updatePadding();
    }

    @Override
    boolean shouldAddPadding() {
        // Padding is needed when compat padding is used or the bounds are not expanded; these
        // match the first two branches of getPadding.
        return (shadowDelegate.usesCompatPadding() || !shouldExpandBounds());
    }

    @Override
    void onDrawableStateChanged(int[] state) {
        // Only API 21 applies elevation here; later APIs rely on the StateListAnimator from
        // updateElevations.
        if (Build.VERSION.SDK_INT != 21)
            return;
        if (this.view.isEnabled()) {
            this.view.setElevation(this.elevation);
            // Pressed wins over focused or hovered; a disabled view drops to zero elevation and
            // zero translation.
            if (this.view.isPressed()) {
                this.view.setTranslationZ(this.pressedTranslationZ);
            } else if (this.view.isFocused() || this.view.isHovered()) {
                this.view.setTranslationZ(this.hoveredFocusedTranslationZ);
            } else {
                this.view.setTranslationZ(0.0F);
            }
        } else {
            this.view.setElevation(0.0F);
            this.view.setTranslationZ(0.0F);
        }
    }

    BorderColors createBorderDrawable(int borderWidth, ColorStateList tint) {
        Context context = this.view.getContext();
        BorderColors borderColors = new BorderColors(Checks.checkNotNull(this.shapeAppearance));
        // The four colours are top outer, top inner, end inner and end outer, taken from colour
        // resources.
        borderColors.setGradientColors(ColorLookup.getColor(context, RemoteConfigComponent.color.design_fab_stroke_top_outer_color), ColorLookup.getColor(context, RemoteConfigComponent.color.design_fab_stroke_top_inner_color), ColorLookup.getColor(context, RemoteConfigComponent.color.design_fab_stroke_end_inner_color), ColorLookup.getColor(context, RemoteConfigComponent.color.design_fab_stroke_end_outer_color));
        borderColors.setBorderWidth(borderWidth);
        borderColors.setBorderTint(tint);
        return borderColors;
    }

    @Override
    FabDrawableState createShapeDrawable() {
        LegacyConfigsHandler appearance = Checks.checkNotNull(this.shapeAppearance);
        // The wrapped state reports itself as stateful.
        return new StatefulDrawableState(appearance);
    }

    @Override
    void getPadding(Rect rect) {
        if (shadowDelegate.usesCompatPadding()) {
            super.getPadding(rect);
        } else if (!shouldExpandBounds()) {
            // Half the gap between the minimum touch target and the value from
            // ICustomTabsCallback$Stub goes on each side; for example 48 and 40 give 4 on all four
            // edges.
            int i = (minTouchTargetSize - this.view.ICustomTabsCallback$Stub()) / 2;
            rect.set(i, i, i, i);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    void jumpDrawableToCurrentState() {}

    @Override
    void updateFromViewRotation() {}

    @Override
    boolean requiresPreDrawListener() {
        return false;
    }

    /**
     * Returning true from isStateful makes the framework pass state changes on to this drawable.
     */
    static class StatefulDrawableState extends FabDrawableState {
        StatefulDrawableState(LegacyConfigsHandler appearance) {
            super(appearance);
        }

        @Override
        public boolean isStateful() {
            return true;
        }
    }
}
