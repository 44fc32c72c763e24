/*
 * Orders byte-sequence values for sorting, comparing their contents first and their size second.
 */
package o;

import java.util.Comparator;

final class clone implements Comparator {
    // Compares byte by byte as unsigned values, then by size.
    @Override public final int compare(Object o1, Object o2) {
        zzrs$zzb first = (zzrs$zzb) o1;
        zzrs$zzb second = (zzrs$zzb) o2;
        zzqz firstBytes = new zzrb(first);
        zzqz secondBytes = new zzrb(second);
        while (firstBytes.hasNext() && secondBytes.hasNext()) {
            // Masking with 255 reads each byte as 0 to 255, so a byte of -1 (0xFF) ranks as 255
            // and sorts after 0x7F instead of before 0.
            int compareTo = Integer.valueOf(firstBytes.onNavigationEvent() & 255).compareTo(Integer.valueOf(secondBytes.onNavigationEvent() & 255));
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // Reached only when one sequence runs out with every shared byte equal. The two
        // onNavigationEvent() values then decide, giving 0 for identical contents.
        return Integer.valueOf(first.onNavigationEvent()).compareTo(Integer.valueOf(second.onNavigationEvent()));
    }
}
