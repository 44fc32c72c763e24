/*
 * Defines fixed stream combinations and groups them into six preset lists, which buildPresets
 * joins according to a level and two flags. Each combination is an ordered set of format and size
 * pairs. Every list method allocates new StreamCombination objects on each call, so calls share no
 * state and callers may change the returned lists. The groups hold 8, 6, 6, 8, 3 and 2
 * combinations, in source order. buildPresets always starts with the base group and then appends
 * the others in a fixed order: secondary, tertiary, raw, preview, max.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, so each static call rebuilds its combinations from scratch.
 */
public final class FeaturePresets {

    // ── Base presets: always included ──
    public static List<StreamCombination> basePresets() {
        // Single-stream presets come first, one each for PRIV, JPEG and YUV at MAXIMUM. Then come
        // two- and three-stream mixes in which any JPEG stays at MAXIMUM and the other streams use
        // PREVIEW.
        List<StreamCombination> presets = new ArrayList<>();

        StreamCombination p1 = new StreamCombination();
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p1);

        StreamCombination p2 = new StreamCombination();
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        presets.add(p2);

        StreamCombination p3 = new StreamCombination();
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p3);

        StreamCombination p4 = new StreamCombination();
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        presets.add(p4);

        StreamCombination p5 = new StreamCombination();
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        presets.add(p5);

        StreamCombination p6 = new StreamCombination();
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        // The same format and size may appear twice in one combination; p6 holds two separate PRIV
        // PREVIEW entries, not one.
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        presets.add(p6);

        StreamCombination p7 = new StreamCombination();
        p7.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p7.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        presets.add(p7);

        StreamCombination p8 = new StreamCombination();
        p8.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p8.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        // p8 is the only base preset with three streams, combining the PRIV and YUV previews of p7
        // with the JPEG of p4 and p5.
        p8.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        presets.add(p8);

        return presets;
    }

    // ── Secondary presets: preview plus RECORD-sized streams ──
    public static List<StreamCombination> secondaryPresets() {
        // Every combination here starts with a PREVIEW stream. The first three pair it with one
        // RECORD stream, and the next two also add a JPEG at RECORD. p6 has no RECORD stream at
        // all: it uses two YUV PREVIEW streams and a JPEG at MAXIMUM.
        List<StreamCombination> presets = new ArrayList<>();

        StreamCombination p1 = new StreamCombination();
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.RECORD));
        presets.add(p1);

        StreamCombination p2 = new StreamCombination();
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.RECORD));
        presets.add(p2);

        StreamCombination p3 = new StreamCombination();
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.RECORD));
        presets.add(p3);

        StreamCombination p4 = new StreamCombination();
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.RECORD));
        // JPEG is sized RECORD here, unlike the base group, where JPEG is always MAXIMUM.
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.RECORD));
        presets.add(p4);

        StreamCombination p5 = new StreamCombination();
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.RECORD));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.RECORD));
        presets.add(p5);

        // p6 repeats the layout of base p8 but with YUV in place of PRIV for the first stream.
        StreamCombination p6 = new StreamCombination();
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        presets.add(p6);

        return presets;
    }

    // ── Tertiary presets: preview plus MAXIMUM-sized streams, some with a VGA stream ──
    public static List<StreamCombination> tertiaryPresets() {
        // Every combination ends with a MAXIMUM stream. All start with PREVIEW except p5 and p6,
        // which put a YUV VGA stream first.
        List<StreamCombination> presets = new ArrayList<>();

        // p1 to p3 match previewPresets entry for entry. buildPresets never adds both groups in
        // one call, because tertiary needs level 1 or 3 and preview needs level 0, so these never
        // appear twice.
        StreamCombination p1 = new StreamCombination();
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p1);

        StreamCombination p2 = new StreamCombination();
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p2);

        StreamCombination p3 = new StreamCombination();
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p3);

        StreamCombination p4 = new StreamCombination();
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        presets.add(p4);

        // p5 and p6 are the only combinations in the group with three different sizes: VGA,
        // PREVIEW and MAXIMUM.
        StreamCombination p5 = new StreamCombination();
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.VGA));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p5);

        StreamCombination p6 = new StreamCombination();
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.VGA));
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p6);

        return presets;
    }

    // ── Raw presets: each ends with a RAW stream at MAXIMUM ──
    public static List<StreamCombination> rawPresets() {
        // RAW at MAXIMUM is always the last entry, and the streams before it repeat shapes from
        // the base group. For example, p5 is base p7 (PRIV PREVIEW, YUV PREVIEW) followed by the
        // RAW stream.
        List<StreamCombination> presets = new ArrayList<>();

        // p1 is the only single-stream RAW preset.
        StreamCombination p1 = new StreamCombination();
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p1);

        StreamCombination p2 = new StreamCombination();
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p2);

        StreamCombination p3 = new StreamCombination();
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p3);

        StreamCombination p4 = new StreamCombination();
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p4.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p4);

        StreamCombination p5 = new StreamCombination();
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p5.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p5);

        StreamCombination p6 = new StreamCombination();
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p6.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p6);

        // p7 and p8 each carry two MAXIMUM streams, a JPEG and then the RAW.
        StreamCombination p7 = new StreamCombination();
        p7.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p7.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        p7.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p7);

        StreamCombination p8 = new StreamCombination();
        p8.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p8.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        p8.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p8);

        return presets;
    }

    // ── Preview presets: a preview stream plus one MAXIMUM-sized stream ──
    public static List<StreamCombination> previewPresets() {
        // Returns the same three combinations as the first three tertiary presets, but
        // buildPresets adds this group only at level 0 with includePreview set.
        List<StreamCombination> presets = new ArrayList<>();

        StreamCombination p1 = new StreamCombination();
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p1);

        StreamCombination p2 = new StreamCombination();
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p2);

        StreamCombination p3 = new StreamCombination();
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.PREVIEW));
        p3.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        presets.add(p3);

        return presets;
    }

    // ── Max presets: four streams, including a VGA stream and RAW at MAXIMUM ──
    public static List<StreamCombination> maxPresets() {
        // Both combinations share PRIV PREVIEW, PRIV VGA and RAW at MAXIMUM, and differ only in
        // the third stream: YUV in p1, JPEG in p2. These are the only four-stream presets in the
        // class.
        List<StreamCombination> presets = new ArrayList<>();

        StreamCombination p1 = new StreamCombination();
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.VGA));
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.YUV,
                StreamConfig.Size.MAXIMUM));
        p1.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p1);

        StreamCombination p2 = new StreamCombination();
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.PREVIEW));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.PRIV,
                StreamConfig.Size.VGA));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.JPEG,
                StreamConfig.Size.MAXIMUM));
        p2.addStreamConfig(StreamConfig.create(
                StreamConfig.Format.RAW,
                StreamConfig.Size.MAXIMUM));
        presets.add(p2);

        return presets;
    }

    // ── Collects the presets that apply to the given level and options ──
    public static List<StreamCombination> buildPresets(
            int level, boolean includeRaw, boolean includePreview) {

        // The order of the result follows the checks below, so at every level the base presets sit
        // at indexes 0 to 7.
        List<StreamCombination> streamSizes = new ArrayList<>();

        streamSizes.addAll(basePresets());
        // Levels are matched exactly. Level 2, or any value other than 0, 1 and 3, gets none of
        // the secondary, tertiary, preview or max groups: only base, plus raw when includeRaw is
        // set.
        if (level == 0
                || level == 1
                || level == 3) {
            streamSizes.addAll(secondaryPresets());
        }
        // Tertiary is added for levels 1 and 3 but not for level 0.
        if (level == 1
                || level == 3) {
            streamSizes.addAll(tertiaryPresets());
        }
        // Whether the raw group is added depends only on the flag, never on the level.
        if (includeRaw) {
            streamSizes.addAll(rawPresets());
        }
        // includePreview has no effect at any level except 0.
        if (includePreview && level == 0) {
            streamSizes.addAll(previewPresets());
        }
        // Only level 3 gets the four-stream max group.
        if (level == 3) {
            streamSizes.addAll(maxPresets());
        }

        // For example, level 3 with includeRaw gives 8+6+6+8+2 = 30 combinations, level 0 with
        // both flags gives 8+6+8+3 = 25, and level 2 with neither flag gives the 8 base ones.
        return streamSizes;
    }
}
