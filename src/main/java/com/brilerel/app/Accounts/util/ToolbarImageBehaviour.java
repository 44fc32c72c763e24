/*
 * Shrinks and moves a RoundedImageView as the AppBarLayout it depends on collapses, in proportion
 * to how far the app bar has scrolled. Sizes and positions of both views are read once, on the
 * first dependency change, and each later update interpolates from them toward minimums read from
 * layout attributes.
 */
package com.brilerel.app.Accounts.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.brilerel.app.views.RoundedImageView;

import common.R;

public class ToolbarImageBehaviour extends CoordinatorLayout.Behavior
{
	private float minX;
	private float minY;
	private float minSizeDelta;
	private float minOffset;

	private boolean initialized = false;

	private float xRange;
	private float yRange;
	private float sizeRange;
	private float scrollRange;

	private int childHeight;
	private int childStartX;
	private int childStartY;
	private int dependencyHeight;

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
	{
		return dependsOnAppBar(parent, (RoundedImageView) child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
	{
		return updateChildPosition(parent, (RoundedImageView) child, dependency);
	}

	public ToolbarImageBehaviour(Context context, AttributeSet attrs)
	{
		if(attrs != null)
		{
			// The four minimums are read by attribute index; without attrs they stay zero.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarImageBehaviour);

			minX = a.getDimension(2, 0);
			minY = a.getDimension(3, 0);
			minSizeDelta = a.getDimension(0, 0);
			minOffset = a.getDimension(1, 0);

			a.recycle();
		}
	}

	public boolean dependsOnAppBar(CoordinatorLayout parent, RoundedImageView child, View dependency)
	{
		return dependency instanceof AppBarLayout;
	}

	public boolean updateChildPosition(CoordinatorLayout parent, RoundedImageView child, View dependency)
	{
		captureInitialValues(child, dependency);

		// Bottom edge of the app bar, clamped to at least minOffset so progress cannot pass 100
		// percent.
		float appbarY = dependency.getY() + dependencyHeight;
		appbarY = appbarY < minOffset ? minOffset : appbarY;

		// collapse progress of the app bar in percent
		float delta = (dependencyHeight - appbarY) * 100.0f / scrollRange;
		// Example: app bar height 300, minOffset 100 and y -100 give appbarY 200, scrollRange 200
		// and delta 50; a 120-pixel child with minSizeDelta 40 has sizeRange 80 and becomes 80
		// pixels square.
		float sizeDelta = sizeRange * delta / 100.0f;
		CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
		params.width = (int) (childHeight - sizeDelta);
		params.height = (int) (childHeight - sizeDelta);
		child.setLayoutParams(params);

		float dx = xRange * delta / 100.0f;
		float dy = yRange * delta / 100.0f;
		float x = childStartX - dx;
		float y = childStartY - dy;
		child.setX(x);
		child.setY(y);
		// Hidden only when both coordinates compare equal to the minimums; any other position
		// shows it again.
		if(x == minX && y == minY)
			child.setVisibility(View.GONE);
		else
			child.setVisibility(View.VISIBLE);

		return true;
	}

	private void captureInitialValues(RoundedImageView child, View dependency)
	{
		if(!initialized)
		{
			//All that details are required, cant get inside constructor
			childHeight = child.getHeight();
			childStartX = (int) child.getX();
			childStartY = (int) child.getY();
			dependencyHeight = dependency.getHeight();

			// Fixed after the first call, so later size or position changes of either view are not
			// picked up.
			scrollRange = dependencyHeight - minOffset;
			sizeRange = childHeight - minSizeDelta;
			xRange = childStartX - minX;
			yRange = childStartY - minY;

			initialized = true;
		}
	}

}
