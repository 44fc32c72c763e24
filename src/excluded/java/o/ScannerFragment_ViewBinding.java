/*
 * Shows floating overlay popups through the system WindowManager from one shared instance.
 * getInstance sets that instance's Context and replaces it on every call. Each show method first
 * removes the view held in currentView and then records the new view there, so currentView names
 * the most recent popup. The two private builders check overlay permission, inflate a layout, add
 * it as an overlay window, and attach DragTouchListener and a close button. They then fill in the
 * content through bindPopup or setMessage.
 */
package o;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build.VERSION;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.services.PopupService;
import com.brilerel.app.views.RoundedImageView;

public class ScannerFragment_ViewBinding {
    /**
     * Created eagerly; its context stays null until getInstance runs, and every method
     * dereferences it.
     */
    private static ScannerFragment_ViewBinding instance = new ScannerFragment_ViewBinding();
    private Context context;
    /**
     * The view that removeView detaches; it keeps its value after removal.
     */
    View currentView;
    /**
     * Reassigned by bindPopup and setMessage to the latest popup's bar; the call button's listener
     * reads this field at click time.
     */
    ProgressBar progressBar;

    private ScannerFragment_ViewBinding() {
    }

    /**
     * Every call overwrites the shared Context, so all later calls on the instance use the latest
     * caller's Context.
     */
    public static ScannerFragment_ViewBinding getInstance(Context context2) {
        instance.context = context2;
        return instance;
    }

    public void show(String phoneNumber) {
        removeView();
        currentView = new SlidingUpPanelLayout().onNavigationEvent(this.context, phoneNumber);
    }

    public void show(Prospect lead, String action, String entityName, boolean showExtra) {
        removeView();
        currentView = new ProspectCardFactory(showExtra).createView(this.context, lead, action, entityName);
    }

    public void showWithPhone(String phone, String leadName) {
        // The argument order flips here: the lead name becomes the popup's message, and the phone
        // number becomes the value bindPopup sends to PopupService.
        showPopup(leadName, phone);
    }

    public void showWithoutPhone(String message, String action) {
        // Shows the popup variant that displays message as its description and keeps its progress
        // bar visible.
        showPopupNoAction(message, action);
    }

    private void showPopup(String message, final String action) {
        // Without overlay permission on API 23 and later, adding the window is not allowed, so the
        // method only logs a warning and returns.
        if (VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this.context)) {
            SerializableLogWrapper.logWarning("Draw over the apps is not enabled.", "LeadIdPopup");
            return;
        }

        final WindowManager windowManager = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutParams params = new LayoutParams();

        // The old popup is removed only after the permission check has passed, so a denied request
        // leaves it on screen.
        removeView();
        params.gravity = 17;
        // API 26 and later accept only TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // releases use the system error type.
        if (VERSION.SDK_INT >= 26) {
            params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = LayoutParams.TYPE_SYSTEM_ERROR;
        }
        params.width = -1;
        params.height = -2;
        params.alpha = 1.0f;
        params.packageName = context.getPackageName();
        params.buttonBrightness = 1.0f;
        params.windowAnimations = android.R.style.Animation_Dialog;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = 7078440;

        final View view = View.inflate(this.context.getApplicationContext(), 2131558772, null);

        try {
            // If addView throws, the stack trace is logged and setup continues, so currentView
            // still points at this view.
            windowManager.addView(view, params);
        } catch (Exception ex) {
            SerializableLogWrapper.logError(Arrays.toString(ex.getStackTrace()), "LeadIdPopup");
        }
        currentView = view;

        DragTouchListener dragListener = new DragTouchListener(context, null, windowManager, view);
        view.findViewById(R.id.draggable_view).setOnTouchListener(dragListener);

        bindPopup(context, view, message, action);

        view.findViewById(R.id.buttonClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
    }

    private void showPopupNoAction(String message, final String action) {
        if (VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this.context)) {
            SerializableLogWrapper.logWarning("Draw over the apps is not enabled.", "LeadIdPopup");
            return;
        }

        final WindowManager windowManager = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutParams params = new LayoutParams();

