/*
 * Keeps all of a parent's children in one raw index space while letting some be hidden, so callers
 * can address just the visible ones. The Callback performs every real view operation, HiddenBitSet
 * marks which raw indices are hidden, and hiddenViews lists the hidden views themselves. Most
 * public methods that take an index treat it as a visible index and translate it with offsetOf.
 * The bit for a slot is inserted or removed before the callback changes the children, which keeps
 * bit i aligned with raw child i.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChildViewManager {
    /**
     * Source of the raw child count and index lookups, and the target of every add, attach, detach
     * and remove.
     */
    final Callback callback;
    /**
     * Bit i is set when raw child i is hidden.
     */
    final HiddenBitSet hiddenBits;
    /**
     * Its size is subtracted from the raw count to give the visible count, so it must hold exactly
     * the hidden children.
     */
    final List<View> hiddenViews;

    public ChildViewManager(final Callback callback) {
        this.callback = callback;
        this.hiddenBits = new HiddenBitSet();
        this.hiddenViews = new ArrayList<View>();
    }

    /**
     * Records the view as hidden and hands it to the callback's one-argument addView; any indexed
     * add is made separately by the caller.
     */
    private void addHiddenView(final View view) {
        this.hiddenViews.add(view);
        this.callback.addView(view);
    }

    /**
     * Returns false, and makes no callback call, when the view was not in the hidden list.
     */
    private boolean removeHiddenView(final View view) {
        if (this.hiddenViews.remove(view)) {
            this.callback.detachView(view);
            return true;
        }
        return false;
    }

    /**
     * A -1 index makes the other overload append after the last raw child.
     */
    public void addView(final View view, final boolean hidden) {
        this.addView(view, -1, hidden);
    }

    /**
     * A negative index appends at the raw end. Any other index is visible and is turned into a raw
     * one, so the new view goes just before the visible child now at that position, after any
     * hidden run in front of it.
     */
    public void addView(final View view, int offsetOf, final boolean hide) {
        if (offsetOf < 0) {
            offsetOf = this.callback.getChildCount();
        }
        else {
            offsetOf = this.offsetOf(offsetOf);
        }
        this.hiddenBits.insert(offsetOf, hide);
        if (hide) {
            this.addHiddenView(view);
        }
        this.callback.addView(view, offsetOf);
    }

    // Maps an index among visible children to the raw child index, skipping hidden children.
    private int offsetOf(final int n) {
        if (n < 0) {
            return -1;
        }
        // Starting at i = n, diff is how many more visible children are needed before i; each raw
        // step adds at most one visible child, so jumping by diff never overshoots. Example: only
        // raw 0 hidden and n = 1: i = 1 gives diff 1, i = 2 gives diff 0, bit 2 is clear, so 2 is
        // returned.
        final int childCount = this.callback.getChildCount();
        int diff;
        for (int i = n; i < childCount; i += diff) {
            diff = n - (i - this.hiddenBits.countOnesBefore(i));
            if (diff == 0) {
                // Skips a hidden run at the match; with only raw 1 hidden and n = 1 this moves i
                // from 1 to 2.
                while (this.hiddenBits.get(i)) {
                    ++i;
                }
                return i;
            }
        }
        // Reached when the loop passes the last raw child.
        return -1;
    }

    /**
     * Works from the view itself, so no index translation is needed; a view that is not a child is
     * ignored.
     */
    public void detachView(final View view) {
        int index = this.callback.indexOfChild(view);
        if (index < 0) {
            return;
        }
        if (this.hiddenBits.remove(index)) {
            this.removeHiddenView(view);
        }
        this.callback.removeViewAt(index);
    }

    /**
     * Translates the visible index to raw; a null child from the callback ends the call with
     * nothing changed.
     */
    public void removeViewAt(int childOffset) {
        childOffset = this.offsetOf(childOffset);
        final View child = this.callback.getChildAt(childOffset);
        if (child == null) {
            return;
        }
        if (this.hiddenBits.remove(childOffset)) {
            this.removeHiddenView(child);
        }
        this.callback.removeViewAt(childOffset);
    }

    public View getChildAt(final int n) {
        final int offsetOf = this.offsetOf(n);
        return this.callback.getChildAt(offsetOf);
    }

    /**
     * Each hidden view is passed to the callback's detachView and dropped from the list, last
     * first, before the callback removes all children.
     */
    public void removeAllViews() {
        this.hiddenBits.clear();
        for (int i = -1 + this.hiddenViews.size(); i >= 0; --i) {
            this.callback.detachView(this.hiddenViews.get(i));
            this.hiddenViews.remove(i);
        }
        this.callback.removeAllViews();
    }

    /**
     * Scans only hidden views and returns the first whose holder has layout position n and is
     * neither invalid nor removed, else null.
     */
    public View findHiddenViewByPosition(final int n) {
        int i = 0;
        final int size = this.hiddenViews.size();
        while (i < size) {
            final View view = this.hiddenViews.get(i);
            final RecyclerView.ViewHolder childViewHolder = this.callback.getChildViewHolder(view);
            if (childViewHolder.getLayoutPosition() == n && !childViewHolder.isInvalid()) {
                if (!childViewHolder.isRemoved()) {
                    return view;
                }
            }
            ++i;
        }
        return null;
    }

    /**
     * Same index rule and bit-first order as addView, but the callback attaches the view with the
     * given layout params.
     */
    public void attachViewToParent(final View view, int childOffset, final ViewGroup.LayoutParams layoutParams, final boolean hidden) {
        if (childOffset < 0) {
            childOffset = this.callback.getChildCount();
        }
        else {
            childOffset = this.offsetOf(childOffset);
        }
        this.hiddenBits.insert(childOffset, hidden);
        if (hidden) {
            this.addHiddenView(view);
        }
        this.callback.attachViewToParent(view, childOffset, layoutParams);
    }

    public int getVisibleChildCount() {
        return this.callback.getChildCount() - this.hiddenViews.size();
    }

    public int getChildCount() {
        return this.callback.getChildCount();
    }

    /**
     * Raw index with no translation, so hidden children are returned too.
     */
    public View getUnfilteredChildAt(final int n) {
        return this.callback.getChildAt(n);
    }

    /**
     * Translates the visible index and drops its bit before the callback detaches; the hidden list
     * is not changed here.
     */
    public void detachViewFromParent(int offsetOf) {
        offsetOf = this.offsetOf(offsetOf);
        this.hiddenBits.remove(offsetOf);
        this.callback.detachViewFromParent(offsetOf);
    }

    /**
     * Raw index minus the hidden children before it: raw index 3 with raw 1 hidden gives 2. Hidden
     * views and non-children give -1.
     */
    public int getVisibleChildIndex(final View view) {
        final int index = this.callback.indexOfChild(view);
        if (index == -1) {
            return -1;
        }
        if (!this.hiddenBits.get(index)) {
            return index - this.hiddenBits.countOnesBefore(index);
        }
        return -1;
    }

    public boolean isHidden(final View view) {
        return this.hiddenViews.contains(view);
    }

    /**
     * Marks an existing child hidden without moving it; throws IllegalArgumentException for a
     * non-child.
     */
    public void hideView(final View view) {
        int index = this.callback.indexOfChild(view);
        if (index < 0) {
            throw new IllegalArgumentException("view is not a child, cannot hide " + view);
        }
        this.hiddenBits.set(index);
        this.addHiddenView(view);
    }

    /**
     * Throws for a non-child and for a child whose bit is clear.
     */
    public void unhideView(final View view) {
        final int index = this.callback.indexOfChild(view);
        if (index < 0) {
            throw new IllegalArgumentException("view is not a child, cannot hide " + view);
        }
        if (!this.hiddenBits.get(index)) {
            throw new RuntimeException("trying to unhide a view that was not hidden" + view);
        }
        this.hiddenBits.clear(index);
        this.removeHiddenView(view);
    }

    @Override
    public String toString() {
        return this.hiddenBits.toString() + ", hidden list:" + this.hiddenViews.size();
    }

    /**
     * Removes the view only when it is a hidden child, returning true; a visible child stays and
     * false is returned. A view the callback does not know gets only the hidden-list removal and
     * still returns true.
     */
    public boolean removeView(final View view) {
        final int index = this.callback.indexOfChild(view);
        if (index == -1) {
            this.removeHiddenView(view);
            return true;
        }
        if (this.hiddenBits.get(index)) {
            this.hiddenBits.remove(index);
            this.removeHiddenView(view);
            this.callback.removeViewAt(index);
            return true;
        }
        return false;
    }

    /**
     * Growable bit set built as a chain of 64-bit words: each node holds indices 0 to 63 and
     * passes larger ones to next after subtracting 64, creating nodes on demand.
     */
    static class HiddenBitSet
    {
        HiddenBitSet next;
        long bits;

        HiddenBitSet() {
            this.bits = 0L;
        }

        void set(final int n) {
            if (n >= 64) {
                this.ensureNext();
                this.next.set(n - 64);
            }
            else {
                this.bits |= 1L << n;
            }
        }

        private void ensureNext() {
            if (this.next == null) {
                this.next = new HiddenBitSet();
            }
        }

        void clear(final int n) {
            if (n >= 64) {
                final HiddenBitSet next = this.next;
                if (next != null) {
                    next.clear(n - 64);
                }
            }
            else {
                // XOR with all ones yields the complement of the single-bit mask, so only bit n is
                // cleared.
                this.bits &= 1L << n ^ 0xFFFFFFFFFFFFFFFFL;
            }
        }

        /**
         * For indices of 64 and above this creates the next node even though it only reads.
         */
        boolean get(final int n) {
            if (n >= 64) {
                this.ensureNext();
                return this.next.get(n - 64);
            }
            return (this.bits & 1L << n) != 0x0L;
        }

        void clear() {
            this.bits = 0L;
            final HiddenBitSet next = this.next;
            if (next != null) {
                next.clear();
            }
        }

        /**
         * Moves bits at i and above up one, writes value at i, and passes the bit pushed out of 63
         * on as bit 0 of the next node. Example: bits 0b101, insert(1, true): low part 0b1, high
         * part 0b100 shifted to 0b1000, joined to 0b1001, then setting bit 1 gives 0b1011.
         */
        void insert(int i, final boolean value) {
            if (i >= 64) {
                this.ensureNext();
                this.next.insert(i - 64, value);
            }
            else {
                final long bits = this.bits;
                boolean carry = true;
                if ((bits & Long.MIN_VALUE) == 0x0L) {
                    carry = false;
                }
                final long n = (1L << i) - 1L;
                this.bits = ((bits & ~n) << 1 | (n & bits));
                if (value) {
                    this.set(i);
                }
                else {
                    this.clear(i);
                }
                // The next node is shifted whenever it exists, even with no carry, so its bits
                // keep their positions in the whole set.
                if (carry || this.next != null) {
                    this.ensureNext();
                    this.next.insert(0, carry);
                }
            }
        }

        /**
         * Deletes bit n, moves higher bits down, and reports whether it was set. Example: bits
         * 0b1011, remove(1): clearing gives 0b1001, high part 0b1000 rotates to 0b100, joined with
         * low 0b1 gives 0b101.
         */
        boolean remove(final int n) {
            if (n >= 64) {
                this.ensureNext();
                return this.next.remove(n - 64);
            }
            final long mask = 1L << n;
            final long bits = this.bits;
            final boolean wasSet = (bits & mask) != 0x0L;
            final long bits2 = bits & ~mask;
            this.bits = bits2;
            final long lowMask = mask - 1L;
            // Bit 0 of the rotated part is zero (cleared when n is 0, masked out otherwise), so
            // rotating right puts a zero into bit 63 for the refill below.
            this.bits = (Long.rotateRight(~lowMask & bits2, 1) | (lowMask & bits2));
            final HiddenBitSet next = this.next;
            // Pulls the next node's lowest bit into bit 63 and removes it there, carrying the
            // shift down the chain.
            if (next != null) {
                if (next.get(0)) {
                    this.set(63);
                }
                this.next.remove(0);
            }
            return wasSet;
        }

        /**
         * Counts set bits at indices below n; words that lie wholly below n are counted in full.
         */
        int countOnesBefore(final int n) {
            final HiddenBitSet next = this.next;
            if (next == null) {
                if (n >= 64) {
                    return Long.bitCount(this.bits);
                }
                return Long.bitCount(this.bits & (1L << n) - 1L);
            }
            else {
                if (n < 64) {
                    return Long.bitCount(this.bits & (1L << n) - 1L);
                }
                return next.countOnesBefore(n - 64) + Long.bitCount(this.bits);
            }
        }

        @Override
        public String toString() {
            // Higher words print first, joined by "xx"; Long.toBinaryString drops leading zeros,
            // so word widths vary.
            if (this.next == null) {
                return Long.toBinaryString(this.bits);
            }
            final StringBuilder sb = new StringBuilder();
            sb.append(this.next.toString());
            sb.append("xx");
            sb.append(Long.toBinaryString(this.bits));
            return sb.toString();
        }
    }

    /**
     * Every index the manager passes to these methods is a raw child index.
     */
    public interface Callback
    {
        void addView(final View view);

        void addView(final View view, final int index);

        void attachViewToParent(final View view, final int index, final ViewGroup.LayoutParams layoutParams);

        void detachView(final View view);

        void detachViewFromParent(final int index);

        RecyclerView.ViewHolder getChildViewHolder(final View view);

        View getChildAt(final int index);

        int getChildCount();

        int indexOfChild(final View view);

        void removeAllViews();

        void removeViewAt(final int index);
    }
}
