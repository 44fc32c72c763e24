/*
 * Moves an ImageView indicator alongside a DrawerLayout drawer on one side of the screen and uses
 * it as that drawer's toggle. The constructor checks the side, loads the open and closed drawables
 * and hooks click and touch listeners onto the indicator. It also registers a one-shot layout
 * listener that measures the drawer layout and runs syncState once sizes exist. After that, the
 * DrawerListener callbacks keep the indicator in step: slides shift it by the slide fraction of
 * the narrowest child's width and fade it, while open and close swap its drawable and title. These
 * callbacks run only once the helper is added to the DrawerLayout as a listener, which the
 * constructor does not do.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleHelper implements DrawerLayout.DrawerListener {

    private Activity activity;
    private DrawerLayout drawerLayout;
    private FrameLayout contentFrame;
    private Drawable openDrawable, closedDrawable;
    private Drawable currentDrawable;
    /**
     * gravity holds START, END, LEFT or RIGHT after the constructor's check; screenWidth stays 0
     * until syncState or updatePosition reads the display.
     */
    private int openIconRes, iconWidth, iconHeight, screenWidth, gravity;
    private ImageView indicatorView;
    private boolean animateIcon;
    private boolean toggleEnabled = true;
    /**
     * Full opacity on the 0-255 drawable scale, used for the non-animated icon and for the
     * pre-Honeycomb fade.
     */
    private int fadeAlpha = 255;
    /**
     * 0 means not yet measured; computeMinChildWidth fills it once and keeps it afterwards.
     */
    private float minChildWidth;
    private float percentage;
    // a constant that descides when has the icon faded the most
    private float maxFade = 1.2f;

    // listening to user defined onClickListener and ontouchListener
    private View.OnTouchListener userTouchListener;
    private View.OnClickListener userClickListener;


    /**
     * Opens the drawer on the configured side if it is closed and closes it otherwise. With
     * toggleEnabled false the drawer is left alone, but the user click listener still runs.
     */
    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (toggleEnabled) {
                if (!drawerLayout.isDrawerOpen(gravity)) {
                    drawerLayout.openDrawer(gravity);
                } else {
                    drawerLayout.closeDrawer(gravity);
                }
            }

            if (userClickListener != null) {
                userClickListener.onClick(v);
            }
        }
    };


    /**
     * Shared by the indicator and the drawer layout. With no user listener it returns false, so
     * each view's own touch handling runs and the indicator's click still fires. A user listener
     * that returns true consumes the event and can suppress that click.
     */
    private View.OnTouchListener drawerTouchListener = new View.OnTouchListener() {
        private float touchOffset = 0;



        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            if (userTouchListener != null) {
                return userTouchListener.onTouch(v, ev);
            }
            return false;

        }
    };

    /**
     * 0 means unset; updateTitle changes the action bar title only when both ids are non-zero.
     */
    private int closedTitleResId = 0, openedTitleResId = 0;
    private int spare = 0;
    private int spareSecondary = 0;


    public DrawerToggleHelper(Activity act,
                              DrawerLayout drawerLayout,
                              int openIcon,
                              int closedIcon,
                              boolean animateIcon,
                              int drawerGravity,
                              ImageView iconView) {
        // Only these four exact values pass; a combined value such as Gravity.LEFT | Gravity.TOP
        // throws.
        if (!(drawerGravity == Gravity.END || drawerGravity == Gravity.START
                || drawerGravity == Gravity.LEFT || drawerGravity == Gravity.RIGHT)) {
            throw new IllegalArgumentException("Use: GravityCompat.END, GravityCompat.START,"
                    + " Gravity.LEFT or Gravity.RIGHT for drawerGravity parameter");
        }

        this.gravity = drawerGravity;
        this.activity = act;
        this.drawerLayout = drawerLayout;

        this.openIconRes = openIcon;
        // openDrawable is later cast to BitmapDrawable in the open, close and sync paths, so
        // openIcon must resolve to a bitmap image or those casts throw ClassCastException.
        this.openDrawable = activity.getResources().getDrawable(openIcon);
        this.closedDrawable = activity.getResources().getDrawable(closedIcon);

        this.contentFrame = this.activity.findViewById(android.R.id.content);

        // Target size for the scaled bitmaps built from the open icon: 22 dp wide by 40 dp high,
        // e.g. 66 by 120 px at a density of 3.
        this.iconHeight = (int) dpToPx(activity, 40);
        this.iconWidth = (int) dpToPx(activity, 22);

        this.indicatorView = iconView;

        // Work that needs real sizes waits for the first layout pass. The listener removes itself,
        // so the measure and syncState run once rather than after every later layout.
        ViewTreeObserver vto = iconView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                    // Re-measuring at the current size with EXACTLY specs gives every child a
                    // measured width before syncState, and computeMinChildWidth reads those
                    // widths.
                    drawerLayout.measure(View.MeasureSpec.makeMeasureSpec(drawerLayout.getWidth()
                            , View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(drawerLayout
                            .getHeight(), View.MeasureSpec.EXACTLY));
                    DrawerToggleHelper.this.syncState();
                    removeLayoutListener(indicatorView, this);
                }
            });
        }

        indicatorView.setOnClickListener(toggleClickListener);
        indicatorView.setOnTouchListener(drawerTouchListener);
        indicatorView.setSaveEnabled(true);

        // The drawer layout gets the same touch listener, so a user touch listener also sees
        // touches on the drawer layout itself.
        drawerLayout.setOnTouchListener(drawerTouchListener);
        this.animateIcon = animateIcon;
        this.currentDrawable = this.closedDrawable;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void onDrawerClosed(View drawerView) {
        Bitmap originBitmap = ((BitmapDrawable) openDrawable).getBitmap();

        Drawable d = new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap
                (originBitmap, iconWidth, iconHeight, true));
        updateTitle();
        this.currentDrawable = this.closedDrawable;
        indicatorView.setImageDrawable(this.currentDrawable);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Below API 16 only the older removeGlobalOnLayoutListener name exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onDrawerOpened(View drawerView) {
        Bitmap originBitmap = ((BitmapDrawable) openDrawable).getBitmap();
        Drawable d = new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap
                (originBitmap, iconWidth, iconHeight, true));
        updateTitle();
        this.currentDrawable = this.openDrawable;
        indicatorView.setImageDrawable(this.currentDrawable);
    }

    @SuppressLint("NewApi")
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        computeMinChildWidth();

        // Example: minChildWidth 840 and slideOffset 0.5 give x = 420. For END or RIGHT with a 1080
        // px screen and a 66 px icon, the result is 1080 - 420 - 66 = 594.
        float moveFactor = computeOffsetX(gravity, (minChildWidth * slideOffset));
        // setX sets the translation to moveFactor minus the view's left, overriding the line
        // before, so the icon's on-screen x ends at moveFactor; both calls need API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            indicatorView.setTranslationX(moveFactor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            indicatorView.setX(moveFactor);

        updateIconAlpha(slideOffset);
    }

    private float computeOffsetX(int drawerGravity, float x) {
        // END and RIGHT are measured from the right screen edge minus the icon width; START and
        // LEFT use x directly.
        if (drawerGravity == Gravity.END || drawerGravity == Gravity.RIGHT) {
            return screenWidth - x -
                    indicatorView.getDrawable().getIntrinsicWidth();
        }

        return x;
    }

    /**
     * Takes the narrowest measured width among the drawer layout's children. Example: children
     * 1080 and 840 wide give 1080 after the first pass and min(1080, 840) = 840 after the second.
     * Once non-zero the value is never recomputed, so a later size change is not seen. If every
     * child measures 0, the value stays 0 and the scan repeats on the next call.
     */
    private void computeMinChildWidth() {
        if (minChildWidth == 0) {
            for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                // A 0 here means nothing usable yet, so the current child's width seeds the
                // minimum; a 0-wide child in the middle therefore resets it for the next child.
                minChildWidth = (minChildWidth == 0) ? drawerLayout.getChildAt(i)
                        .getMeasuredWidth() : minChildWidth;

                minChildWidth = Math.min(minChildWidth,
                        drawerLayout
                                .getChildAt(i)
                                .getMeasuredWidth());

            }
        }
    }

    /**
     * On API 11+ the whole view's alpha is maxFade - slideOffset, e.g. 0.5 gives 0.7 and 1 gives
     * 0.2. Older versions scale the drawable's 0-255 alpha instead, e.g. 255 * (1 - 0.5) = 127
     * after truncation.
     */
    private void applyFade(float slideOffset) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            indicatorView.setAlpha(maxFade - slideOffset);
        } else {
            indicatorView.getDrawable().setAlpha((int) (fadeAlpha * (1 - slideOffset)));
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }


    /**
     * Realigns the helper with the drawer's current state: it chooses the drawable, refreshes the
     * screen width, updates the title, places the icon if the drawer is open and checks
     * percentage. It throws IllegalArgumentException when percentage lies outside 0 to 100,
     * including on the call made from the constructor's layout listener.
     */
    public void syncState() {
        this.currentDrawable = drawerLayout.isDrawerOpen(gravity) ? openDrawable :
                closedDrawable;

        this.screenWidth = getScreenWidth();


        Bitmap originBitmap = ((BitmapDrawable) openDrawable).getBitmap();

        Drawable d = new BitmapDrawable(activity.getResources(),
                Bitmap.createScaledBitmap(originBitmap, iconWidth, iconHeight, true));
        updateTitle();
        updatePosition();
        validatePercentage();
    }

    /**
     * With animation off, both drawables are reset to fadeAlpha and the view's own alpha is left
     * as it is; otherwise applyFade follows slideOffset.
     */
    private void updateIconAlpha(float slideOffset) {
        if (!animateIcon) {
            setIconAlpha();
        } else {
            applyFade(slideOffset);
        }
    }


    /**
     * Rejects anything outside 0 to 100 inclusive; setPercentage does no check itself, so a bad
     * value surfaces only here.
     */
    private void validatePercentage() {
        if (percentage > 100 || percentage < 0) {
            throw new IllegalArgumentException("Invalid percentage.");
        }

        int screenHeight = activity.findViewById(android.R.id.content).getHeight();
    }

    private void setIconAlpha() {
        closedDrawable.setAlpha(fadeAlpha);
        openDrawable.setAlpha(fadeAlpha);
    }

    /**
     * Moves the icon only when the drawer is open, to the position a full slide of offset 1 would
     * give, and sets the matching alpha. A closed drawer leaves the icon where it is.
     */
    private void updatePosition() {
        computeMinChildWidth();
        screenWidth = getScreenWidth();

        Bitmap originBitmap = ((BitmapDrawable) openDrawable).getBitmap();
        Drawable d = new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(originBitmap, iconWidth,
                iconHeight, true));

        if (isDrawerOpened()) {
            // Example: minChildWidth 840 with START gives x 840; with END, a 1080 px screen and a
            // 66 px icon it gives 1080 - 840 - 66 = 174.
            int desiredX = (int) computeOffsetX(gravity, minChildWidth);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                indicatorView.setX(desiredX);

            updateIconAlpha(1);
        }
    }


    /**
     * Width in pixels of the default display; API 13+ uses Display.getSize, older versions the
     * deprecated getWidth.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private int getScreenWidth() {
        Point size = new Point();
        WindowManager w = activity.getWindowManager();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            w.getDefaultDisplay().getSize(size);
            return size.x;
        } else {
            final Display display = w.getDefaultDisplay();
            return display.getWidth();
        }
    }

    /**
     * Chooses the opened or closed title string by the drawer's state. On API 11+ the title goes
     * to the framework action bar from getActionBar. Only below that is the AppCompat support
     * action bar used, and only for an AppCompatActivity.
     */
    private void updateTitle() {
        if (openedTitleResId != 0 && closedTitleResId != 0 && openedTitleResId != 0 &&
                closedTitleResId != 0) {
            String title;
            if (isDrawerOpened()) {
                title = activity.getResources().getString(openedTitleResId);
            } else {
                title = activity.getResources().getString(closedTitleResId);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                activity.getActionBar().setTitle(title);
            } else {
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
                }
            }
        }
    }

    private boolean isDrawerOpened() {
        return drawerLayout.isDrawerOpen(gravity);
    }

    /**
     * Places the indicator in its frame by the given gravity, e.g. Gravity.RIGHT | Gravity.BOTTOM.
     */
    public void setIndicatorPosition(int indicatorGravity) {
        // The cast needs the indicator's layout params to be FrameLayout.LayoutParams, that is, a
        // FrameLayout parent; otherwise it throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
        params.gravity = indicatorGravity;
        indicatorView.setLayoutParams(params);
    }

    /**
     * Stored without a range check; syncState validates it.
     */
    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    /**
     * Converts density-independent pixels to pixels by the display density, e.g. 40 dp at density
     * 2 gives 80.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                        .getDisplayMetrics());
    }


}
