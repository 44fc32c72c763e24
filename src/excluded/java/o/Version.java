/*
 * Immutable major.minor.patch version that also keeps its three parts packed into one int.
 * Equality, hashing and ordering all use the packed int. The constructor checks each part against
 * 0 to 255.
 */
package o;

public final class Version implements Comparable<Version> {
    public static final Companion Companion = new Companion(null);
    public static final Version DEFAULT = Versions.defaultVersion();
    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;

    public Version(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
        this.packed = pack(i, i2, i3);
    }

    // Packs the three components into one int, eight bits each.
    private final int pack(int i, int i2, int i3) {
        if (new IntRange(0, 255).contains(i) && new IntRange(0, 255).contains(i2) && new IntRange(0, 255).contains(i3)) {
            // For example, 1.2.3 packs to 65536 + 512 + 3 = 66051, so comparing packed values
            // orders versions by major, then minor, then patch.
            return (i << 16) + (i2 << 8) + i3;
        }
        // A part such as 256 or -1 throws here, so no Version can hold an out-of-range part.
        throw new IllegalArgumentException(("Version components are out of range: " + i + '.' + i2 + '.' + i3).toString());
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public boolean equals(Object obj) {
        Version version;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Version) {
            version = (Version) obj;
        } else {
            version = null;
        }
        if (version == null) {
            return false;
        }
        return this.packed == version.packed;
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    @Override // java.lang.Comparable
    public int compareTo(Version version) {
        Intrinsics.requireNonNull(version, "other");
        // Packed values never exceed 16777215, so this subtraction cannot overflow. A negative
        // result means this version is the lower one.
        return this.packed - version.packed;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Marker marker) {
            this();
        }
    }
}
