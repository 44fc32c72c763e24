/*
 * SignaturePad subclass that runs the parent's state saving but hands back no saved state.
 */
package com.brilerel.app.signatureDialog;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignaturePadNew extends SignaturePad {

    public SignaturePadNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The parent's returned state is discarded and null is returned, so the framework gets no
        // state from this view.
        super.onSaveInstanceState();
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
