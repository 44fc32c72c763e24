/*
 * Cross-fades two views while a sliding pane moves. They are taken from the first child after
 * inflation: its first child fades in and its second fades out as the slide offset grows. A
 * caller's slide listener is wrapped so the fade always runs first. Layout passes reset the fading
 * view's visibility to match the open state.
 */
package com.brilerel.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class CrossFadeSlidingPaneLayout extends SlidingPaneLayout {
   private View fadeOutView = null;
   private View fadeInView = null;
   private SlidingPaneLayout.SimplePanelSlideListener fadeListener = new SlidingPaneLayout.SimplePanelSlideListener() {
      @Override
      public void onPanelSlide(View panel, float slideOffset) {
         super.onPanelSlide(panel, slideOffset);
         if (CrossFadeSlidingPaneLayout.this.fadeOutView != null && CrossFadeSlidingPaneLayout.this.fadeInView != null) {
            // fadeOutView is GONE whenever the pane is open, otherwise VISIBLE.
            CrossFadeSlidingPaneLayout.this.fadeOutView.setVisibility(CrossFadeSlidingPaneLayout.this.isOpen() ? View.GONE : View.VISIBLE);
            // Alphas sum to 1: at offset 0.25 the outgoing view is 0.75 opaque and the incoming
            // view 0.25.
            CrossFadeSlidingPaneLayout.this.fadeOutView.setAlpha(1.0F - slideOffset);
            CrossFadeSlidingPaneLayout.this.fadeInView.setAlpha(slideOffset);
         }
      }
   };

   public CrossFadeSlidingPaneLayout(Context context) {
      super(context);
   }

   public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CrossFadeSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   protected void onFinishInflate() {
      super.onFinishInflate();
      // Fading is set up only if the first child is a ViewGroup with exactly two children;
      // otherwise both views stay null and the listener does nothing.
      if (this.getChildCount() >= 1) {
         View child = this.getChildAt(0);
         if (child instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)child;
            if (viewGroup.getChildCount() == 2) {
               this.fadeInView = viewGroup.getChildAt(0);
               this.fadeOutView = viewGroup.getChildAt(1);
               super.setPanelSlideListener(this.fadeListener);
            }
         }
      }
   }

   /**
    * Passing null restores the fade-only listener; any other listener gets slide events after the
    * fade, plus open and close events directly.
    */
   public void setPanelSlideListener(final PanelSlideListener listener) {
      if (listener == null) {
         super.setPanelSlideListener(this.fadeListener);
      } else {
         super.setPanelSlideListener(new PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
               CrossFadeSlidingPaneLayout.this.fadeListener.onPanelSlide(panel, slideOffset);
               listener.onPanelSlide(panel, slideOffset);
            }

            @Override
            public void onPanelOpened(View panel) {
               listener.onPanelOpened(panel);
            }

            @Override
            public void onPanelClosed(View panel) {
               listener.onPanelClosed(panel);
            }
         });
      }
   }

   public void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      if (this.fadeOutView != null) {
         // Keeps visibility right after layout changes that raise no slide event.
         this.fadeOutView.setVisibility(this.isOpen() ? View.GONE : View.VISIBLE);
      }

   }

   public boolean onInterceptTouchEvent(MotionEvent ev) {
      // The pane never takes a gesture away from a child once the child is receiving it.
      return false;
   }
}
