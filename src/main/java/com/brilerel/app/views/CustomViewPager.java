/*
 * A ViewPager whose swiping can be turned off: when paging is disabled it neither intercepts nor
 * handles touches, leaving them to its children.
 */
package com.brilerel.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
   private boolean pagingEnabled = true;

   public CustomViewPager(Context context) {
      super(context);
   }

   public CustomViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public boolean onTouchEvent(MotionEvent event) {
      return this.pagingEnabled && super.onTouchEvent(event);
   }

   public boolean onInterceptTouchEvent(MotionEvent event) {
      return this.pagingEnabled && super.onInterceptTouchEvent(event);
   }

   public void setPagingEnabled(boolean enabled) {
      this.pagingEnabled = enabled;
   }
}
