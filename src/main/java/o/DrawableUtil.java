/*
 * Drawable helpers: one builds a tint colour filter for a drawable's current state, and one sets a
 * ripple's radius on old and new platform versions alike.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

public final class DrawableUtil
{

	public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tintList, PorterDuff.Mode mode)
	{
		// Returns null unless both a tint list and a mode are given. The colour is the list's
		// colour for the drawable's current state, or 0 when no state matches.
		if((tintList != null) && (mode != null))
		{
			final int color = tintList.getColorForState(drawable.getState(), 0);
			return new PorterDuffColorFilter(color, mode);
		}
		return null;
	}

	public static void setRippleRadius(RippleDrawable rippleDrawable, final int radius)
	{
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			rippleDrawable.setRadius(radius);
			return;
		}
		// Older platforms only offer the hidden setMaxRadius method.
		try
		{
			RippleDrawable.class.getDeclaredMethod("setMaxRadius", new Class[]{Integer.TYPE}).invoke(rippleDrawable, new Object[]{Integer.valueOf(radius)});
		}
		catch(NoSuchMethodException noSuchMethodException)
		{
			// Each reflection failure is rethrown as IllegalStateException, with the cause
			// attached.
			throw new IllegalStateException("Couldn't set RippleDrawable radius", noSuchMethodException);
		}
		catch(IllegalAccessException illegalaccessexception)
		{
			throw new IllegalStateException("Couldn't set RippleDrawable radius", illegalaccessexception);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			throw new IllegalStateException("Couldn't set RippleDrawable radius", invocationtargetexception);
		}
	}
}
