package o;

import android.net.Uri;

/**
 * Utility methods for media store URIs and sizes.
 */
public final class Scope {

    /**
     * Checks that the width and height are set and within the supported maximum.
     * */
    public static boolean isValidSize(int width, int height) {
        // MIN_VALUE marks a dimension that has not been set.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE) {
            return false;
        }

        // Each bound is checked on its own: 512 wide and 384 tall passes, 513 by 10 fails.
        if (width > 512 || height > 384) {
            return false;
        }

        return true;
    }

    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme())
                && "media".equals(uri.getAuthority());
    }

    private static boolean hasVideoSegment(Uri uri) {
        // Matches a path segment that is exactly "video", not a substring of one.
        if ( uri.getPathSegments().contains("video") ) {
            return true;
        }
        return false;
    }

    public static boolean isVideoUri(Uri uri) {
        return Scope.isMediaUri(uri) && Scope.hasVideoSegment(uri);
    }

    public static boolean isNonVideoMediaUri(Uri uri) {
        return Scope.isMediaUri(uri) && !Scope.hasVideoSegment(uri);
    }

}
