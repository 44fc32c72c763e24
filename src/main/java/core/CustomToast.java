/*
 * Shows a toast with a custom view. Builder gathers the context, view and duration, and its
 * constructor sets gravity to Gravity.BOTTOM. build rejects a missing view, and the resulting
 * CustomToast copies those four values and turns them into a new Toast on each show call.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class CustomToast {
    private Context context;
    private int duration;
    private int gravity;
    private View view;

    public CustomToast(final Builder builder) {
        Intrinsics.checkNotNull(builder, "builder");
        this.context = builder.getContext();
        this.view = builder.getView();
        this.duration = builder.getDuration();
        this.gravity = builder.getGravity();
    }

    public final void show() {
        // A fresh Toast is made on each call, so repeated calls show separate toasts.
        final Toast toast = new Toast(this.context);
        toast.setView(this.view);
        toast.setDuration(this.duration);
        // Offsets are always 0, so placement depends on gravity alone.
        toast.setGravity(this.gravity, 0, 0);
        toast.show();
    }

    public static final class Builder
    {
        private Context context;
        /**
         * Stays 0, the value of Toast.LENGTH_SHORT, when setDuration is never called.
         */
        private int duration;
        private int gravity;
        private View view;

        public Builder(final Context context) {
            Intrinsics.checkNotNull(context, "context");
            this.context = context;
            this.gravity = Gravity.BOTTOM;
        }

        public final Context getContext() {
            return this.context;
        }

        public final View getView() {
            return this.view;
        }

        public final int getDuration() {
            return this.duration;
        }

        public final int getGravity() {
            return this.gravity;
        }

        public final Builder setView(final View view) {
            Intrinsics.checkNotNull(view, "view");
            this.view = view;
            return this;
        }

        public final Builder setDuration(final int duration) {
            this.duration = duration;
            return this;
        }

        public final CustomToast build() {
            // setView refuses null through checkNotNull, so this only fires when setView was never
            // called.
            if (this.view == null) {
                throw new IllegalArgumentException("content view cannot be null");
            }
            return new CustomToast(this);
        }
    }
}
