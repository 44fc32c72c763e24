/*
 * A ListView that, when expanded, measures all its rows and fixes its layout height to that size,
 * so it can sit inside a scrolling parent at full height.
 */
package com.brilerel.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class ExpandableHeightListView extends ListView {
   boolean expanded = false;

   public ExpandableHeightListView(Context context) {
      super(context);
   }

   public ExpandableHeightListView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ExpandableHeightListView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public boolean isExpanded() {
      return this.expanded;
   }

   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      if (this.isExpanded()) {
         // A large AT_MOST limit lets the list measure every row instead of the height the parent
         // offers.
         super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(16777215, MeasureSpec.AT_MOST));
         ViewGroup.LayoutParams params = this.getLayoutParams();
         // Storing the measured height in the layout params keeps that full height on later layout
         // passes.
         params.height = this.getMeasuredHeight();
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   /**
    * Takes effect on the next measure pass.
    */
   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }
}
