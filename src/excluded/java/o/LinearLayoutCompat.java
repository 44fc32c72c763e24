/*
 * Defines a closed set of quality constants, each made through ConstantQuality.create from a
 * number and a label, plus a membership check and a best-first ordering. The constants are
 * declared before the KNOWN set and ORDERED list, so static initialization creates them first and
 * both collections hold the real instances rather than nulls. NONE is kept out of both
 * collections.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LinearLayoutCompat {
    public final static LinearLayoutCompat SD = ConstantQuality.create(4, "SD");
    public final static LinearLayoutCompat HD = ConstantQuality.create(5, "HD");
    public final static LinearLayoutCompat FHD = ConstantQuality.create(6, "FHD");
    public final static LinearLayoutCompat UHD = ConstantQuality.create(8, "UHD");
    public final static LinearLayoutCompat LOWEST = ConstantQuality.create(0, "LOWEST");
    public final static LinearLayoutCompat HIGHEST = ConstantQuality.create(1, "HIGHEST");

    // Doesn't show up in known/ordered lists
    final static LinearLayoutCompat NONE = ConstantQuality.create(-1, "NONE");

    /**
     * Private, so subclasses can only come from classes nested here, such as ConstantQuality.
     */
    private LinearLayoutCompat() {}

    abstract static class ConstantQuality extends LinearLayoutCompat {
        ConstantQuality() {
            super();
        }

        static ConstantQuality create(final int value, final String name) {
            return new ConstantQualityImpl(value, name);
        }

        abstract String name();

        abstract int value();
    }

    // The set of known values
    private static final Set<LinearLayoutCompat> KNOWN = new HashSet<>(Arrays.asList(new LinearLayoutCompat[] {
            LOWEST,HIGHEST, SD, HD, FHD, UHD}));
    /**
     * Runs from UHD down to SD; LOWEST, HIGHEST and NONE are left out, so callers walking this
     * list see only the four concrete tiers.
     */
    private static final List<LinearLayoutCompat> ORDERED = Arrays.asList(UHD, FHD, HD, SD);
    /**
     * Membership follows the set's hashing of the instances; NONE returns false because it was
     * never added.
     */
    static boolean isKnown(final LinearLayoutCompat value) {
        return KNOWN.contains(value);
    }
    static List<LinearLayoutCompat> orderedValues() {
        // Force a copy to protect against modification
        return new ArrayList<LinearLayoutCompat>(ORDERED);
    }
}
