/*
 * Stores up to ten ints by index, with a bitmask recording which indexes were set, so an unset
 * slot is told apart from a stored zero. Getters read slots 1, 4, 5 and 7 and fall back to a
 * default when that slot's bit is clear. copyFrom overlays only the other set's present values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedInts {
  public static final Companion DEFAULT = new Companion(null);
  private final int[] values = new int[10];
  private int mask;

  
  public static final class Companion {
    
    private Companion() {
    }

    public /* synthetic */ Companion(ConstructorMarker obj) {
      this();
    }
  }

  
  public final boolean has(int i) {
    return (this.mask & (1 << i)) != 0;
  }

  
  public final int size() {
    return Integer.bitCount(this.mask);
  }

  
  public final int get(int i) {
    return this.values[i];
  }

  
  public final int getHeaderTableSize() {
    return (this.mask & 2) != 0 ? this.values[1] : -1;
  }

  
  public final int getMaxConcurrentStreams() {
    return (this.mask & 16) != 0 ? this.values[4] : Integer.MAX_VALUE;
  }

  
  public final int getMaxFrameSize(int defaultValue) {
    return (this.mask & 32) != 0 ? this.values[5] : defaultValue;
  }

  
  public final int getInitialWindowSize() {
    return (this.mask & 128) != 0 ? this.values[7] : 65535;
  }

  
  public final IndexedInts put(int index, int value) {
    // Indexes outside 0 to 9 are ignored without error, so the mask never gains a bit above 9.
    if (index >= 0 && index < this.values.length) {
      this.mask |= 1 << index;
      this.values[index] = value;
    }
    return this;
  }

  
  public final void copyFrom(IndexedInts indexedInts) {
    Intrinsics.checkNotNullParameter(indexedInts, "other");
    for (int i = 0; i < 10; i++) {
      if (indexedInts.has(i)) {
        put(i, indexedInts.get(i));
      }
    }
  }
}
