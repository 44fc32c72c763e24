/*
 * Lists two pixel format choices and makes ARGB_8888 the default.
 */
package core;

public enum PixelFormatPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;
    
    public static final PixelFormatPreference DEFAULT = PREFER_ARGB_8888;
}
