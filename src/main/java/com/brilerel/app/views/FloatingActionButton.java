package com.brilerel.app.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's floating action button, as its screens find it in their layouts: Material's.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the drawable resource as the button's icon. */
    public void setIcon(int resId) {
        setImageResource(resId);
    }
}
