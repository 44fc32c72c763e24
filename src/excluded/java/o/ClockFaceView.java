package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Lays the labels out on a circle and shades the ones under the selector. The labels keep the
 * selected color for the inner 90% of the selector radius, then fade to the default color at its
 * edge.
 */
class ClockFaceView extends RadialViewGroup implements ClockHandView.OnRotateListener {
    private final ClockHandView clockHandView;
    private float currentValue;
    private final int[] gradientColors;
    private final float[] gradientPositions = {0.0f, 0.9f, 1.0f};
    private final int clockHandPadding;
    private final NodeInfoDelegate itemCallback;
    private final int minimumScreenHeight;
    private final int minimumScreenWidth;
    private final int clockSize;
    private final Rect tempRect = new Rect();
    private final RectF tempRectF = new RectF();
    private final SparseArray<TextView> textViews = new SparseArray<>();
    private final ColorStateList textColors;
    private String[] values;

    public ClockFaceView(Context context) {
        this(context, null);
    }

    public ClockFaceView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.materialClockStyle);
    }

    public ClockFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final Resources res = getResources();

        // The style attributes are read before recycle() near the end of the constructor, so every
        // read from a must come before that call.
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.ClockFaceView,
                        defStyleAttr,
                        R.style.Widget_MaterialComponents_TimePicker_Clock);

        textColors =
                TypedArrayColors.getColorStateList(
                        context, a, R.styleable.ClockFaceView_clockNumberTextColor);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.material_clockface_view, this, true);
        clockHandView = findViewById(R.id.material_clock_hand);

        clockHandPadding =
                res.getDimensionPixelSize(R.dimen.material_clock_hand_padding);

        // The first two gradient stops share the selected color, so the fade happens only between
        // the 0.9 and 1.0 positions.
        int colorSelected =
                textColors.getColorForState(
                        new int[]{android.R.attr.state_selected}, textColors.getDefaultColor());
        gradientColors =
                new int[]{
                        colorSelected, colorSelected, textColors.getDefaultColor()
                };

        clockHandView.addOnRotateListener(this);

        int defaultColorAccent =
                ColorResources.getColorStateList(
                        context, R.color.material_timepicker_clockface)
                        .getDefaultColor();

        ColorStateList faceColor =
                TypedArrayColors.getColorStateList(
                        context, a, R.styleable.ClockFaceView_clockFaceBackgroundColor);
        setBackgroundColor(
                faceColor != null
                        ? faceColor.getDefaultColor()
                        : defaultColorAccent);

        getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Returning without removing the listener retries on the next
                                // frame, until the view is shown and has a real height.
                                if (!isShown()) {
                                    return true;
                                }

                                // Removed first so the radius is computed once and not on every
                                // frame.
                                getViewTreeObserver().removeOnPreDrawListener(this);

                                // Fit the numbers inside the view once its height is known.
                                int circleRadius = getHeight() / 2;
                                int hand = clockHandView.getSelectorRadius();
                                int padding = clockHandPadding;
                                setRadius(circleRadius - hand - padding);
                                return true;
                            }
                        });
        setFocusable(true);
        a.recycle();

        itemCallback =
                new NodeInfoDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // Each label is announced after the one before it, so traversal follows
                        // index order. Label 0 has no predecessor.
                        int labelIndex = (int) host.getTag(R.id.material_value_index);
                        if (labelIndex > 0) {
                            info.setTraversalAfter(textViews.get(labelIndex - 1));
                        }
                        info.setCollectionItemInfo(
                                NodeInfoWrapper.CollectionItemInfo.obtain(
                                        /* rowIndex= */ 0,
                                        /* rowSpan= */ 1,
                                        /* columnIndex= */ labelIndex,
                                        /* columnSpan= */ 1,
                                        /* heading= */ false,
                                        /* selected= */ host.isSelected()));
                    }
                };

        // Twelve placeholder labels exist before real values arrive. This must run after
        // itemCallback and textColors are assigned, because updateTextViews applies both.
        String[] layzValues = new String[12];
        Arrays.fill(layzValues, "");
        setValues(layzValues, 0);

        minimumScreenHeight = res.getDimensionPixelSize(R.dimen.material_time_picker_minimum_screen_height);
        minimumScreenWidth = res.getDimensionPixelSize(R.dimen.material_time_picker_minimum_screen_width);
        clockSize = res.getDimensionPixelSize(R.dimen.material_clock_size);
    }

    public void setValues(String[] values, int contentDescription) {
        this.values = values;
        updateTextViews(contentDescription);
    }

    /**
     * Reuses the existing label views by index, adds views for new indexes and removes views
     * beyond values.length.
     */
    private void updateTextViews(int contentDescription) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int viewCount = textViews.size();
        for (int i = 0; i < Math.max(values.length, viewCount); i++) {
            TextView textView = textViews.get(i);
            if (i >= values.length) {
                removeView(textView);
                textViews.remove(i);
            } else {
                if (textView == null) {
                    textView = (TextView) inflater.inflate(R.layout.material_clockface_textview, this, false);
                    textViews.put(i, textView);
                    addView(textView);
                }
                textView.setVisibility(View.VISIBLE);
                textView.setText(values[i]);
                textView.setTag(R.id.material_value_index, i);
                ViewAccessibility.setDelegate(textView, itemCallback);

                textView.setTextColor(textColors);

                // A zero resource id leaves each label's earlier content description in place
                // rather than clearing it.
                if (contentDescription != 0) {
                    textView.setContentDescription(getResources().getString(contentDescription, values[i]));
                }
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        NodeInfoWrapper.wrap(info).setCollectionInfo(
                NodeInfoWrapper.CollectionInfo.obtain(
                        1, values.length, false, 1));
    }

    /**
     * The hand's circle radius is updated only when the radius actually changes, which keeps the
     * two in step.
     */
    @Override
    public void setRadius(int radius) {
        if (radius != getRadius()) {
            super.setRadius(radius);
            clockHandView.setCircleRadius(getRadius());
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateTextShaders();
    }

    /**
     * Rotates the clock hand and refreshes the number gradients.
     */
    public void setHandRotation(float degrees) {
        clockHandView.setHandRotation(degrees);
        updateTextShaders();
    }

    /**
     * Each label's text bounds are converted to this view's coordinates so they can be tested
     * against the selector box. Labels outside the box get a null shader and draw in plain color.
     */
    private void updateTextShaders() {
        RectF handRect = clockHandView.getSelectorBox();
        for (int i = 0; i < textViews.size(); i++) {
            TextView tv = textViews.get(i);
            if (tv == null) {
                continue;
            }
            tv.getDrawingRect(tempRect);
            tempRect.offset(tv.getPaddingLeft(), tv.getPaddingTop());
            offsetDescendantRectToMyCoords(tv, tempRect);
            tempRectF.set(tempRect);

            RadialGradient r = getGradientForTextView(handRect, tempRectF);
            tv.getPaint().setShader(r);
            tv.invalidate();
        }
    }

    /**
     * The shader works in the label's own coordinates, so the selector centre is shifted by the
     * label's left and top.
     */
    private RadialGradient getGradientForTextView(RectF handRect, RectF rectF) {
        if (!RectF.intersects(handRect, rectF)) {
            return null;
        }
        return new RadialGradient(
                handRect.centerX() - tempRectF.left,
                handRect.centerY() - tempRectF.top,
                /* radius= */ handRect.width() * 0.5f,
                gradientColors,
                gradientPositions,
                Shader.TileMode.CLAMP);
    }

    @Override
    public void onRotate(float degrees, boolean fromUser) {
        // Changes of 0.001 degrees or less are ignored, so shaders are not rebuilt for negligible
        // moves.
        if (Math.abs(currentValue - degrees) > 0.001f) {
            currentValue = degrees;
            updateTextShaders();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        float height = (float) metrics.heightPixels;
        float width = (float) metrics.widthPixels;

        // Shrink the clock on screens smaller than the minimum size.
        float heightPercentage = (float) minimumScreenHeight / height;
        float widthPercentage = (float) minimumScreenWidth / width;
        float ratio = max(heightPercentage, widthPercentage, 1.0f);
        int newSize = (int) (clockSize / ratio);

        // The incoming measure specs are ignored. Both dimensions get the same exact size, so the
        // face stays square.
        int heightMeasureSpecUpdated = MeasureSpec.makeMeasureSpec(newSize, MeasureSpec.EXACTLY);

        setMeasuredDimension(newSize, newSize);
        super.onMeasure(heightMeasureSpecUpdated, heightMeasureSpecUpdated);
    }

    private static float max(float a, float b, float c    ) {
        return Math.max(Math.max(a, b), c);
    }
}
