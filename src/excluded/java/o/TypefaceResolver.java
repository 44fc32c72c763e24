/*
 * Builds Typeface objects from font candidates, with selectBest picking the candidate nearest the
 * requested weight and flag. Provider and resource fonts are written to a temporary file and
 * loaded from it, while callback-based families go through setChildInsets. createFromCallback
 * records each typeface it makes against its native handle, so getCallback can later map that
 * Typeface back to its family. Recording and lookup both rely on reading the hidden
 * native_instance field, and when that read fails nothing is stored or found.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceResolver {
    /**
     * Keyed by the native handle from getNativeInstance; a ConcurrentHashMap lets concurrent
     * creations and lookups share it.
     */
    private ConcurrentHashMap<Long, getBoxedType.ICustomTabsCallback> callbacks = new ConcurrentHashMap<>();

    // Picks the item whose weight is closest to 400 (regular) or 700 (bold) and whose flag matches bit 2 of the style.
    private static <T> T selectBest(T[] items, int style, WeightedSelector<T> selector) {
        // Example: style 3 gives a target of 700 and wantFlag true. Weight 600 with the flag set
        // scores 200, 700 without it scores 1, and 700 with it scores 0, so the last wins.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean wantFlag = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T item : items) {
            // Doubling the weight gap makes the flag only a tie-breaker, since any gap of 1
            // already costs 2. Strict comparison keeps the earliest of equal scores, and an empty
            // array returns null.
            int score = (Math.abs(selector.getWeight(item) - targetWeight) * 2) + (selector.matchesFlag(item) == wantFlag ? 0 : 1);
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }
        return best;
    }

    // Reads the hidden native handle of the typeface, 0 when unavailable.
    private static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        }
    }

    protected getAllowReturnTransitionOverlap.ICustomTabsCallback selectCallback(getAllowReturnTransitionOverlap.ICustomTabsCallback[] candidates, int style) {
        return (getAllowReturnTransitionOverlap.ICustomTabsCallback) selectBest(candidates, style, new WeightedSelector<getAllowReturnTransitionOverlap.ICustomTabsCallback>() {
            @Override
            public int getWeight(getAllowReturnTransitionOverlap.ICustomTabsCallback candidate) {
                return candidate.onNavigationEvent();
            }

            @Override
            public boolean matchesFlag(getAllowReturnTransitionOverlap.ICustomTabsCallback candidate) {
                return candidate.onMessageChannelReady();
            }
        });
    }

    protected Typeface createFromStream(Context context, InputStream inputStream) {
        File tempFile = DrawerLayout$SavedState.extraCallback(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (DrawerLayout$SavedState.onNavigationEvent(tempFile, inputStream)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Deleting in finally removes the temporary file whether loading succeeded, returned
            // null or threw.
            tempFile.delete();
        }
    }

    public Typeface createFromProvider(Context context, CancellationSignal cancellationSignal, getAllowReturnTransitionOverlap.ICustomTabsCallback[] candidates, int style) {
        // Empty arrays stop here, because selectCallback would return null and
        // callback.extraCallback() could not be called on it.
        if (candidates.length < 1) {
            return null;
        }
        getAllowReturnTransitionOverlap.ICustomTabsCallback callback = selectCallback(candidates, style);
        InputStream stream = null;
        try {
            // Opens the URI given by the chosen candidate's extraCallback; an IOException, such as
            // a missing file, yields null.
            stream = context.getContentResolver().openInputStream(callback.extraCallback());
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on both success and failure, so the stream is released either way.
            DrawerLayout$SavedState.extraCallbackWithResult(stream);
        }
    }

    /**
     * Same scoring as selectCallback, applied to family.onNavigationEvent() entries, with
     * onRelationshipValidationResult as the flag.
     */
    private getBoxedType.onMessageChannelReady selectReady(getBoxedType.ICustomTabsCallback family, int style) {
        return (getBoxedType.onMessageChannelReady) selectBest(family.onNavigationEvent(), style, new WeightedSelector<getBoxedType.onMessageChannelReady>() {
            @Override
            public int getWeight(getBoxedType.onMessageChannelReady entry) {
                return entry.onNavigationEvent();
            }

            @Override
            public boolean matchesFlag(getBoxedType.onMessageChannelReady entry) {
                return entry.onRelationshipValidationResult();
            }
        });
    }

    public Typeface createFromCallback(Context context, getBoxedType.ICustomTabsCallback family, Resources resources, int style) {
        getBoxedType.onMessageChannelReady entry = selectReady(family, style);
        if (entry == null) {
            return null;
        }
        // Recording after creation lets getCallback map this Typeface back to family; if its
        // native handle can't be read, putCallback stores nothing.
        Typeface typeface = setChildInsets.onMessageChannelReady(context, resources, entry.extraCallback(), entry.onMessageChannelReady(), style);
        putCallback(typeface, family);
        return typeface;
    }

    /**
     * Same temporary-file pattern as createFromStream, except that the file is filled from
     * resource id instead of a stream.
     */
    public Typeface createFromResource(Context context, Resources resources, int id, String path, int style) {
        File tempFile = DrawerLayout$SavedState.extraCallback(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (DrawerLayout$SavedState.onNavigationEvent(tempFile, resources, id)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    getBoxedType.ICustomTabsCallback getCallback(Typeface typeface) {
        long nativeInstance = getNativeInstance(typeface);
        // A handle of 0 means the typeface was null or the reflective read failed, so no lookup is
        // tried; a handle never recorded also yields null.
        if (nativeInstance == 0) {
            return null;
        }
        return this.callbacks.get(Long.valueOf(nativeInstance));
    }

    private void putCallback(Typeface typeface, getBoxedType.ICustomTabsCallback family) {
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            this.callbacks.put(Long.valueOf(nativeInstance), family);
        }
    }

    /**
     * Lets selectBest score any candidate type by supplying its weight and whether its flag is
     * set.
     */
    interface WeightedSelector<T> {
        boolean matchesFlag(T item);

        int getWeight(T item);
    }
}
