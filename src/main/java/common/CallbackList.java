/*
 * Holds callbacks of type C and delivers each dispatch to them through a Notifier, skipping any
 * entry whose bit is set in firstWord or words. Bit i of firstWord covers item i, and bit b of
 * words[k] covers item (k+1)*64+b. dispatch is synchronized and counts its nesting in depth.
 * Flagged items are removed only after the outermost call returns, so indices stay stable during
 * notifications, including nested ones. copy and clone return a list holding only unflagged items,
 * with no flags and depth 0.
 */
package common;

import java.util.ArrayList;

public class CallbackList<C, T, A> implements Cloneable {
    /**
     * Nesting level of dispatch; flagged items are removed only when it drops back to 0.
     */
    private int depth;
    /**
     * Words for items from index 64 on: words[k] covers items (k+1)*64 to (k+1)*64+63. null means
     * no such flags.
     */
    private long[] words;
    /*
     * Bits for the first 64 entries; later entries use [words]. A set bit skips that entry while
     * notifying and removes it once the outermost dispatch has finished.
     */
    private long firstWord = 0;
    private final Notifier<C, T, A> notifier;
    private java.util.List<C> items = new ArrayList<>();

    @Override public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public CallbackList(final Notifier<C, T, A> notifier) {
        this.notifier = notifier;
    }

    public void dispatch(final T vw, final int argument, final A ao) {
        // Java monitors are reentrant, so a callback that dispatches again on the same thread
        // enters here and only raises depth.
        synchronized(this) {
            ++depth;
            notifyAll(vw, argument, ao);
            if ((--depth) == 0) {
                if (words != null) {
                    // Clears from the last word down to words[0], then firstWord. Removing at the
                    // highest indices first means no item still waiting to be removed gets
                    // shifted.
                    for (int index = words.length - 1; index >= 0; --index) {
                        final long value = words[index];
                        if (value != 0) {
                            // Word index 0 starts at item 64, index 1 at item 128.
                            clearWord((index + 1) * 64, value);
                            words[index] = 0;
                        }
                    }
                }
                if (firstWord != 0) {
                    clearWord(0, firstWord);
                    firstWord = 0;
                }
            }
        }
    }

    private void notifyFirstWord(final T vw, final int argument, final A ao) {
        // Covers the first 64 items, or fewer when the list is shorter.
        notifyRange(vw, argument, ao, 0, Math.min(/* 1 word */64, items.size()), firstWord);
    }

    private void notifyAll(final T vw, final int argument, final A ao) {
        final int size = items.size();
        // -1 when there are no extra words, which sends notifyWord straight to firstWord.
        final int lastWord = (words == null) ? -1 : (words.length - 1);
        notifyWord(vw, argument, ao, lastWord);
        // Items past every flag word are always notified, because bits is 0. With no words the
        // range starts at 64, and with one word lastWord is 0 and it starts at 128.
        notifyRange(vw, argument, ao, (lastWord + 2) * 64, size, 0);
    }

    private void notifyWord(final T vw, final int argument, final A ao, final int index) {
        if (index < 0) {
            /* Base case: no more words. */
            notifyFirstWord(vw, argument, ao);
        } else {
            final long value = words[index];
            final int startIndex = ((index + 1) * /* SIZE */64);
            final int maxIndex = Math.min(items.size(), startIndex + /* SIZE */64);
            // Recursing before this word's own range notifies lower indices first, so items are
            // visited in list order.
            notifyWord(vw, argument, ao, index - 1);
            notifyRange(vw, argument, ao, startIndex, maxIndex, value);
        }
    }

    /**
     * Bit 0 of bits lines up with item start, and the mask shifts once per item; a set bit skips
     * that item.
     */
    private void notifyRange(final T vw, final int argument, final A ao, final int start, final int max, final long bits) {
        long mask = 1;
        for (int listIndex = start; listIndex < max; ++listIndex, mask <<= 1) {
            if ((bits & mask) == 0) {
                notifier.onNotify(items.get(listIndex), vw, argument, ao);
            }
        }
    }

    private boolean isSet(final int index) {
        if (index < 64) {
            return (firstWord & (1L << index)) != 0;
        }
        if (words == null) {
            return false;
        }
        // Items 64 to 127 map to words[0]. For example, index 130 gives longIndex 1 and bit 2.
        final int longIndex = (index / 64) - 1;
        // A flag word that does not exist means the item is not flagged.
        if (longIndex >= words.length) {
            return false;
        }
        return (words[longIndex] & (1L << (index % 64))) != 0;
    }

    private void clearWord(int start, long bits) {
        // Scans from start+63 down to start while the mask moves from bit 63 down, so each removal
        // leaves the lower indices in place.
        long mask = 1L << 63;
        for (int maxIndex = start + 63, index = maxIndex; index >= start; --index, mask >>>= 1) {
            if ((bits & mask) != 0) {
                items.remove(index);
            }
        }
    }

    public CallbackList<C, T, A> copy() {
        synchronized(this) {
            try {
                // super.clone copies fields shallowly, so the notifier is shared. The list and
                // flags are replaced next so the copy shares neither.
                final CallbackList<C, T, A> copy = (CallbackList<C, T, A>) super.clone();
                copy.firstWord = 0;
                copy.words = null;
                copy.depth = 0;
                copy.items = new ArrayList<>();
                for (int i = 0, size = items.size(); i < size; i++) {
                    // Flagged entries are left out, and the copy has no pending removals.
                    if (!isSet(i)) {
                        copy.items.add(items.get(i));
                    }
                }
                return copy;
            } catch (final CloneNotSupportedException ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Delivers one dispatch to one callback, with the target, int and extra argument passed to
     * dispatch.
     */
    public abstract static class Notifier<C, T, A> {
        public abstract void onNotify(final C cw, final T vw, final int argument, final A ao);
    }
}
