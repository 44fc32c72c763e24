/*
 * Immutable value pairing a photo URL with a fallback Drawable, with equality, hashing and text
 * built from both fields.
 */
package o;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoUrlData {

    private final String photoUrl;
    private final Drawable defaultImageDrawable;

    public PhotoUrlData(String photoUrl, Drawable defaultImageDrawable) {
        this.photoUrl = photoUrl;
        this.defaultImageDrawable = defaultImageDrawable;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final Drawable getDefaultImageDrawable() {
        return this.defaultImageDrawable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PhotoUrlData) {
                PhotoUrlData data = (PhotoUrlData) other;
                // Intrinsics.areEqual treats two nulls as equal, so instances with both fields
                // null compare equal.
                if (!Intrinsics.areEqual(this.photoUrl, data.photoUrl)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.defaultImageDrawable, data.defaultImageDrawable)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        String url = this.photoUrl;
        // Null fields hash as 0; for example, a null URL with a Drawable whose hash is 5 gives
        // 0*31+5 = 5, and both null gives 0.
        int result = (url != null ? url.hashCode() : 0) * 31;
        Drawable drawable = this.defaultImageDrawable;
        return result + (drawable != null ? drawable.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints both fields, including "null" for missing ones.
        return "PhotoUrlData(photoUrl=" + this.photoUrl + ", defaultImageDrawable=" + this.defaultImageDrawable + ')';
    }
}
