/*
 * Builds an animator that reveals a RevealWidget as a circle centred at (f, f1) growing or
 * shrinking to radius f2, plus a listener that tells the widget when an animation starts and ends.
 * The property animator always runs. On API 21 and later it is paired with the platform circular
 * reveal, so the widget must already hold a RevealInfo.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealHelper
{

	public static Animator createCircularReveal(RevealWidget widget, float f, float f1, float f2)
	{

		// Animates the widget's RevealInfo toward the target centre and radius through the shared
		// property and evaluator.
		ObjectAnimator objectanimator = ObjectAnimator.ofObject(widget, RevealWidget.RevealProperty.INSTANCE, RevealWidget.RevealEvaluator.INSTANCE, new RevealWidget.RevealInfo[]
																{
																	new RevealWidget.RevealInfo(f, f1, f2)
																});
		if(Build.VERSION.SDK_INT >= 21)
		{
			RevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
			if(revealInfo == null)
			{
				throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
			}
			// The platform reveal starts at the current radius, e.g. current 0 and f2 120 grows
			// from nothing to 120 pixels; the centre is truncated to ints.
			float f3 = revealInfo.radius;
			Animator animator = ViewAnimationUtils.createCircularReveal((View)widget, (int)f, (int)f1, f3, f2);
			AnimatorSet animatorset = new AnimatorSet();
			animatorset.playTogether(new Animator[] { objectanimator, animator });
			return animatorset;
		} else
		{
			return objectanimator;
		}
	}

	public static android.animation.Animator.AnimatorListener createRevealListener(final RevealWidget widget)
	{
		return new AnimatorListenerAdapter()
		{

			@Override
			public void onAnimationStart(Animator animator)
			{
				widget.onRevealStart();
            }

			@Override
            public void onAnimationEnd(Animator animator)
			{
				widget.onRevealEnd();
            }

        };
    }
}
