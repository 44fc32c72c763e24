/*
 * Adds linear-indicator settings to the shared progress spec: an indeterminate animation type
 * (default 1) and a direction (default 0), which are read from styled attributes and then
 * validated. The shorter constructors fill in the default style attribute and style.
 * invertDirection is true only when the direction is 1.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LinearProgressSpec extends ProgressIndicatorSpec
{

	public int indeterminateAnimationType;
	public int indicatorDirection;
	public boolean invertDirection;
	
	public LinearProgressSpec(Context context, AttributeSet attributeset)
	{
		this(context, attributeset, MaterialR.attr.linearProgressIndicatorStyle);
	}

	public LinearProgressSpec(Context context, AttributeSet attributeset, int LinearProgressIndicator)
	{
		this(context, attributeset, LinearProgressIndicator, com.google.android.material.progressindicator.LinearProgressIndicator.onMessageChannelReady);
	}

	public LinearProgressSpec(Context context, AttributeSet attributeset, int i, int j)
	{
        super(context, attributeset, i, j);
        TypedArray typedArray = StyledAttributes.obtain(context, attributeset, MaterialR.styleable.LinearProgressIndicator,
                                                     MaterialR.attr.linearProgressIndicatorStyle,
                                                     com.google.android.material.progressindicator.LinearProgressIndicator.onMessageChannelReady);
        indeterminateAnimationType = typedArray.getInt(MaterialR.styleable.LinearProgressIndicator_indeterminateAnimationType, 1);
        indicatorDirection = typedArray.getInt(MaterialR.styleable.LinearProgressIndicator_indicatorDirectionLinear, 0);
		// Recycled before validation, which uses only the ints already read.
		typedArray.recycle();
		// Runs after both fields are set. It also checks trackCornerRadius and indicatorColors,
		// which the superclass constructor set.
		validateSpec();
        invertDirection = (indicatorDirection == 1);
    }

	@Override
    public void validateSpec()
	{
		// Animation type 0 rejects any rounded track, e.g. a radius of 4 throws, and also rejects
		// fewer than three indicator colours.
		if((indeterminateAnimationType == 0) && (trackCornerRadius > 0))
		{
            throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
        }
		if((indeterminateAnimationType == 0) && (indicatorColors.length < 3))
		{
            throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
        }
    }
}
