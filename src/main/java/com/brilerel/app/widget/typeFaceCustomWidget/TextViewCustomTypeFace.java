/*
 * Text view that loads a font file from the app's assets and applies it when the layout supplies
 * the font attribute. Both constructors run the same setup, which is skipped in the layout
 * editor's preview.
 */
package com.brilerel.app.widget.typeFaceCustomWidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import o.R;

public class TextViewCustomTypeFace extends AppCompatTextView {
    public TextViewCustomTypeFace(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface(context,attrs);
    }

    public TextViewCustomTypeFace(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface(context,attrs);
    }

    private void initTypeface(Context context, AttributeSet attrs) {
        // isInEditMode is true when layout tools render the view; returning here keeps the default
        // typeface there.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustomTypeFace);
        // First styleable attribute holds the font's asset path
        String customFont = a.getString(0);
        // The array is recycled as soon as the string is read, so it is released whether or not a
        // font was given.
        a.recycle();
        // With no attribute the typeface is left unchanged. A path that does not exist in assets
        // makes createFromAsset throw while the view is being built.
        if (customFont != null) {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), customFont);
            setTypeface(tf);
        }
    }


}
