/*
 * Null-tolerant wrappers for reading string and string-array resources. Each overload replaces a
 * null context with the application context. When no context exists, or anything throws (for
 * example an unknown id or a format that does not match its arguments), it returns an empty string
 * or empty array instead of failing. The overloads differ only in the format arguments they pass
 * to getString.
 */
package common;

import android.content.Context;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

import o.AppContextProvider;

public class ResourceStrings {

    public static String getString(Context context, @StringRes int id) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            // A second check is needed because the provider itself can return null.
            if (context == null) {
                return "";
            }
            // An unknown id makes Resources throw NotFoundException, which the catch turns into an
            // empty string.
            return context.getResources().getString(id);
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getString(Context context, @StringRes int id, String arg) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            if (context == null) {
                return "";
            }
            return context.getResources().getString(id, arg);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * The int is boxed into the format arguments, so the resource's placeholder must accept an
     * integer, such as %d or %s.
     */
    public static String getString(Context context, @StringRes int id, int arg) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            if (context == null) {
                return "";
            }
            return context.getResources().getString(id, arg);
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getString(Context context, @StringRes int id, int arg1, int arg2) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            if (context == null) {
                return "";
            }
            return context.getResources().getString(id, arg1, arg2);
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getString(Context context, @StringRes int id, long arg) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            if (context == null) {
                return "";
            }
            return context.getResources().getString(id, arg);
        } catch (Exception ignored) {
        }
        return "";
    }


    /**
     * The varargs array is passed through as the format arguments in order.
     */
    public static String getString(Context context, @StringRes int id, Object...objects) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            if (context == null) {
                return "";
            }
            return context.getResources().getString(id,objects);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Returns a new empty array rather than null on every failure path, so callers can iterate
     * without a null check.
     */
    public static String[] getStringArray(Context context, @ArrayRes int id) {
        try {
            if (context == null) {
                context = AppContextProvider.getContext();
            }
            if (context == null) {
                return new String[0];
            }
            return context.getResources().getStringArray(id);
        } catch (Exception ignored) {
        }
        return new String[0];
    }
}