        removeView();
        params.gravity = 17;
        if (VERSION.SDK_INT >= 26) {
            params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = LayoutParams.TYPE_SYSTEM_ERROR;
        }
        params.width = -1;
        params.height = -2;
        params.alpha = 1.0f;
        params.packageName = context.getPackageName();
        params.buttonBrightness = 1.0f;
        params.windowAnimations = android.R.style.Animation_Dialog;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = 7078440;

        final View view = View.inflate(this.context.getApplicationContext(), 2131558793, null);

        try {
            windowManager.addView(view, params);
        } catch (Exception ex) {
            SerializableLogWrapper.logError(Arrays.toString(ex.getStackTrace()), "LeadIdPopup");
        }
        currentView = view;

        DragTouchListener dragListener = new DragTouchListener(context, null, windowManager, view);
        view.findViewById(R.id.draggable_view).setOnTouchListener(dragListener);

        setMessage(view, message);

        view.findViewById(R.id.buttonClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView();
            }
        });
    }

    private void removeView() {
        // Any exception from the removal is swallowed, so calling this with nothing attached, with
        // a null currentView, or twice in a row does not fail.
        WindowManager windowManager = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.removeView(currentView);
        } catch (Exception ignore) {
        }
    }

    /**
     * Fills the popup with the title text and an icon chosen from the message. It also sets a
     * tinted progress bar that stays hidden until a call starts, and a call button that starts
     * PopupService.
     */
    private void bindPopup(final Context context2, final View view, String message, final String phoneNumber) {
        ((TextView) view.findViewById(R.id.textview_title)).setText(message);

        // The check ignores case, so a message such as "No Internet" picks the first icon and any
        // other message picks the second.
        if (message.toLowerCase().contains("internet")) {
            ((RoundedImageView) view.findViewById(R.id.imageview_icon)).setImageResource(2131232485);
        } else {
            ((RoundedImageView) view.findViewById(R.id.imageview_icon)).setImageResource(2131231232);
        }

        progressBar = view.findViewById(R.id.progress_bar);
        int color = Color.parseColor("#309BFD");
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));

        progressBar.setVisibility(View.GONE);
        view.findViewById(R.id.imageview_call).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When offline, a toast is shown instead, no service starts, and the progress
                    // bar stays hidden.
                    if (ConnectivityUtils.isConnected(context2)) {
                        progressBar.setVisibility(View.VISIBLE);

                        Intent i = new Intent(
                                ScannerFragment_ViewBinding.this.context.getApplicationContext(),
                                PopupService.class);
                        // PopupService gets the number under intent_extra_phone_number; nothing
                        // here hides the progress bar again.
                        i.putExtra("intent_extra_phone_number", phoneNumber);
                        ScannerFragment_ViewBinding.this.context.startService(i);
                    } else {
                        Toast.makeText(context2, 2131886162, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    SerializableLogWrapper.logError("Show error " + e.getMessage(), "LeadIdPopup");
                }
            }
        });
    }

    private void setMessage(View view, String message) {
        ((TextView) view.findViewById(R.id.textview_description)).setText(message);

        progressBar = view.findViewById(R.id.progress_bar);
        int color = Color.parseColor("#309BFD");
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the touched view horizontally and fades it as it leaves its start region. A near-still
     * touch is treated as a tap, and a swipe past half the view's width animates it off screen and
     * removes the popup.
     */
    class DragTouchListener implements OnTouchListener {
        private VelocityTracker velocityTracker = null;
        float downX;
        float downY;
        Context context;
        float maxMove;
        Prospect prospect;
        float releaseX;
        float startX;
        float startY;
        float totalDrag;
        float viewWidth;
        View popupView;
        WindowManager windowManager;
        float deltaX;
        float deltaY;

        /**
         * prospect may be null, and both popups pass null, which makes a tap do nothing.
         */
        DragTouchListener(Context ctx, Prospect lead, WindowManager manager, View view) {
            this.context = ctx;
            this.prospect = lead;
            this.windowManager = manager;
            this.popupView = view;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int action = event.getAction();
            event.getPointerId(event.getActionIndex());

            // Records the start position, the touch point and the width, and resets the tracking;
            // returning true keeps the move and up events of this gesture coming.
            if (action == MotionEvent.ACTION_DOWN) {
                startX = view.getX();
                startY = view.getY();
                downX = event.getX();
                downY = event.getY();
                viewWidth = (float) view.getWidth();
                maxMove = 0.0f;
                totalDrag = 0.0f;
                return true;
            } else if (action == MotionEvent.ACTION_MOVE) {
                float moveX = event.getX();
                float moveY = event.getY();
                // Only the horizontal delta moves the view; its y position is kept.
                deltaX = moveX - downX;
                deltaY = moveY - downY;
                view.setX(view.getX() + deltaX);
                // maxMove keeps the farthest horizontal offset reached, so a drag that comes back
                // near its start still does not count as a tap.
                maxMove = Math.max(maxMove, Math.abs(view.getX() - startX));
                view.setY(view.getY());

                float currentX = view.getX();
                if (currentX < 0.0f) {
                    // Left of x 0 the view fades linearly: with width 400 at x -100, alpha is (400
                    // - 100) / 400 = 0.75.
                    float absX = -currentX;
                    view.setAlpha((viewWidth - absX) / viewWidth);
                } else if (currentX >= 0.0f && currentX <= startX * 2.0f) {
                    view.setAlpha(1.0f);
                } else if (currentX > startX * 2.0f) {
                    // Beyond twice startX the view fades by its overshoot: with startX 20, width
                    // 400 and x 140, alpha is (400 - 140 + 20) / 400 = 0.7.
                    view.setAlpha((viewWidth - currentX + startX) / viewWidth);
                }
                return true;
            } else if (action != MotionEvent.ACTION_UP) {
                return false;
            } else {
                releaseX = view.getX();
                float distance = Math.abs(releaseX - startX);

                // A release within 8 pixels of the start, after never moving more than 8 away,
                // counts as a tap.
                if (distance <= 8.0f && maxMove <= 8.0f) {
                    openLeadDetail(context, prospect, windowManager, popupView);
                    return true;
                } else {
                    ViewPropertyAnimator animator = view.animate();

                    // Only a swipe past half the width dismisses. With width 400 and startX 20, a
                    // release at 230 (distance 210) animates right to 2 * 20 + 400 = 440. A
                    // shorter drag leaves the view where it was released.
                    if (Math.abs(releaseX - startX) > viewWidth / 2.0f) {
                        float targetX;
                        if (view.getX() > 0.0f) {
                            targetX = (startX * 2.0f) + viewWidth;
                        } else {
                            targetX = -viewWidth;
                        }
                        float targetAlpha = 0.0f;
                        animateDismiss(animator, targetX, targetAlpha, view, prospect, windowManager, popupView, this);
                    }
                    return true;
                }
            }
        }

        /**
         * Does nothing without a Prospect; otherwise it opens LeadDetailActivity with it and
         * removes the popup window.
         */
        private void openLeadDetail(Context context, Prospect prospect, WindowManager windowManager, View popupView) {
            if (prospect == null) {
                return;
            }

            Intent intent = new Intent(context, LeadDetailActivity.class);
            Bundle bundle = new Bundle();
            // The online state is set before the Prospect is parceled, so the detail screen sees
            // it only if the device was connected at tap time.
            if (ConnectivityUtils.isConnected(context)) {
                prospect.setOnlineState(1);
            }
            bundle.putParcelable("prospect", prospect);
            intent.putExtras(bundle);
            intent.addFlags(268435456);
            context.startActivity(intent);
            try {
                windowManager.removeView(popupView);
            } catch (IllegalArgumentException ignore) {
            }
        }

        private void animateDismiss(ViewPropertyAnimator animator, float targetX, float targetAlpha, View view, Prospect prospect, WindowManager windowManager, View popupView, View.OnTouchListener touchListener) {
            animator.setDuration(300).x(targetX).alpha(targetAlpha)
                    .setListener(new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                            // Removing the listener and clickability for the animation's duration
                            // stops a second drag from starting on a view that is leaving.
                            view.setOnTouchListener(null);
                            view.setClickable(false);
                        }

                        public void onAnimationEnd(Animator animation) {
                            // With both references present, this calls the enclosing class's
                            // removeView, which detaches whatever currentView holds at that
                            // moment; otherwise the listener is restored.
                            if (windowManager != null && popupView != null) {
                                removeView();
                            } else {
                                view.setOnTouchListener(touchListener);
                            }
                        }

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
        }
    }
}
