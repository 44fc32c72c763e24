/*
 * Immutable value for one zip entry: name, size, compression method, partial and end-of-archive
 * flags, and raw header bytes. equals accepts any ZipEntryBase, compares all six properties and
 * compares the bytes by content. hashCode mixes the same six properties, so equal entries hash
 * alike, and toString prints them all.
 */
package app;

import java.util.Arrays;

final class ZipEntryValue extends ZipEntryBase {
    private final String name;
    private final long size;
    private final int compressionMethod;
    private final boolean isPartial;
    private final boolean isEndOfArchive;
    /**
     * The constructor and headerBytes() pass this array reference through as is. Writing into it
     * therefore changes the results of equals and hashCode.
     */
    private final byte[] headerBytes;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof ZipEntryBase) {
                ZipEntryBase other = (ZipEntryBase)object;
                String name = this.name;
                // A null name matches only another null name.
                if (name == null ? other.name() == null : name.equals(other.name())) {
                    // Another ZipEntryValue's array is read directly, while any other subclass is
                    // asked through headerBytes(). Arrays.equals compares contents, so two
                    // distinct arrays holding the same bytes count as equal.
                    if (this.size == other.size() && this.compressionMethod == other.compressionMethod() && this.isPartial == other.isPartial() && this.isEndOfArchive == other.isEndOfArchive() && Arrays.equals(this.headerBytes, other instanceof ZipEntryValue ? ((ZipEntryValue) other).headerBytes : other.headerBytes())) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = 0;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }

        long size = this.size;
        // Each step multiplies by 1000003 and XORs in the next field. The long size folds its high
        // 32 bits into its low 32 bits, booleans become 1231 or 1237 as Boolean.hashCode does, and
        // a null name contributes 0.
        return (((((nameHash ^ 1000003) * 1000003 ^ (int)(size ^ size >>> 32)) * 1000003 ^ this.compressionMethod) * 1000003 ^ (this.isPartial ? 1231 : 1237)) * 1000003 ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        String name = this.name;
        long size = this.size;
        int compressionMethod = this.compressionMethod;
        boolean isPartial = this.isPartial;
        boolean isEndOfArchive = this.isEndOfArchive;
        String headerBytes = Arrays.toString(this.headerBytes);
        // 126 allows for the fixed labels and numeric fields when presizing the builder; it
        // affects only capacity, not the output.
        int nameLength = String.valueOf(name).length();
        return (new StringBuilder(nameLength + 126 + String.valueOf(headerBytes).length())).append("ZipEntry{name=").append(name).append(", size=").append(size).append(", compressionMethod=").append(compressionMethod).append(", isPartial=").append(isPartial).append(", isEndOfArchive=").append(isEndOfArchive).append(", headerBytes=").append(headerBytes).append("}").toString();
    }

    /**
     * Null name and headerBytes are accepted. equals, hashCode and toString all handle null for
     * both.
     */
    ZipEntryValue(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    final boolean isPartial() {
        return this.isPartial;
    }

    @Override
    final long size() {
        return this.size;
    }

    @Override
    final String name() {
        return this.name;
    }

    @Override
    final boolean isEndOfArchive() {
        return this.isEndOfArchive;
    }

    @Override
    final int compressionMethod() {
        return this.compressionMethod;
    }

    @Override
    final byte[] headerBytes() {
        return this.headerBytes;
    }
}
