/*
 * Chooses which child of a container should take focus next, for any tree type, through two
 * callbacks: ChildAccessor lists the children and RectSetter fills in each child's bounds.
 * findNextFocus handles forward and backward moves by sorting the children into screen order and
 * stepping one place, with optional wrap-around. findNextFocusFromRect handles up, down, left and
 * right by checking every child against a running best rectangle, using candidate, beam and
 * weighted-distance tests. Every direction helper throws IllegalArgumentException for any other
 * direction value.
 */
package o;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import static android.view.View.FOCUS_BACKWARD;
import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_FORWARD;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;

class DirectionalFocusFinder {
  public interface ChildAccessor<T, V> {

    public int getChildCount(T parent);

    public V getChild(T parent, int index);
  }

  public interface RectSetter<T> {

    public void setRect(T child, Rect rect);
  }

  public static <L, T> T findNextFocus(
      L root,
      ChildAccessor<L, T> childAccessor,
      RectSetter<T> rectSetter,
      T focused,
      int direction,
      boolean isRtl,
      boolean isLoop) {
    // Every child goes into the list; none is filtered out before sorting.
    int count = childAccessor.getChildCount(root);
    ArrayList<T> focusables = new ArrayList<T>(count);

    for (int i = 0; i < count; i++) {
      T child = childAccessor.getChild(root, i);
      focusables.add(child);
    }

    // The sort uses ScreenPositionComparator, so children are ordered by top edge, then left edge
    // (reversed for right-to-left), then bottom, then right.
    Collections.sort(focusables, new ScreenPositionComparator<T>(isRtl, rectSetter));

    switch (direction) {
      case FOCUS_FORWARD:
        return getNextFocusable(focused, focusables, isLoop);
      case FOCUS_BACKWARD:
        return getPreviousFocusable(focused, focusables, isLoop);
      default:
        // Only the two relative directions are accepted here; the four arrow directions go through
        // findNextFocusFromRect.
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD}.");
    }
  }

  private static <T> T getNextFocusable(T focused, ArrayList<T> focusables, boolean isLoopEnabled) {
    final int count = focusables.size();
    // lastIndexOf picks the last copy if a child appears twice. A null or absent focus gives -1,
    // so the first item is returned. For example, position 4 of 5 items returns null, or item 0
    // when looping.
    final int position = focused == null ? -1 : focusables.lastIndexOf(focused);
    if ((position + 1) < count) {
      return focusables.get(position + 1);
    } else if (isLoopEnabled && count > 0) {
      return focusables.get(0);
    } else {
      return null;
    }
  }

  private static <T> T getPreviousFocusable(
      T focused, ArrayList<T> focusables, boolean isLoopEnabled) {
    final int count = focusables.size();
    // A null focus starts past the end, so the last item is chosen. An absent focus gives -1, so
    // position-1 is -2 and only the wrap case can return anything.
    final int position = focused == null ? count : focusables.indexOf(focused);
    if ((position - 1) >= 0) {
      return focusables.get(position - 1);
    } else if (isLoopEnabled && count > 0) {
      return focusables.get(count - 1);
    } else {
      return null;
    }
  }

  public static <L, T> T findNextFocusFromRect(
      L root,
      ChildAccessor<L, T> childAccessor,
      RectSetter<T> rectSetter,
      T focused,
      Rect focusedRect,
      int direction) {
    // Start with a rect just outside the focused one, on the side opposite to the direction
    final Rect bestRect = new Rect(focusedRect);
    switch (direction) {
      case FOCUS_UP:
        // For example, a focused rect spanning 0 to 50 vertically moves to 51 to 101 for FOCUS_UP.
        // It then lies wholly below the source, is never a candidate, and so the first real
        // candidate always replaces it.
        bestRect.offset(0, focusedRect.height() + 1);
        break;
      case FOCUS_DOWN:
        bestRect.offset(0, -(focusedRect.height() + 1));
        break;
      case FOCUS_LEFT:
        bestRect.offset(focusedRect.width() + 1, 0);
        break;
      case FOCUS_RIGHT:
        bestRect.offset(-(focusedRect.width() + 1), 0);
        break;
      default:
        throw new IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    T best = null;

    final int count = childAccessor.getChildCount(root);

    final Rect childRect = new Rect();
    for (int i = 0; i < count; i++) {
      final T child = childAccessor.getChild(root, i);

      // Identity comparison skips the focused child, so it can never be returned.
      if (child == focused) {
        continue;
      }

      // childRect is reused on every pass; bestRect copies its values instead of keeping the
      // reference.
      rectSetter.setRect(child, childRect);

      // Only a strictly better rect replaces best, so a child with bounds equal to the current
      // best leaves the earlier child in place.
      if (isBetterCandidate(direction, focusedRect, childRect, bestRect)) {
        best = child;
        bestRect.set(childRect);
      }
    }
    // Null when no child qualifies as a candidate in the requested direction.
    return best;
  }

  /**
   * Decides whether rect1 should replace rect2 as the best. A non-candidate rect1 never wins and
   * any candidate beats a non-candidate rect2; after that, beam position decides, and only then
   * the score.
   */
  private static boolean isBetterCandidate(
      int direction, Rect source, Rect rect1, Rect rect2) {
    if (!isCandidate(source, rect1, direction)) {
      return false;
    }

    if (!isCandidate(source, rect2, direction)) {
      return true;
    }

    if (beamBeats(direction, source, rect1, rect2)) {
      return true;
    }

    if (beamBeats(direction, source, rect2, rect1)) {
      return false;
    }

    // The gap along the direction is weighted 13 times the center offset across it, both squared.
    // For example, gap 10 with offset 5 scores 1300+25=1325, which loses to gap 0 with offset 30
    // at 900.
    return score(majorAxisGap(direction, source, rect1),
                 centerDistance(direction, source, rect1))
         < score(majorAxisGap(direction, source, rect2),
                 centerDistance(direction, source, rect2));
  }

  private static boolean beamBeats(int direction, Rect source, Rect rect1, Rect rect2) {
    final boolean rect1InBeam = isInBeam(direction, source, rect1);
    final boolean rect2InBeam = isInBeam(direction, source, rect2);

    // rect1 can beat rect2 only when rect1 overlaps the source's beam and rect2 does not.
    if (rect2InBeam || !rect1InBeam) {
      return false;
    }

    // A rect2 that is not wholly past the source edge loses to any in-beam rect1.
    if (!isToward(direction, source, rect2)) {
      return true;
    }

    // Sideways moves always prefer the in-beam rect. For up and down, rect1's gap must be smaller
    // than rect2's far-edge distance. For example, moving down with a rect1 gap of 20 and rect2's
    // bottom 15 past the source's bottom gives 20<15 false, so the score decides.
    if ((direction == FOCUS_LEFT) || (direction == FOCUS_RIGHT)) {
      return true;
    } else {
      return majorAxisGap(direction, source, rect1) < sideEdgeDistance(direction, source, rect2);
    }
  }

  /**
   * For LEFT, the rect's left edge must be strictly left of the source's left edge, and its right
   * edge must be left of the source's right edge or at or before the source's left edge. The other
   * directions mirror this, so rects that partly overlap the source can qualify.
   */
  private static boolean isCandidate(Rect srcRect, Rect destRect, int direction) {
    switch (direction) {
      case FOCUS_LEFT:
        return (srcRect.right > destRect.right || srcRect.left >= destRect.right)
            && srcRect.left > destRect.left;
      case FOCUS_RIGHT:
        return (srcRect.left < destRect.left || srcRect.right <= destRect.left)
            && srcRect.right < destRect.right;
      case FOCUS_UP:
        return (srcRect.bottom > destRect.bottom || srcRect.top >= destRect.bottom)
            && srcRect.top > destRect.top;
      case FOCUS_DOWN:
        return (srcRect.top < destRect.top || srcRect.bottom <= destRect.top)
            && srcRect.bottom < destRect.bottom;
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  private static boolean isInBeam(int direction, Rect rect1, Rect rect2) {
    switch (direction) {
      case FOCUS_LEFT:
      case FOCUS_RIGHT:
        // Edges that only touch count as overlapping, since the tests use >= and <=.
        return (rect2.bottom >= rect1.top) && (rect2.top <= rect1.bottom);
      case FOCUS_UP:
      case FOCUS_DOWN:
        return (rect2.right >= rect1.left) && (rect2.left <= rect1.right);
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  /**
   * True only when rect2 lies wholly past the source edge in the direction; touching edges count.
   */
  private static boolean isToward(int direction, Rect rect1, Rect rect2) {
    switch (direction) {
      case FOCUS_LEFT:
        return rect1.left >= rect2.right;
      case FOCUS_RIGHT:
        return rect1.right <= rect2.left;
      case FOCUS_UP:
        return rect1.top >= rect2.bottom;
      case FOCUS_DOWN:
        return rect1.bottom <= rect2.top;
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  private static int majorAxisGap(int direction, Rect source, Rect rect) {
    // Clamped at 0 because score squares it; without the clamp, an overlap of 10 would score the
    // same as a gap of 10.
    return Math.max(0, rawMajorAxisGap(direction, source, rect));
  }

  private static int rawMajorAxisGap(int direction, Rect source, Rect rect) {
    switch (direction) {
      case FOCUS_LEFT:
        return source.left - rect.right;
      case FOCUS_RIGHT:
        return rect.left - source.right;
      case FOCUS_UP:
        return source.top - rect.bottom;
      case FOCUS_DOWN:
        return rect.top - source.bottom;
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  private static int sideEdgeDistance(int direction, Rect source, Rect rect) {
    // The floor of 1 keeps the bound positive even when rect2's far edge is level with or inside
    // the source's far edge.
    return Math.max(1, rawSideEdgeDistance(direction, source, rect));
  }

  private static int rawSideEdgeDistance(int direction, Rect source, Rect rect) {
    switch (direction) {
      case FOCUS_LEFT:
        return source.left - rect.left;
      case FOCUS_RIGHT:
        return rect.right - source.right;
      case FOCUS_UP:
        return source.top - rect.top;
      case FOCUS_DOWN:
        return rect.bottom - source.bottom;
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  private static int centerDistance(int direction, Rect source, Rect rect) {
    switch (direction) {
      case FOCUS_LEFT:
      case FOCUS_RIGHT:
        // Integer halving drops the fraction, so top 0 with height 5 gives a center of 2, not 2.5.
        return Math.abs((source.top + (source.height() / 2)) - (rect.top + (rect.height() / 2)));
      case FOCUS_UP:
      case FOCUS_DOWN:
        return Math.abs((source.left + (source.width() / 2)) - (rect.left + (rect.width() / 2)));
    }
    throw new IllegalArgumentException(
        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
  }

  private static int score(int majorAxisGap, int centerDistance) {
    return (majorAxisGap * 13 * majorAxisGap) + (centerDistance * centerDistance);
  }

  /**
   * Keeps two scratch Rects that are reused on every compare, so one instance must not serve two
   * sorts at the same time.
   */
  static class ScreenPositionComparator<T> implements Comparator<T> {
    private final boolean isRtl;
    private final RectSetter<T> rectSetter;
    private final Rect firstRect = new Rect();
    private final Rect secondRect = new Rect();

    ScreenPositionComparator(boolean isRtl, RectSetter<T> rectSetter) {
      this.isRtl = isRtl;
      this.rectSetter = rectSetter;
    }

    @Override
    public int compare(T first, T second) {
      Rect firstRect = this.firstRect;
      Rect secondRect = this.secondRect;

      rectSetter.setRect(first, firstRect);
      rectSetter.setRect(second, secondRect);

      // Right-to-left reverses only the left and right comparisons, so rows still run from top to
      // bottom.
      if (firstRect.top < secondRect.top) {
        return -1;
      } else if (firstRect.top > secondRect.top) {
        return 1;
      } else if (firstRect.left < secondRect.left) {
        return isRtl ? 1 : -1;
      } else if (firstRect.left > secondRect.left) {
        return isRtl ? -1 : 1;
      } else if (firstRect.bottom < secondRect.bottom) {
        return -1;
      } else if (firstRect.bottom > secondRect.bottom) {
        return 1;
      } else if (firstRect.right < secondRect.right) {
        return isRtl ? 1 : -1;
      } else if (firstRect.right > secondRect.right) {
        return isRtl ? -1 : 1;
      } else {
        // Equal bounds compare as 0, and Collections.sort is stable, so such children keep their
        // original child order.
        return 0;
      }
    }
  }
}
