/*
 * Holds the low-level steps of a chained hash table whose bucket array may be byte, short or int
 * wide. Bucket slots and entry links hold an entry index plus one, so 0 marks an empty bucket or
 * the end of a chain. Each int in entries keeps the next link in the bits under mask and the
 * entry's hash bits above it. removeEntry reads and rewrites buckets through getAt and setAt, so
 * it works whatever array width newArray picked.
 */
package o;

final class HashTableHelper {

    /**
     * Narrows value to the array's element type, so callers must keep it within that width.
     */
    static void setAt(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    static int getAt(Object table, int index) {
        if (table instanceof byte[]) {
            // Masks the read so narrow slots come back unsigned; a stored byte of -1 reads as 255.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashFunctions.smearedHash(key);
        int tableIndex = hash & mask;
        int next = getAt(table, tableIndex);
        if (next != 0) {
            // The bits above mask are the part of the hash not used to pick the bucket; comparing
            // them first skips most non-matching keys before equals is called.
            int hashPrefixMask = ~mask;
            int lastEntryIndex = -1;
            while (true) {
                // Links are stored one higher than the index they point to, so subtract one here.
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                // When values is null, a key match alone removes the entry.
                if ((entry & hashPrefixMask) == (hash & hashPrefixMask)
                        && EqualityUtil.equal(key, keys[entryIndex])
                        && (values == null || EqualityUtil.equal(value, values[entryIndex]))) {
                    int newNext = entry & mask;
                    // A match at the chain head is unlinked by pointing the bucket past it;
                    // otherwise the predecessor's link is rewritten.
                    if (lastEntryIndex == -1) {
                        setAt(table, tableIndex, newNext);
                    } else {
                        // Keeps the predecessor's own hash bits and replaces only its next link.
                        entries[lastEntryIndex] = mask & newNext | entries[lastEntryIndex] & hashPrefixMask;
                    }
                    return entryIndex;
                }
                next = entry & mask;
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
            }
        }
        return -1;
    }

    /**
     * Picks the narrowest element type for the size; for example, 256 gives byte[], 1024 gives
     * short[] and 131072 gives int[].
     */
    static Object newArray(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            StringBuilder stringBuilder = new StringBuilder("must be power of 2 between 2^1 and 2^30: ");
            stringBuilder.append(size);
            throw new IllegalArgumentException(stringBuilder.toString());
        } else if (size <= 256) {
            return new byte[size];
        } else {
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
    }

    /**
     * Example: expectedSize 10 gives 4 * 11 = 44, and 100 gives 2 * 101 = 202.
     */
    static int tableSize(int expectedSize) {
        return (expectedSize < 32 ? 4 : 2) * (expectedSize + 1);
    }
}
